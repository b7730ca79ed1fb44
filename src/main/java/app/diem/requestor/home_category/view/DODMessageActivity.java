/*
 * Shows a one-page pager holding a JobPostedFragment built from the task and subcategory passed in
 * the intent, and on Next copies the package the user picked into the task and opens the next
 * step. The pager adapter writes the shared jobPostedFragment field, and the Next handler reads
 * that field to get the selection. The public showTotalPrice and hideTotalPrice toggle the price
 * bar, which starts hidden.
 */
package app.diem.requestor.home_category.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.diem.requestor.R;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.DodPostScreenBinding;
import app.diem.requestor.home_category.api_model.DODBookingResponse;
import app.diem.requestor.home_category.api_model.SubCategoriesItem;
import app.diem.requestor.job_posting.repository.ModelTask;
import app.diem.requestor.job_posting.view.activity.TaskFlowActivity;

public class DODMessageActivity extends BaseActivity {

    private DodPostScreenBinding binding;

    private ModelTask modelTask;
    private SubCategoriesItem subCategoryItem;

    private JobPostedFragment jobPostedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.dod_post_screen);

        // Both extras are read under the same keys this screen forwards to the next one; a missing
        // extra leaves the field null.
        modelTask = (ModelTask) getIntent().getSerializableExtra("ModelTaskObject");
        subCategoryItem = (SubCategoriesItem) getIntent().getSerializableExtra("subcategory");

        JobPostedPagerAdapter adapter = new JobPostedPagerAdapter(getSupportFragmentManager());
        binding.container.setAdapter(adapter);
        // Clicks do nothing until the pager has built or restored the page, because
        // jobPostedFragment is only assigned in instantiateItem.
        binding.introBtnNext.setOnClickListener(view -> {
            if (jobPostedFragment != null) {
                DODBookingResponse selectedPackageModel = jobPostedFragment.getSelectedPackageModel();
                if (selectedPackageModel != null) {
                    // The package's name, description and price overwrite the task's header,
                    // description and budget; the price must parse as a number, so "49.99" becomes
                    // 49.99, while text that does not parse throws NumberFormatException.
                    modelTask.setAlc_header(selectedPackageModel.getName());
                    modelTask.setAlc_description(selectedPackageModel.getDescription());
                    modelTask.setBudget(Double.parseDouble(selectedPackageModel.getPrice()));

                    // A subcategory with default expectations goes to the add-on screen without
                    // the addon_screen flag, ahead of any package add-ons; only otherwise do the
                    // add-ons decide between that screen with the flag and the task flow.
                    if (subCategoryItem.getDefaultExpectations() != null) {
                        Intent intent = new Intent(DODMessageActivity.this, AddonActivity.class);
                        intent.putExtra("ModelTaskObject", modelTask);
                        intent.putExtra("subcategory", subCategoryItem);
                        intent.putExtra("dod_package_model", selectedPackageModel);
                        startActivity(intent);
                    } else if (selectedPackageModel.getAddOns() != null && selectedPackageModel.getAddOns().size() > 0) {
                        Intent intent = new Intent(DODMessageActivity.this, AddonActivity.class);
                        intent.putExtra("addon_screen", true);
                        intent.putExtra("ModelTaskObject", modelTask);
                        intent.putExtra("subcategory", subCategoryItem);
                        intent.putExtra("dod_package_model", selectedPackageModel);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(DODMessageActivity.this, TaskFlowActivity.class);
                        // With no add-on screen in between, the updated budget is set to the
                        // package price here, so a price of "30" gives 30.0 for both.
                        modelTask.setUpdatedBudget(modelTask.getBudget());
                        intent.putExtra("ModelTaskObject", modelTask);
                        intent.putExtra("subcategory", subCategoryItem);
                        intent.putExtra("dod_package_model", selectedPackageModel);
                        startActivity(intent);
                    }
                } else {
                    showToast("Please select at least one option.");
                }
            }
        });
        hideTotalPrice();
    }

    /**
     * Puts a dollar sign before the text as given, so "25" shows as "$25".
     */
    public void showTotalPrice(String price) {
        binding.price.setText("$" + price);
        binding.totalPriceView.setVisibility(View.VISIBLE);
    }

    public void hideTotalPrice() {
        // The null check lets this be called before the layout is bound without throwing.
        if (binding != null && binding.totalPriceView != null) {
            binding.totalPriceView.setVisibility(View.GONE);
        }
    }

    public class JobPostedPagerAdapter extends FragmentPagerAdapter {

        JobPostedPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Builds the only page and keeps it in jobPostedFragment for the Next handler.
         */
        @Override
        public Fragment getItem(int pos) {
            jobPostedFragment = JobPostedFragment.newInstance(modelTask, subCategoryItem);
            return jobPostedFragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After a restart the pager gives back the page it kept without calling getItem, so
            // the reference is taken from the page it returns.
            jobPostedFragment = (JobPostedFragment) super.instantiateItem(container, position);
            return jobPostedFragment;
        }

        @Override
        public int getCount() {
            // With one page, position is always 0 in getItem and instantiateItem.
            return 1;
        }
    }
}

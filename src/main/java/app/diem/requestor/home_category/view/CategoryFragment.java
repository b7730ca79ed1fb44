/*
 * Shows the home screen for one category: a two-column grid of its subcategories, a horizontal
 * strip of recent jobs and a promo banner. All three are read from lists and objects cached in
 * PrefManager, not fetched here. The category id comes from the fragment's "id" argument and
 * decides which subcategories appear. Tapping a subcategory opens either the DOD message screen
 * with a prefilled ModelTask or the task screen. Tapping a recent job opens a bottom sheet for
 * posting a similar job or reporting it, and the report is the only network call, sent through
 * Retrofit with a progress dialog shown until it ends.
 */
package app.diem.requestor.home_category.view;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.base.BaseViewStubFragment;
import app.diem.requestor.databinding.RecentJobDialogBinding;
import app.diem.requestor.home_category.adapter.CategoryAdapter;
import app.diem.requestor.home_category.adapter.RecentJobAdapter;
import app.diem.requestor.home_category.api_model.BannerResponse;
import app.diem.requestor.home_category.api_model.CateGoryResponse;
import app.diem.requestor.home_category.api_model.RecentJobsResponse;
import app.diem.requestor.home_category.api_model.SubCategoriesItem;
import app.diem.requestor.job_posting.repository.ModelTask;
import app.diem.requestor.job_posting.view.activity.TaskActivity;
import app.diem.requestor.others.PopularRequestActivity;
import app.diem.requestor.others.WebViewActivity;
import app.diem.requestor.others.YouTubeActivity;
import app.diem.requestor.register.login.LoginActivity;
import app.diem.requestor.utils.CommonDialogs;
import app.diem.requestor.utils.DiemUtils;
import app.diem.requestor.utils.PrefManager;

import co.chatsdk.core.session.ChatSDK;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Serves as the click listener for both adapters it creates, so the two callbacks below receive
 * the tapped items.
 */
public class CategoryFragment extends BaseViewStubFragment implements CategoryAdapter.SubCategoryClickListener , RecentJobAdapter.RecentJobListener {
    /**
     * Replaced wholesale by the cached list in showCategory, and becomes null there when nothing
     * is cached.
     */
    private List<CateGoryResponse> categoryModelList = new ArrayList<>();
    /**
     * Starts empty, so the grid is built with no items when no cached category matches the id;
     * otherwise it refers to the matched category's own subcategory list, which is then sorted in
     * place.
     */
    private List<SubCategoriesItem> subCategoryList = new ArrayList<>();
    private RecyclerView categoryRecyclerView ,recentJobRecyclerView;
    /**
     * Null when the fragment has no arguments; then no category id matches, and the "more" screen
     * receives a null id extra.
     */
    private String mCategoryId;
    private TextView moreTv;
    private ImageView becomeJobberImage ,banner_image;
    private View live_diem ,how_use ,home_use ,banner_link;
    private TextView  noRecentJobs;
    /**
     * Created in initDialog and left null if the fragment has no activity at that point;
     * reportAJob checks for null before showing or dismissing it.
     */
    private ProgressDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mCategoryId = getArguments() != null ? getArguments().getString("id") : null;
    }

    @Override
    protected void onCreateViewAfterViewStubInflated(View rootView, Bundle savedInstanceState) {
        // Views must be looked up before the show methods run, since those methods write into the
        // recycler views, text view and banner found here; initDialog must also come before any
        // report can be sent.
        initView(rootView);
        initDialog();
        showCategory();
        showRecentJobs();
        showBannerInfo();

    }

    private void initView(View rootView) {
        categoryRecyclerView = rootView.findViewById(R.id.popular_recycler);
        recentJobRecyclerView = rootView.findViewById(R.id.recent_job_recycler);
        moreTv = rootView.findViewById(R.id.more_tv);
        noRecentJobs = rootView.findViewById(R.id.noRecentJobs);
        becomeJobberImage = rootView.findViewById(R.id.become_jobber_image_view);
        // The same category id this fragment received is forwarded under the same "id" key.
        moreTv.setOnClickListener(view -> startActivity(new Intent(getActivity(), PopularRequestActivity.class).putExtra("id", mCategoryId)));
        becomeJobberImage.setOnClickListener(view -> startActivity(new Intent(getActivity(), BecomeJobberActivity.class)));
         live_diem = rootView.findViewById(R.id.live_diem_image);
        how_use = rootView.findViewById(R.id.how_to_use_image);
        home_use = rootView.findViewById(R.id.home_image);
        banner_image = rootView.findViewById(R.id.banner_image);
        banner_link = rootView.findViewById(R.id.banner_link);

        live_diem.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), YouTubeActivity.class);
            // Each video button passes a fixed video id under the "videolink" key; only that
            // string differs between the two buttons.
            intent.putExtra("videolink", "LEM0L73zrT4");
            startActivity(intent);
        });

        how_use.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), YouTubeActivity.class);
            intent.putExtra("videolink", "mhrfVWZtIJc");
            startActivity(intent);
        });

        home_use.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), HomeRenovationActivity.class);
            startActivity(intent);
        });

    }

    public void showBannerInfo() {
        // Banner data comes only from the cache under "banner_info"; with nothing cached the
        // banner keeps its layout image and the link gets no click handler.
        BannerResponse response = PrefManager.getInstance().getBannerInfo("banner_info");
        if(response != null) {

            // An empty image URL leaves the current drawable in place; otherwise Glide shows the
            // bundled banner while loading and again if loading fails.
            if (!TextUtils.isEmpty(response.getPromoBannerImage())) {
                Glide.with(banner_image.getContext())
                        .load(response.getPromoBannerImage())
                        .apply(new RequestOptions()
                                .fitCenter()
                                .error(R.drawable.banner)
                                .placeholder(R.drawable.banner))
                        .into(banner_image);
            }

            // The link is kept in the view's tag and read back at click time, so a null or blank
            // link makes the tap do nothing.
            banner_link.setTag(response.getPromoBannerLink());
            banner_link.setOnClickListener(v -> {
                if (v.getTag() != null && !v.getTag().toString().trim().isEmpty()) {
                    startActivity(new Intent(getActivity(), WebViewActivity.class)
                            .putExtra("url",
                             v.getTag().toString()).putExtra("title", ""));
                }
            });
        }
    }

    public void showCategory() {
        // The loop does not stop at a match, so if several cached categories share the id, the
        // last one's subcategories are used. With nothing cached yet no category matches.
        categoryModelList = PrefManager.getInstance().getCategoryList("category");
        for (int i = 0; categoryModelList != null && i < categoryModelList.size(); i++) {
            if (categoryModelList.get(i).getId().equals(mCategoryId)) {
                subCategoryList = categoryModelList.get(i).getSubCategories();
            }
        }

        // Null here only when the matched category has no subcategory list; the grid is then left
        // without an adapter.
        if (subCategoryList != null) {
            // Sorts by numeric priority, higher first, and a missing priority last. Priorities are
            // strings, and one that is not an integer throws NumberFormatException out of the sort.
            Collections.sort(subCategoryList, (lhs, rhs) -> {
                // -1 - less than, 1 - greater than, 0 - equal, all inverted for descending
                if (lhs.getPriority() != null && rhs.getPriority() != null) {
                    // Example: priorities "5", null, "2" sort to "5", "2", null; equal numbers
                    // return 0 and keep their relative order, since Collections.sort is stable.
                    if (Integer.parseInt(lhs.getPriority()) < Integer.parseInt(rhs.getPriority())) {
                        return 1;
                    } else if (Integer.parseInt(lhs.getPriority()) > Integer.parseInt(rhs.getPriority())) {
                        return -1;
                    } else {
                        return 0;
                    }
                } else {
                    return lhs.getPriority() != null ? -1 : rhs.getPriority() != null ? 1 : 0;
                }
            });

            CategoryAdapter categoryAdapter = new CategoryAdapter(getContext(), subCategoryList, this);
            // Two columns per row.
            categoryRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            categoryRecyclerView.setAdapter(categoryAdapter);
        }
    }

    public void showRecentJobs() {
        // Recent jobs likewise come only from the cache, under "recent_job".
        List<RecentJobsResponse> jobList = PrefManager.getInstance().getRecentJobList("recent_job");

        if (jobList != null) {
            Collections.sort(jobList, (item1, item2) -> {
                // Equal dates are found by comparing their string forms; otherwise the later date
                // sorts first, so dates 100, 300, 200 become 300, 200, 100.
                if (String.valueOf(item1.getComplete_date()).equals(String.valueOf(item2.getComplete_date()))) {
                    return 0;
                } else if (item1.getComplete_date() < item2.getComplete_date()) {
                    return 1;
                } else {
                    return -1;
                }
            });

            // An empty but non-null list still takes this branch, so the strip stays empty and the
            // hint text is shown rather than the no-jobs message.
            if (recentJobRecyclerView != null) {
                RecentJobAdapter recentJobAdapter = new RecentJobAdapter(jobList, this);
                recentJobRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                recentJobRecyclerView.setAdapter(recentJobAdapter);
                noRecentJobs.setText("View jobs closest to your location.");
            }
        } else {
            // A null list, meaning nothing is cached, shows the no-jobs message and no adapter is
            // set.
            if (noRecentJobs != null) {
                noRecentJobs.setText("No Recent Jobs.");
            }
        }
    }
    @Override
    public void onRecentJobClicked(RecentJobsResponse model) {
        // Every recent-job tap goes straight to the option sheet; nothing is fetched first.
        showRecentOptions(model);
    }

    @Override
    public void onSubCategoryClicked(SubCategoriesItem model) {
        // DOD subcategories bypass the task screen: their fixed price and time limit are copied
        // into a new ModelTask, which is sent with the item to the DOD message screen.
        if(model.isDOD())
        {
            ModelTask modelTask = new ModelTask();
            modelTask.setCategory_id(model.getId());
            modelTask.setCategory_name(model.getName());
            modelTask.setCategoryImageUrl(model.getImage());
            modelTask.setDOD(model.isDOD());
            // Precondition: price is a numeric string such as "49.99", which becomes 49.99; null
            // or other text makes Double.parseDouble throw.
            modelTask.setBudget(Double.parseDouble(model.getPrice()));
            modelTask.setTimelimit(model.getTimeLimit());
            Intent intent = new Intent(getActivity(), DODMessageActivity.class);
            intent.putExtra("ModelTaskObject",modelTask);
            intent.putExtra("subcategory", model);
            intent.putExtra("job_type", model.getName());
            startActivity(intent);
        }
        else {
            // Other subcategories pass only the item itself, under the "subcategory" key.
            Intent intent = new Intent(getActivity(), TaskActivity.class);
            intent.putExtra("subcategory", model);
            startActivity(intent);
        }
    }

    @Override
    protected int getViewStubLayoutResource() {
        return R.layout.fragment_category;
    }

    /**
     * Returns true when at least one of write or read storage access is granted, because the
     * request branch runs only when both are denied. After requesting it returns false at once;
     * the user's answer arrives later through the activity's permission result with request code
     * 1.
     */
    private boolean enabledStoragePermission() {
        int writePermission =
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);

        if (writePermission != PackageManager.PERMISSION_GRANTED && readPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            return true;
        }
        return false;
    }

    private void initDialog() {
        // Without an attached activity no dialog is made, and later show and dismiss calls are
        // skipped by their null checks.
        if (getActivity() == null) return;

        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
    }

    private void reportAJob(String listingId,String reason) {
        Retrofit retrofit = ApiClient.getClient();
        ApiEndPoint apiEndPoint = retrofit.create(ApiEndPoint.class);
        if (dialog != null) {
            dialog.show();
        }
        // The reporter is the current chat user's entity id, so callers must first check that
        // ChatSDK.currentUser() is not null, as the sheet's report handlers do. The dialog is not
        // cancelable, so it blocks the screen until one of the callbacks below dismisses it.
        apiEndPoint.reportJob(listingId,reason , ChatSDK.currentUser().getEntityID()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (response.isSuccessful()) {

                    // The reply can arrive after the fragment is detached, so each toast needs a
                    // live activity.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "Job Mark Successfully", Toast.LENGTH_LONG).show();
                    }

                } else {
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "Some Error Occurred!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (dialog != null) {
                    dialog.dismiss();
                }

                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Some Error Occurred!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    private void showRecentOptions(RecentJobsResponse model) {
        // The sheet is rebuilt from its layout on every tap, and each handler below captures this
        // job's model and this sheet.
        RecentJobDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.recent_job_dialog, null, false);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(binding.getRoot());
        // Must follow setContentView, because the binding root gets its parent container only
        // there; the returned behavior is not kept.
        BottomSheetBehavior.from((View) binding.getRoot().getParent());

        bottomSheetDialog.show();

        binding.cancel.setOnClickListener(view1 -> bottomSheetDialog.dismiss());
        binding.postSimilerJob.setOnClickListener(view1 -> {
            bottomSheetDialog.dismiss();
            try {
                // The job's category id is matched against subcategory ids in the cache. If
                // nothing matches, item is null and the isDOD call throws; the catch below turns
                // that, or an unparsable price, into a toast.
                SubCategoriesItem item = getSubCategoryItem(model.getCategoryId());
                if(item.isDOD())
                {

                    ModelTask modelTask = new ModelTask();
                    modelTask.setCategory_id(item.getId());
                    modelTask.setCategory_name(item.getName());
                    modelTask.setCategoryImageUrl(item.getImage());
                    modelTask.setDOD(item.isDOD());
                    modelTask.setBudget(Double.parseDouble(item.getPrice()));
                    modelTask.setTimelimit(item.getTimeLimit());
                    if(item.getDodBookingData() != null && item.getDodBookingData().size() > 0)
                    {
                        // The first booking package is marked selected on the item before the item
                        // is put into the intent.
                        item.getDodBookingData().get(0).setSelected(true);
                    }

                    Intent intent = new Intent(getActivity(), DODMessageActivity.class);
                    intent.putExtra("ModelTaskObject",modelTask);
                    intent.putExtra("subcategory", item);
                    intent.putExtra("job_type", item.getName());
                    startActivity(intent);
                }
                else {

                    // For non-DOD jobs a fresh item carries only the job's category id and name
                    // plus the cached item's image, instead of the cached item itself.
                    SubCategoriesItem subCategoriesItem = new SubCategoriesItem();
                    subCategoriesItem.setId(model.getCategoryId());
                    subCategoriesItem.setName(model.getCategoryName());
                    subCategoriesItem.setImage(item.getImage());
                    Intent intent = new Intent(getActivity(), TaskActivity.class);
                    intent.putExtra("subcategory", subCategoriesItem);
                    startActivity(intent);
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "Something went wrong.", Toast.LENGTH_SHORT).show();
            }

        });
        binding.inappropriate.setOnClickListener(view12 -> {
            // Reporting needs both a signed-in Firebase user and a chat user, since reportAJob
            // reads the chat user's id.
            if (FirebaseAuth.getInstance().getCurrentUser() == null || ChatSDK.currentUser() == null) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                // The button's own label serves both in the confirmation text and as the reason
                // sent with the report.
                CommonDialogs.showAlertWithTwoButton(getActivity(), "Are you sure, Do you want to mark " + binding.inappropriate.getText().toString() + "?", getString(R.string.CANCEL), getString(R.string.OK), isOk -> {
                    if (isOk) {
                        if (getListingId(model) != null) {
                            // The sheet closes only once a listing id is found; if the network
                            // check then fails, the sheet is already gone and no report is sent.
                            bottomSheetDialog.dismiss();
                            if (DiemUtils.isNetworkConnected(getActivity())) {
                                reportAJob(getListingId(model) , binding.inappropriate.getText().toString());
                            } else {
                                Toast.makeText(getActivity(), getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                            }

                        }
                         else {
                            Toast.makeText(getActivity(), "Something went wrong.", Toast.LENGTH_SHORT).show();
                        }

                    }
                });


            }
        });
        // Same flow as the inappropriate button, with this button's label as the reason.
        binding.spam.setOnClickListener(view12 -> {
            if (FirebaseAuth.getInstance().getCurrentUser() == null || ChatSDK.currentUser() == null) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                CommonDialogs.showAlertWithTwoButton(getActivity(), "Are you sure, Do you want to mark " + binding.spam.getText().toString() + "?", getString(R.string.CANCEL), getString(R.string.OK), isOk -> {
                    if (isOk) {

                        if (getListingId(model) != null) {
                            bottomSheetDialog.dismiss();
                            if (DiemUtils.isNetworkConnected(getActivity())) {
                                reportAJob(getListingId(model) , binding.spam.getText().toString());
                            } else {
                                Toast.makeText(getActivity(), getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "Something went wrong.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


            }
        });
    }


    /**
     * Finds the offer whose id equals the job's offer id, ignoring case, and returns its listing
     * id; for example, job offer id "ab12" matches an offer with id "AB12". Returns null when no
     * offer matches, and also when any lookup throws, such as on a null offer list or null job
     * offer id, because the exception is caught and only printed.
     */
    private String getListingId(RecentJobsResponse model){

        try {
            for (int j = 0; j < model.getOffers().size(); j++) {
                if (model.getOfferId().equalsIgnoreCase(model.getOffers().get(j).getOfferId())) {
                    return model.getOffers().get(j).getListingID();
                }
            }
        }

        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Searches every cached category's subcategories in cache order and returns the first whose id
     * equals categoryId, or null if the cache is empty or nothing matches. categoryId must be
     * non-null, because equals is called on it.
     */
    private SubCategoriesItem getSubCategoryItem(String categoryId)
    {
        List<CateGoryResponse> categoryResponses = PrefManager.getInstance().getCategoryList("category");

        if(categoryResponses != null)
        {
            for (int i = 0; i < categoryResponses.size(); i++)
            {
                if(categoryResponses.get(i).getSubCategories() != null && categoryResponses.get(i).getSubCategories().size() > 0)
                {
                    for (int j = 0; j < categoryResponses.get(i).getSubCategories().size(); j++)
                    {

                    if(categoryId.equals(categoryResponses.get(i).getSubCategories().get(j).getId())) {

                        return categoryResponses.get(i).getSubCategories().get(j);

                    }
                    }
                }
            }
        }

        return null;
    }

}

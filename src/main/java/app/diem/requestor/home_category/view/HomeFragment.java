/*
 * Builds the home screen's category tabs: each category becomes a CategoryFragment page in a tab
 * pager, and the header image follows the selected category. Categories come first from a cached
 * list, then from a background request whose callback rebuilds the pager from the cache again. Two
 * more background requests fetch banner info and recent jobs, and their callbacks only ask the
 * visible page to refresh. The fragment and title lists run in parallel, indexed by page position,
 * and are rebuilt together each time the pager is set up.
 */
package app.diem.requestor.home_category.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.diem.requestor.R;
import app.diem.requestor.home_category.api_model.BannerResponse;
import app.diem.requestor.home_category.api_model.CateGoryResponse;
import app.diem.requestor.home_category.api_model.RecentJobsResponse;
import app.diem.requestor.home_category.callback.CategoryCallBack;
import app.diem.requestor.home_category.callback.RecentJobsCallBack;
import app.diem.requestor.home_category.presenter.CategoryPresenter;
import app.diem.requestor.utils.DiemUtils;
import app.diem.requestor.utils.PrefManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements CategoryCallBack, RecentJobsCallBack {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private ImageView headerImg;

    /**
     * Kept in step with mFragmentTitleList: index i of both is page i, and the adapter reads both
     * by position.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    private ProgressDialog dialog;
    private ViewPagerAdapter adapter;

    private List<CateGoryResponse> allCategory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // The dialog is created here, before onActivityCreated, which is the first method to show
        // it.
        initDialog();
    }

    private void initDialog() {
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
    }

    private void initView(View view) {
        tabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.pager);
        headerImg = view.findViewById(R.id.background);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A cached list fills the tabs at once, and the blocking progress dialog appears only when
        // there is no cache; offline no request runs to dismiss it, so it is dismissed at once.
        allCategory = PrefManager.getInstance().getCategoryList("category");
        if (allCategory != null) {
            setUpViewPager();
        } else {
            dialog.show();
        }
        if (DiemUtils.isNetworkConnected(getActivity())) {
            // The category request runs on its own thread; the result comes back to this fragment
            // through showAllCategory or onFailedCategory.
            new Thread(() -> CategoryPresenter.getInstance().getAllCategory(this)).start();
        } else {
            dialog.dismiss();
            Toast.makeText(getActivity(), getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
        }


        // The banner and recent-job requests check the network inside their threads and are
        // skipped silently when offline, whereas the category request shows a warning.
        new Thread(() -> {
            if (DiemUtils.isNetworkConnected(getActivity())) {
                CategoryPresenter.getInstance().getBannerInfo(HomeFragment.this);
            }
        }).start();

        new Thread(() -> {
            if (DiemUtils.isNetworkConnected(getActivity())) {
                CategoryPresenter.getInstance().getRecentJobs(HomeFragment.this);
            }
        }).start();
    }

    private void setUpViewPager() {
        try {
            // Clearing first lets this run again when fresh categories arrive without doubling the
            // pages.
            mFragmentList.clear();
            mFragmentTitleList.clear();
            for (int i = 0; i < allCategory.size(); i++) {
                CategoryFragment fragment = new CategoryFragment();
                CateGoryResponse categoryItem = allCategory.get(i);
                Bundle bundle = new Bundle();
                bundle.putString("id", categoryItem.getId());
                // A category with no value gets an empty name and title instead of throwing, while
                // its id is still passed.
                bundle.putString("name", categoryItem.getValue() != null ? allCategory.get(i).getValue().getName() : "");
                fragment.setArguments(bundle);
                mFragmentList.add(fragment);
                mFragmentTitleList.add(categoryItem.getValue() != null ? categoryItem.getValue().getName() : "");
            }
            // A new adapter over the child fragment manager replaces the previous one each time,
            // and the tabs are relinked to pick up the new titles.
            adapter = new ViewPagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);

            if (getActivity() != null) {
                // The header starts with the first category's image; an empty list throws at
                // get(0), which the catch below swallows after the adapter is already set, so no
                // page listener is added.
                String imageUrl = allCategory.get(0).getValue() != null ? allCategory.get(0).getValue().getImage() : null;
                if (!TextUtils.isEmpty(imageUrl)) {
                    Glide.with(getActivity())
                            .load(allCategory.get(0).getValue().getImage())
                            .apply(new RequestOptions().centerCrop()
                                    .error(R.drawable.without_border_img)
                                    .placeholder(R.drawable.without_border_img))
                            .into(headerImg);
                }
            }

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    if (getActivity() == null) {
                        return;
                    }
                    // When the newly selected category has no image, the header keeps the previous
                    // one rather than showing the placeholder.
                    if (allCategory.get(i).getValue() != null
                            && !TextUtils.isEmpty(allCategory.get(i).getValue().getImage())) {
                        Glide.with(getActivity())
                                .load(allCategory.get(i).getValue().getImage())
                                .apply(new RequestOptions().centerCrop()
                                        .error(R.drawable.without_border_img)
                                        .placeholder(R.drawable.without_border_img))
                                .into(headerImg);
                    }

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAllCategory(List<CateGoryResponse> resource) {
        try {
            // The callback may arrive after the fragment is detached, so it returns before
            // touching views.
            if (getActivity() == null || !isAdded()) {
                return;
            }
            // The pager is rebuilt from the cache under "category", not from the passed list, and
            // is left as it was if the cache returns null.
            allCategory = PrefManager.getInstance().getCategoryList("category");
            if (allCategory != null) {
                setUpViewPager();
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onShowRecentJobs(List<RecentJobsResponse> recentJobsModelList) {
        try {
            // Only the page now showing is told to refresh; the catch also covers an empty page
            // list, where get throws.
            if (mFragmentList.get(viewPager.getCurrentItem()) instanceof CategoryFragment) {
                ((CategoryFragment) mFragmentList.get(viewPager.getCurrentItem())).showRecentJobs();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailedCategory(String message) {
        // Skipped when the host is gone or finishing, since the dialog and toast need a live
        // activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBannerInfo(BannerResponse bannerResponse) {
        // As for the recent jobs, the visible page shows the banner just cached; pages built later
        // read it from the cache themselves.
        try {
            if (mFragmentList.get(viewPager.getCurrentItem()) instanceof CategoryFragment) {
                ((CategoryFragment) mFragmentList.get(viewPager.getCurrentItem())).showBannerInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailedRecentJobs(String message) {
    }

    /**
     * The state adapter calls getItem only for pages it has not built or restored, and each call
     * returns the prebuilt fragment at that position.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

    }

}

package app.diem.requestor.my_project.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.diem.requestor.databinding.FragmentPagerBinding;

/**
 * My Projects tab of HomeActivity: one MyProjectFragment list per tab, in MyProjectFragment's
 * index order (0 open, 1 assigned, 2 completed, 3 in dispute).
 */
public class MyProjectPagerFragment extends Fragment {

    private static final String[] TITLES = {"Open", "Assigned", "Completed", "In Dispute"};

    private FragmentPagerBinding mBinding;
    /**
     * The list fragments by index, as the adapter hands them to the pager.
     */
    private final MyProjectFragment[] lists = new MyProjectFragment[TITLES.length];
    /**
     * The list to show, kept until the pager exists.
     */
    private int listIndex;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPagerBinding.inflate(inflater, container, false);
        // The legacy adapter behaviour is kept on purpose: MyProjectFragment loads its list from
        // setUserVisibleHint.
        mBinding.viewPager.setAdapter(new ListPagerAdapter(getChildFragmentManager()));
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.viewPager.setCurrentItem(listIndex, false);
        return mBinding.getRoot();
    }

    /**
     * Shows the list with the given MyProjectFragment index.
     */
    public void showList(int index) {
        listIndex = index;
        if (mBinding != null) {
            mBinding.viewPager.setCurrentItem(index, false);
        }
    }

    /**
     * Coming back to the tab re-reads the sign-in state and reloads the list in front.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && mBinding != null && lists[mBinding.viewPager.getCurrentItem()] != null) {
            lists[mBinding.viewPager.getCurrentItem()].refresh();
        }
    }

    private class ListPagerAdapter extends FragmentPagerAdapter {

        ListPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return new MyProjectFragment();
        }

        /**
         * The index is set here rather than in getItem, so a list restored by the fragment
         * manager gets it too.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MyProjectFragment fragment = (MyProjectFragment) super.instantiateItem(container, position);
            fragment.initFragment(position);
            lists[position] = fragment;
            return fragment;
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }
}

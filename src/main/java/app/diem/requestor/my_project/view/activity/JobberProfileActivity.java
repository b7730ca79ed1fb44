package app.diem.requestor.my_project.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.diem.requestor.R;
import app.diem.requestor.databinding.ActivityJobberProfileBinding;
import app.diem.requestor.my_project.api_model.open_project.UserProfile;
import app.diem.requestor.others.JobberAboutFragment;
import app.diem.requestor.others.JobberReviewFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * A jobber's profile, opened from an offer with the "userProfile" extra: picture and name above
 * two tabs, About and Reviews. Both tab fragments read userProfile from this activity.
 */
public class JobberProfileActivity extends AppCompatActivity {

    /**
     * Read by JobberAboutFragment and JobberReviewFragment when their views are created, so it is
     * set before the pager gets its adapter.
     */
    public UserProfile userProfile;
    private ActivityJobberProfileBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_jobber_profile);
        userProfile = (UserProfile) getIntent().getSerializableExtra("userProfile");

        setSupportActionBar(mBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (userProfile != null) {
            // Same name choice as the offer screen: the first name, else the full name.
            mBinding.profileNameTv.setText(!TextUtils.isEmpty(userProfile.getFirstName())
                    ? userProfile.getFirstName() : userProfile.getName());
            Glide.with(this).load(userProfile.getPictureURL())
                    .apply(new RequestOptions().placeholder(R.drawable.noimage).error(R.drawable.noimage))
                    .into(mBinding.profileCircleImageView);
        }

        mBinding.viewpager.setAdapter(new JobberProfilePagerAdapter(getSupportFragmentManager()));
        mBinding.tabs.setupWithViewPager(mBinding.viewpager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Page 0 is About, page 1 Reviews.
     */
    private static class JobberProfilePagerAdapter extends FragmentPagerAdapter {

        JobberProfilePagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return position == 0 ? new JobberAboutFragment() : new JobberReviewFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "About" : "Reviews";
        }
    }
}

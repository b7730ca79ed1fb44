package app.diem.requestor.home_category.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.diem.requestor.R;
import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.ActivityHomeBinding;
import app.diem.requestor.my_project.api_model.open_project.OpenProjectResponse;
import app.diem.requestor.my_project.view.fragment.MyProjectPagerFragment;
import app.diem.requestor.settings.SettingsFragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Main screen with the bottom tabs Home, My Projects and Settings. "is_open_project" opens My
 * Projects on the list named by "tab_index" (a String, "0" when absent); a launch carrying a push
 * ("push_type") opens the list that the push concerns. The extras stay on the intent, because
 * MyProjectFragment forwards them to the project screens and clears them there.
 */
public class HomeActivity extends BaseActivity {

    private static final String TAG_HOME = "home";
    private static final String TAG_PROJECTS = "projects";
    private static final String TAG_SETTINGS = "settings";

    private ActivityHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.navigation_projects) {
                showTab(TAG_PROJECTS);
            } else if (item.getItemId() == R.id.navigation_settings) {
                showTab(TAG_SETTINGS);
            } else {
                showTab(TAG_HOME);
            }
            return true;
        });
        route();
        loadBadgeCount();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        route();
    }

    /**
     * Opens the tab, and in My Projects the list, that the intent asks for.
     */
    private void route() {
        int listIndex = -1;
        String pushType = getIntent().getStringExtra("push_type");
        if (getIntent().getBooleanExtra("is_open_project", false)) {
            String tabIndex = getIntent().getStringExtra("tab_index");
            listIndex = Integer.parseInt(tabIndex != null ? tabIndex : "0");
        } else if ("offer_made_jobber".equals(pushType)) {
            listIndex = 0;
        } else if ("dod_job_accepted_requestor".equals(pushType) || "jobber_mark_complete_requestor".equals(pushType) || "offer_accepted_requestor".equals(pushType)) {
            listIndex = 1;
        }

        if (listIndex >= 0) {
            binding.bottomNavigation.setSelectedItemId(R.id.navigation_projects);
            ((MyProjectPagerFragment) getSupportFragmentManager().findFragmentByTag(TAG_PROJECTS)).showList(listIndex);
        } else if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            binding.bottomNavigation.setSelectedItemId(R.id.navigation_home);
        }
    }

    /**
     * Shows the tab's fragment and hides the others; each is made once and keeps its state.
     */
    private void showTab(String tag) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (String other : new String[]{TAG_HOME, TAG_PROJECTS, TAG_SETTINGS}) {
            Fragment fragment = manager.findFragmentByTag(other);
            if (other.equals(tag)) {
                if (fragment == null) {
                    transaction.add(R.id.fragment_container, newTabFragment(tag), tag);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitNow();
    }

    private Fragment newTabFragment(String tag) {
        if (TAG_PROJECTS.equals(tag)) {
            return new MyProjectPagerFragment();
        } else if (TAG_SETTINGS.equals(tag)) {
            return new SettingsFragment();
        }
        return new HomeFragment();
    }

    /**
     * Shows on the My Projects item how many DOD jobs jobbers accepted since the assigned list was
     * last opened.
     */
    private void loadBadgeCount() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null || !isNetworkConnected()) {
            return;
        }
        user.getIdToken(true).addOnCompleteListener(task -> {
            if (!task.isSuccessful() || task.getResult() == null) {
                return;
            }
            ApiClient.getClient().create(ApiEndPoint.class).getDODAcceptListing("Bearer " + task.getResult().getToken(), "jobber")
                    .enqueue(new Callback<List<OpenProjectResponse>>() {
                        @Override
                        public void onResponse(Call<List<OpenProjectResponse>> call, Response<List<OpenProjectResponse>> response) {
                            if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                                binding.bottomNavigation.getOrCreateBadge(R.id.navigation_projects).setNumber(response.body().size());
                            }
                        }

                        @Override
                        public void onFailure(Call<List<OpenProjectResponse>> call, Throwable t) {
                            Timber.e(t);
                        }
                    });
        });
    }

    /**
     * Called by MyProjectFragment when the assigned list becomes visible: the accepted jobs have
     * been seen, so the badge goes and the server's list of them is cleared.
     */
    public void refreshBadgeView() {
        binding.bottomNavigation.removeBadge(R.id.navigation_projects);
        if (getAuthenticationToken() != null && isNetworkConnected()) {
            ApiClient.getClient().create(ApiEndPoint.class).clearAcceptDODListing("Bearer " + getAuthenticationToken(), "")
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            Timber.e(t);
                        }
                    });
        }
    }
}

/*
 * Inflates the view once and binds two RecyclerViews to adapters that hold this fragment's own
 * title and action lists. Every refresh clears and refills those same list objects and then calls
 * notifyDataSetChanged, so the lists must never be replaced. The help center menu is fetched once
 * per created view. The header and the setting rows are rebuilt on each onResume. After that, a
 * token-authenticated profile call may store a response and rebuild the rows again to add the
 * schedule row.
 */
package app.diem.requestor.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.databinding.FragmentSettingsBinding;
import app.diem.requestor.datetime_edit_request.DateAndTimeRequestActivity;
import app.diem.requestor.home_category.api_model.ProfileResponse;
import app.diem.requestor.others.AboutActivity;
import app.diem.requestor.others.Change_mobileNumberActivity;
import app.diem.requestor.others.Change_passwordActivity;
import app.diem.requestor.others.DisputeActivity;
import app.diem.requestor.others.WebViewActivity;
import app.diem.requestor.register.LogOutActivity;
import app.diem.requestor.register.login.LoginActivity;
import app.diem.requestor.utils.DiemUtils;

import co.chatsdk.core.dao.User;
import co.chatsdk.core.session.ChatSDK;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Settings tab of HomeActivity: the signed-in user's name, address and picture, the help center
 * pages, and rows that open the account screens. Signed out, the rows are Login, Referral Code
 * (sent under the install's temp_user_id) and About.
 */
public class SettingsFragment extends Fragment {

    /**
     * Set in onCreateView; the network callbacks use it only after checking that the fragment
     * still has an activity.
     */
    private FragmentSettingsBinding mBinding;
    /**
     * Row titles and what each row opens, index for index.
     */
    private final List<String> settingTitles = new ArrayList<>();
    private final List<Runnable> settingActions = new ArrayList<>();
    /**
     * The same index pairing for the help center rows. They are filled only from the server menu
     * and stay empty until that call succeeds.
     */
    private final List<String> helpCenterTitles = new ArrayList<>();
    private final List<Runnable> helpCenterActions = new ArrayList<>();
    /**
     * The pending date and time change requests, with the token they were read with.
     */
    private ProfileResponse profileResponse;
    private String token;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        mBinding = FragmentSettingsBinding.inflate(inflater, container, false);
        // No screen edits the profile or shows messages, so these controls are not offered.
        mBinding.editProfile.setVisibility(View.GONE);
        mBinding.nameEdit.setVisibility(View.GONE);
        mBinding.edit.setVisibility(View.GONE);
        mBinding.newMessageIB.setVisibility(View.GONE);

        // Both support buttons go through startSupportIntent, so a device with no app for the
        // intent gets a toast instead of a crash.
        mBinding.cvCaller.setOnClickListener(view -> startSupportIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100002"))));
        mBinding.cvMessage.setOnClickListener(view -> startSupportIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:5550100001")).putExtra("sms_body", "Hi..")));

        mBinding.settingRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.settingRecyclerView.setNestedScrollingEnabled(false);
        // The adapter keeps these exact list objects, so the clear and add calls made later show
        // up after notifyDataSetChanged.
        mBinding.settingRecyclerView.setAdapter(new SettingRowAdapter(settingTitles, settingActions));
        mBinding.helpCenterRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.helpCenterRecyclerView.setNestedScrollingEnabled(false);
        mBinding.helpCenterRecyclerView.setAdapter(new SettingRowAdapter(helpCenterTitles, helpCenterActions));

        // Called here, not in onResume, so the menu is requested once per created view and not on
        // every return.
        loadHelpCenter();
        return mBinding.getRoot();
    }

    /**
     * Sign-in state and pending requests change on other screens, so both are read again on
     * every return.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Cleared first so that showSettingRows leaves out the schedule row. The row comes back
        // only if loadDateAndTimeRequests finds requests again; when there are none, or any step
        // fails, it stays gone.
        profileResponse = null;
        showUser();
        showSettingRows();
        loadDateAndTimeRequests();
    }

    /**
     * Both Firebase and ChatSDK must report a current user; either one alone counts as signed out.
     */
    private boolean isSignedIn() {
        return FirebaseAuth.getInstance().getCurrentUser() != null && ChatSDK.currentUser() != null;
    }

    private void showUser() {
        User user = isSignedIn() ? ChatSDK.currentUser() : null;
        mBinding.name.setText(user != null ? user.getName() : "Not signed in");
        mBinding.address.setText(user != null ? user.metaStringForKey("location") : "");
        // When signed out the load model is null, and a null model or a failed load both end on
        // placeholder_img.
        Glide.with(this)
                .load(user != null ? user.getAvatarURL() : null)
                .apply(new RequestOptions()
                        .error(R.drawable.placeholder_img)
                        .placeholder(R.drawable.placeholder_img))
                .into(mBinding.profile);
    }

    private void showSettingRows() {
        // Both lists are cleared together so that titles and actions keep matching indices.
        settingTitles.clear();
        settingActions.clear();
        // Both extras hide the password and email fields, leaving the referral code field alone.
        Intent referral = new Intent(getActivity(), Change_passwordActivity.class).putExtra("Doorknockers", true).putExtra("forgot_password", true);
        if (isSignedIn()) {
            // Present only after loadDateAndTimeRequests has stored a non-empty response; for
            // example, two requests give "Schedule Change Requests (2)". Because it is added
            // first, it becomes the top row.
            if (profileResponse != null) {
                addRow("Schedule Change Requests (" + profileResponse.getDateAndTimeRequest().size() + ")",
                        new Intent(getActivity(), DateAndTimeRequestActivity.class).putExtra("model", profileResponse).putExtra("token", token));
            }
            addRow("About", new Intent(getActivity(), AboutActivity.class));
            addRow("Change Password", new Intent(getActivity(), Change_passwordActivity.class));
            addRow("Referral Code", referral);
            addRow("Change Mobile Number", new Intent(getActivity(), Change_mobileNumberActivity.class));
            addRow("Delete Account", new Intent(getActivity(), DisputeActivity.class).putExtra("delete_account", true));
            addRow("Log Out", new Intent(getActivity(), LogOutActivity.class));
        } else {
            addRow("Login", new Intent(getActivity(), LoginActivity.class));
            addRow("Referral Code", referral);
            addRow("About", new Intent(getActivity(), AboutActivity.class));
        }
        // Safe to call because onCreateView set the adapter, and onResume runs after it.
        mBinding.settingRecyclerView.getAdapter().notifyDataSetChanged();
    }

    private void addRow(String title, Intent intent) {
        settingTitles.add(title);
        // Each lambda captures its own intent, so a row opens the intent built during this
        // rebuild, with the count and token current at that moment.
        settingActions.add(() -> startActivity(intent));
    }

    /**
     * Dialer and SMS app are outside apps, so a device without one gets a message instead.
     */
    private void startSupportIntent(Intent intent) {
        try {
            // With no app to handle the intent this throws ActivityNotFoundException, which the
            // broad catch covers.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Application not found", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadHelpCenter() {
        // Offline there is no retry; the help list stays empty until the view is created again.
        if (!DiemUtils.isNetworkConnected(getActivity())) {
            return;
        }
        ApiClient.getClient().create(ApiEndPoint.class).getHelpCenterMenuNetworkCall().enqueue(new Callback<HelpCenter>() {
            @Override
            public void onResponse(Call<HelpCenter> call, Response<HelpCenter> response) {
                // Skips the reply if the fragment has been detached since the call started. A
                // failed or empty reply leaves the current rows unchanged.
                if (getActivity() == null || !response.isSuccessful() || response.body() == null || response.body().getHelpCenter() == null) {
                    return;
                }
                helpCenterTitles.clear();
                helpCenterActions.clear();
                // The same HelpCenter type is both the wrapper and each item: getHelpCenter
                // returns the list of items.
                for (HelpCenter helpCenter : response.body().getHelpCenter()) {
                    helpCenterTitles.add(helpCenter.getHelpCenterTitle());
                    // Captures this item, so each row opens its own URL and uses its own title for
                    // the WebView toolbar.
                    helpCenterActions.add(() -> startActivity(new Intent(getActivity(), WebViewActivity.class)
                            .putExtra("url", helpCenter.getHelpCenterURL()).putExtra("title", helpCenter.getHelpCenterTitle())));
                }
                mBinding.helpCenterRecyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<HelpCenter> call, Throwable t) {
                // Failure is only logged, and the list keeps whatever rows it had.
                Timber.e(t);
            }
        });
    }

    /**
     * Reads the jobbers' pending date and time change requests; when there are any, a row at the
     * top opens them.
     */
    private void loadDateAndTimeRequests() {
        // Signed out or offline, nothing is requested; since onResume already cleared
        // profileResponse, no schedule row appears.
        if (!isSignedIn() || !DiemUtils.isNetworkConnected(getActivity())) {
            return;
        }
        // Passing true makes Firebase fetch a fresh ID token on every resume instead of reusing a
        // cached one.
        FirebaseAuth.getInstance().getCurrentUser().getIdToken(true).addOnCompleteListener(task -> {
            if (!task.isSuccessful() || task.getResult() == null) {
                return;
            }
            String idToken = task.getResult().getToken();
            // The token is sent as a Bearer Authorization value.
            ApiClient.getClient().create(ApiEndPoint.class).getProfileRequest("Bearer " + idToken).enqueue(new Callback<ProfileResponse>() {
                @Override
                public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                    // An empty request list is treated like a missing one, so no row is added.
                    if (getActivity() == null || !response.isSuccessful() || response.body() == null
                            || response.body().getDateAndTimeRequest() == null || response.body().getDateAndTimeRequest().isEmpty()) {
                        return;
                    }
                    // The response and the token are stored together and the rows rebuilt, so the
                    // new top row hands both to DateAndTimeRequestActivity.
                    profileResponse = response.body();
                    token = idToken;
                    showSettingRows();
                }

                @Override
                public void onFailure(Call<ProfileResponse> call, Throwable t) {
                    Timber.e(t);
                }
            });
        });
    }

    private class SettingRowViewHolder extends RecyclerView.ViewHolder {
        TextView settingTitle;

        SettingRowViewHolder(View itemView) {
            super(itemView);
            settingTitle = itemView.findViewById(R.id.setting_title_TV);
        }
    }

    /**
     * Rows of row_about_settings; a click runs the action at the row's position.
     */
    private class SettingRowAdapter extends RecyclerView.Adapter<SettingRowViewHolder> {
        private final List<String> titles;
        private final List<Runnable> actions;

        SettingRowAdapter(List<String> titles, List<Runnable> actions) {
            this.titles = titles;
            this.actions = actions;
        }

        @NonNull
        @Override
        public SettingRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_about_settings, parent, false);
            SettingRowViewHolder holder = new SettingRowViewHolder(view);
            // Set once per holder and reads the position when the click happens, so a recycled
            // holder runs the action of the row it now shows.
            holder.settingTitle.setOnClickListener(v -> actions.get(holder.getAdapterPosition()).run());
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull SettingRowViewHolder holder, int position) {
            // Binding sets only the text; what a click does comes from the position.
            holder.settingTitle.setText(titles.get(position));
        }

        @Override
        public int getItemCount() {
            // The count comes from titles alone, so actions must hold the same number of entries.
            return titles.size();
        }
    }
}

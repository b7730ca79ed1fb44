/*
 * Edits one field of an existing listing or offer: its location, its notes, a preferred date pair,
 * a preferred time, or the offer's date and time. The intent extra that is present picks both the
 * pager page shown in onCreate and the upload method that the next button runs. Fragment callbacks
 * write the user's picks into the shared ModelTask, which is then handed to JobViewModel. Each
 * upload fetches a fresh Firebase ID token and sends a map of fields through Retrofit. On success
 * it sets isEdited and leaves through onBackPressed, which returns the edited values in a
 * RESULT_OK intent.
 */
package app.diem.requestor.job_posting.view.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import app.diem.requestor.R;
import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.ActivityTaskFlowBinding;
import app.diem.requestor.job_posting.ViewModel.JobViewModel;
import app.diem.requestor.job_posting.ViewModel.TaskFlowViewModel;
import app.diem.requestor.job_posting.presenter.TaskFlowPresenter;
import app.diem.requestor.job_posting.repository.ModelTask;
import app.diem.requestor.job_posting.repository.QuestionDBHandler;
import app.diem.requestor.job_posting.view.fragment.TaskLocationFragment;
import app.diem.requestor.job_posting.view.fragment.TaskObjectiveFragment;
import app.diem.requestor.job_posting.view.fragment.TaskTextFragment;
import app.diem.requestor.job_posting.view.fragment.TaskTimeFragment;
import app.diem.requestor.utils.DiemUtils;
import app.diem.requestor.utils.TimeUtils;

import com.google.firebase.auth.FirebaseAuth;

import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the callback target for the location, text, objectives and time fragments, and as the
 * TaskFlowViewModel passed to TaskFlowPresenter, so every fragment event lands in this activity.
 */
public class TaskEditFlowActivity extends BaseActivity implements TaskFlowViewModel, TaskLocationFragment.LocationFragmentCallback, TaskTextFragment.TaskTextFragmentInterface, TaskObjectiveFragment.TaskObjectivesFragmentInterface,TaskTimeFragment.TaskTimeFragmentInterface, Serializable {

    private ActivityTaskFlowBinding mBinding;
    private TaskFlowPresenter mPresenter;
    private JobViewModel viewModel;
    /**
     * The single task object that all callbacks write into; a fresh one is made in each onCreate,
     * so it holds only values set in this session or copied from intent extras.
     */
    private ModelTask modelTask;
    /**
     * Set to true only after the server accepts an edit; it decides whether going back returns
     * data or just closes.
     */
    private boolean isEdited = false;
    /**
     * Taken from the "dod" extra; in updateJobDate it chooses the jobber_date/jobber_time keys
     * over start_date/start_time.
     */
    private boolean isDOD = false;


    @Override
    public void onBackPressed() {
        // Every field of modelTask is returned, not only the edited one, so the caller reads the
        // key that matches the edit it asked for.
        if (isEdited) {
            Intent intent = new Intent();
            intent.putExtra("notes", modelTask.getDescription());
            intent.putExtra("address", modelTask.getAddress());
            intent.putExtra("lat", modelTask.getLatitude());
            intent.putExtra("long", modelTask.getLongitude());
            intent.putExtra("date", modelTask.getPreferred_date());
            intent.putExtra("date1", modelTask.getPreferred_date_second());
            intent.putExtra("time", modelTask.getPreferred_time());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Without a successful edit the activity closes with the default result,
            // RESULT_CANCELED, and no data.
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_flow);
        mPresenter = new TaskFlowPresenter(this, new QuestionDBHandler());
        // Paging is disabled and every touch is consumed, so only setCurrentItem in onCreate
        // chooses the page; the user cannot swipe to another field.
        mBinding.viewpager.setPagingEnabled(false);
        mBinding.viewpager.setOnTouchListener((view, motionEvent) -> true);
        mBinding.viewpager.setAdapter(new TaskFlowStatePagerAdapter(getSupportFragmentManager()));
        modelTask = new ModelTask();
        // The ViewModel is scoped to this activity, so fragments attached to it can obtain the
        // same instance and see what setData pushes.
        viewModel = ViewModelProviders.of(this).get(JobViewModel.class);
        viewModel.setData(modelTask);

        if (getIntent().hasExtra("dod")) {
            isDOD = getIntent().getBooleanExtra("dod", false);
        }

        // The cross button shares the back path, so it also returns data once an edit has
        // succeeded.
        mBinding.crossBtn.setOnClickListener(v -> onBackPressed());

        findViewById(R.id.parentView).setOnFocusChangeListener((view, b) -> {
            if (b)
                DiemUtils.hideKeyboard(TaskEditFlowActivity.this);
        });

        // The extras are tested in the same order as the page choice below; location and notes
        // edits both fall through to updateJobNotes, although the location page hides the bottom
        // view and uploads from its own callback.
        mBinding.nextBtn.setOnClickListener(view -> {

            if (getIntent().hasExtra("date_time_edit_request")) {
                updateJobDate();
            } else if (getIntent().hasExtra("open_date_edit_request")) {
                updatePreferredDate();
            } else if (getIntent().hasExtra("open_time_edit_request")) {
                updatePreferredTime();
            } else {
                updateJobNotes();
            }
        });

        // The progress bar is hidden, but its progress is still set to the page index below.
        mBinding.progressBar.setVisibility(View.GONE);

        // Page indexes map as 0 location, 1 notes, 2 offer date and time, 3 preferred dates, 4
        // preferred time, and they must stay within the adapter's count of 5.
        if (getIntent().hasExtra("location_edit_request")) {
            mBinding.bottomView.setVisibility(View.GONE);
            mBinding.viewpager.setCurrentItem(0);
            mBinding.progressBar.setProgress(mBinding.viewpager.getCurrentItem());
        } else if (getIntent().hasExtra("notes_edit_request")) {
            mBinding.totalPriceView.setVisibility(View.GONE);
            mBinding.nextBtn.setVisibility(View.VISIBLE);
            mBinding.nextBtn.setText("Submit");
            // The notes are prefilled from the extra, so pressing Submit without typing sends the
            // existing text rather than failing the empty check.
            modelTask.setEdit(true);
            modelTask.setDescription(getIntent().getStringExtra("notes"));
            mBinding.viewpager.setCurrentItem(1);
            mBinding.progressBar.setProgress(mBinding.viewpager.getCurrentItem());
        } else if (getIntent().hasExtra("date_time_edit_request")) {
            mBinding.totalPriceView.setVisibility(View.GONE);
            mBinding.nextBtn.setVisibility(View.VISIBLE);
            mBinding.nextBtn.setText("Submit");
            mBinding.viewpager.setCurrentItem(2);
            mBinding.progressBar.setProgress(mBinding.viewpager.getCurrentItem());
        } else if (getIntent().hasExtra("open_date_edit_request")) {
            mBinding.totalPriceView.setVisibility(View.GONE);
            mBinding.nextBtn.setVisibility(View.VISIBLE);
            mBinding.nextBtn.setText("Submit");
            mBinding.viewpager.setCurrentItem(3);
            mBinding.progressBar.setProgress(mBinding.viewpager.getCurrentItem());
        } else if (getIntent().hasExtra("open_time_edit_request")) {
            mBinding.totalPriceView.setVisibility(View.GONE);
            mBinding.nextBtn.setVisibility(View.VISIBLE);
            mBinding.nextBtn.setText("Submit");
            mBinding.viewpager.setCurrentItem(4);
            mBinding.progressBar.setProgress(mBinding.viewpager.getCurrentItem());
            // The current time is prefilled and pushed to the ViewModel; the date pages get no
            // prefill, so a date must be picked before submitting.
            modelTask.setPreferred_time(getIntent().getStringExtra("time"));
            viewModel.setData(modelTask);
        } else {
            // With no recognised edit extra, the activity closes at once with the default result,
            // because isEdited is still false.
            this.onBackPressed();
        }


    }


    /**
     * This method and the other empty overrides below exist only to satisfy the interfaces; this
     * edit flow does nothing on them.
     */
    @Override
    public void onNextClick() {

    }

    @Override
    public void setNextButtonVisibility(int visibility) {
        mBinding.nextBtn.setVisibility(visibility);
    }

    @Override
    public void onSuccessfulComplete() {

    }

    /**
     * Despite its name, this only shows the message as a short toast; it is used for validation
     * messages and for token failures.
     */
    @Override
    public void isValidData(String data) {
        Toast.makeText(this, data, Toast.LENGTH_SHORT).show();
    }

    /**
     * A location change uploads at once through updateJobLocation, since the location page has no
     * submit button.
     */
    @Override
    public void onFragment1LocationChanged(String address, double latitude, double longitude) {
        modelTask.setAddress(address);
        modelTask.setLatitude(latitude);
        modelTask.setLongitude(longitude);
        updateJobLocation();
    }

    @Override
    public void onFragment1EditTextChanged(String text, String type) {
        // Only the text is kept; the type is ignored.
        modelTask.setDescription(text);
    }

    /**
     * The choice is matched against string resources; a string that matches none of the three is
     * ignored.
     */
    @Override
    public void onFragment1RadioGroupStateChanged(String selectedString) {

        if (selectedString.equals(getString(R.string.date1))) {
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    (view, year, monthOfYear, dayOfMonth) -> {
                        Calendar mCal = Calendar.getInstance();
                        mCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        mCal.set(Calendar.MONTH, monthOfYear);
                        mCal.set(Calendar.YEAR, year);
                        // The formatted string keeps only weekday, month, day and year, so two
                        // picks on the same calendar day count as equal whatever the time. It is
                        // stored only when the pick is taken, so the next comparison uses the
                        // day that was kept.
                        String picked = TimeUtils.getFormatDate(mCal.getTimeInMillis(), "EEEE, MMM dd, yyyy");
                        if (strPreferredDateSecond != null && strPreferredDateSecond.equals(picked)) {
                            showToast("Both Dates should not matched");
                        } else {
                            strPreferredDate = picked;
                            // The stored value is in seconds: the chosen day keeps the current
                            // time of day, so for example 1700000000123 ms becomes "1700000000".
                            modelTask.setPreferred_date(String.valueOf(mCal.getTimeInMillis() / 1000));
                            viewModel.setData(modelTask);
                        }
                    }, mYear, mMonth, mDay);
            // The minimum is one second before now, so today can still be picked; the maximum adds
            // 2505600000 ms, which is 29 days of 86400000 ms.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 2505600000L);
            datePickerDialog.show();
        } else if (selectedString.equals(getString(R.string.choose_specific_time))) {
            final Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY); // current hour
            int minute = c.get(Calendar.MINUTE); // current minute
            // The last argument, false, selects a 12-hour display; the result is today's date with
            // the chosen hour and minute, and the seconds are taken from now.
            TimePickerDialog timePickerDialog = new TimePickerDialog(this, (timePicker, hours, minutes) -> {
                Calendar mCal = Calendar.getInstance();
                mCal.set(Calendar.HOUR_OF_DAY, hours);
                mCal.set(Calendar.MINUTE, minutes);
                modelTask.setPreferred_time(String.valueOf(mCal.getTimeInMillis() / 1000));
                viewModel.setData(modelTask);

            }, hour, minute, false);
            timePickerDialog.show();
        } else if (selectedString.equals(getString(R.string.date2))) {
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    (view, year, monthOfYear, dayOfMonth) -> {
                        Calendar mCal = Calendar.getInstance();
                        mCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        mCal.set(Calendar.MONTH, monthOfYear);
                        mCal.set(Calendar.YEAR, year);
                        String picked = TimeUtils.getFormatDate(mCal.getTimeInMillis(), "EEEE, MMM dd, yyyy");
                        // This mirrors the first-date check, so neither date can be kept on the
                        // same day as the other.
                        if (strPreferredDate != null && strPreferredDate.equals(picked)) {
                            showToast("Both Dates should not matched");
                        } else {
                            strPreferredDateSecond = picked;
                            modelTask.setPreferred_date_second(String.valueOf(mCal.getTimeInMillis() / 1000));
                            viewModel.setData(modelTask);
                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 2505600000L);
            datePickerDialog.show();
        }
    }

    /**
     * A ready-made time string from a checkbox or radio is stored as-is, replacing any timestamp
     * picked earlier.
     */
    @Override
    public void onCheckBoxOrRadioCheckedChangedListener(String time) {
        modelTask.setPreferred_time(time);
        viewModel.setData(modelTask);
    }

    @Override
    public void onGenderPreference(String preference) {

    }

    /**
     * Each page's fragment comes from the presenter by position; the five positions must match the
     * page indexes used in onCreate.
     */
    public class TaskFlowStatePagerAdapter extends FragmentStatePagerAdapter {

        public TaskFlowStatePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mPresenter.getEditFragment(position);
        }

        @Override
        public int getCount() {
            return 5;
        }
    }

    @Override
    public void returnSuccessfullyCompleted() {

    }

    /**
     * These are null until the matching date is picked and kept, and are used only for the same-day
     * check.
     */
    public String strPreferredDate, strPreferredDateSecond;

    /**
     * Fails early unless a first date has been picked; the second date is sent only when it has
     * been set, and the listing id comes from the "listingId" extra.
     */
    private void updatePreferredDate() {
        try {
            if (modelTask.getPreferred_date() == null || modelTask.getPreferred_date().isEmpty()) {
                isValidData("Please select date.");
                return;
            }
            // Connectivity is checked before any loading is shown, so when offline the user sees
            // only the toast.
            if (isNetworkConnected(getApplicationContext())) {
                showLoading();
                // getIdToken(true) forces a token refresh; the upload happens later, inside the
                // listener, after this method has returned.
                FirebaseAuth.getInstance().getCurrentUser().getIdToken(true)
                        .addOnCompleteListener(task -> {
                            // On token failure the loading indicator is hidden here; on success it
                            // stays up until the network callback hides it.
                            if (task != null && task.isSuccessful() && task.getResult() != null && task.getResult().getToken() != null) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("listingID", getIntent().getStringExtra("listingId"));
                                map.put("preferred_date", modelTask.getPreferred_date());
                                if (modelTask.getPreferred_date_second() != null && !modelTask.getPreferred_date_second().isEmpty()) {
                                    map.put("preferred_date_second", modelTask.getPreferred_date_second());
                                }
                                editListingNetworkCall(map, task.getResult().getToken());
                            } else {
                                isValidData("Error");
                                hideLoading();
                            }
                        });
            } else {
                showToast(getString(R.string.internet_error));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Same flow as updatePreferredDate, but it sends only preferred_time, which is either
     * prefilled from the "time" extra or set by the pickers.
     */
    private void updatePreferredTime() {
        try {
            if (modelTask.getPreferred_time() == null || modelTask.getPreferred_time().isEmpty()) {
                isValidData("Please select preferred time.");
                return;
            }
            if (isNetworkConnected(getApplicationContext())) {
                showLoading();
                FirebaseAuth.getInstance().getCurrentUser().getIdToken(true)
                        .addOnCompleteListener(task -> {
                            if (task != null && task.isSuccessful() && task.getResult() != null && task.getResult().getToken() != null) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("listingID", getIntent().getStringExtra("listingId"));
                                map.put("preferred_time", modelTask.getPreferred_time());
                                editListingNetworkCall(map, task.getResult().getToken());
                            } else {
                                isValidData("Error");
                                hideLoading();
                            }
                        });
            } else {
                showToast(getString(R.string.internet_error));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Rejects an empty description, then sends only the description alongside the listing id.
     */
    private void updateJobNotes() {
        try {
            if (modelTask.getDescription() == null || modelTask.getDescription().isEmpty()) {
                isValidData("Job Details Required");
                return;
            }
            if (isNetworkConnected(getApplicationContext())) {
                showLoading();
                FirebaseAuth.getInstance().getCurrentUser().getIdToken(true)
                        .addOnCompleteListener(task -> {
                            if (task != null && task.isSuccessful() && task.getResult() != null && task.getResult().getToken() != null) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("listingID", getIntent().getStringExtra("listingId"));
                                map.put("description", modelTask.getDescription());
                                editListingNetworkCall(map, task.getResult().getToken());
                            } else {
                                isValidData("Error");
                                hideLoading();
                            }
                        });
            } else {
                showToast(getString(R.string.internet_error));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * No validation is done here, because it runs only after the location fragment reports a
     * place; coordinates are sent as decimal strings, so 12.5 becomes "12.5".
     */
    private void updateJobLocation() {
        try {
            if (isNetworkConnected(getApplicationContext())) {
                showLoading();
                FirebaseAuth.getInstance().getCurrentUser().getIdToken(true)
                        .addOnCompleteListener(task -> {
                            if (task != null && task.isSuccessful() && task.getResult() != null && task.getResult().getToken() != null) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("listingID", getIntent().getStringExtra("listingId"));
                                map.put("address", modelTask.getAddress());
                                map.put("longitude", String.valueOf(modelTask.getLongitude()));
                                map.put("latitude", String.valueOf(modelTask.getLatitude()));
                                editListingNetworkCall(map, task.getResult().getToken());
                            } else {
                                isValidData("Error");
                                hideLoading();
                            }
                        });
            } else {
                showToast(getString(R.string.internet_error));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Rejects only when both date and time are null, so either one alone is enough, and an empty
     * string passes; this edit targets the offer through editOfferDetails.
     */
    private void updateJobDate() {
        try {

            if (modelTask.getPreferred_date() == null && modelTask.getPreferred_time() == null) {
                isValidData("Please select date and time.");
                return;
            }

            // The map is built before the connectivity check and captured by the token listener,
            // so it reflects modelTask as it was when the button was pressed.
            HashMap<String, String> map = new HashMap<>();
            map.put("listingID", getIntent().getStringExtra("listingId"));
            map.put("offerID", getIntent().getStringExtra("offerId"));
            if (isDOD) {
                if (modelTask.getPreferred_date() != null)
                    map.put("jobber_date", modelTask.getPreferred_date());
                if (modelTask.getPreferred_time() != null)
                    map.put("jobber_time", modelTask.getPreferred_time());
            } else {
                if (modelTask.getPreferred_date() != null)
                    map.put("start_date", modelTask.getPreferred_date());
                if (modelTask.getPreferred_time() != null)
                    map.put("start_time", modelTask.getPreferred_time());
            }


            if (isNetworkConnected(getApplicationContext())) {
                showLoading();
                FirebaseAuth.getInstance().getCurrentUser().getIdToken(true)
                        .addOnCompleteListener(task -> {
                            if (task != null && task.isSuccessful() && task.getResult() != null && task.getResult().getToken() != null) {
                                editDateAndTimeNetworkCall(map, task.getResult().getToken());
                            } else {
                                isValidData("Error");
                                hideLoading();
                            }
                        });
            } else {
                showToast(getString(R.string.internet_error));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the field map with a "Bearer " token to editListing; success marks isEdited before
     * calling onBackPressed, so the result intent is returned.
     */
    private void editListingNetworkCall(HashMap<String, String> map, String token) {


        ApiClient.getClient().create(ApiEndPoint.class).editListing("Bearer " + token, map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    hideLoading();
                    if (response.isSuccessful()) {
                        isEdited = true;
                        onBackPressed();
                    } else {
                        // Error bodies are expected as JSON with a "message" field; a missing
                        // body, bad JSON or a missing key falls to the catch and shows the generic
                        // toast.
                        String errorMessage = response.errorBody().string();
                        JSONObject errorObject = new JSONObject(errorMessage);
                        showToast(errorObject.getString("message"));
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    showToast("Some Error Occurred!");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On transport failure the loading indicator is hidden first, then the shared
                // error display from the base activity runs.
                hideLoading();
                showApiFailedError(t);
            }
        });
    }

    /**
     * Same handling as editListingNetworkCall, but it posts to editOfferDetails with the offer id
     * and date/time keys built in updateJobDate.
     */
    private void editDateAndTimeNetworkCall(HashMap<String, String> map, String token) {


        ApiClient.getClient().create(ApiEndPoint.class).editOfferDetails("Bearer " + token, map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    hideLoading();
                    if (response.isSuccessful()) {
                        isEdited = true;
                        onBackPressed();
                    } else {
                        String errorMessage = response.errorBody().string();
                        JSONObject errorObject = new JSONObject(errorMessage);
                        showToast(errorObject.getString("message"));
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    showToast("Some Error Occurred!");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoading();
                showApiFailedError(t);
            }
        });
    }

}

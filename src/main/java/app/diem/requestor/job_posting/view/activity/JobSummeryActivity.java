/*
 * Shows the task read from the intent, and on Post either sends the user to sign in or uploads the
 * task. An upload fetches a fresh Firebase ID token first, and its callback then calls uploadPost.
 * uploadPost fills the user fields, updates existing chat metadata, and sends the photos and a map
 * of text parts in one multipart call. The loading indicator stays shown from the token request
 * until the upload callback or the token error.
 */
package app.diem.requestor.job_posting.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.diem.requestor.R;
import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.ActivityRequestSummaryBinding;
import app.diem.requestor.job_posting.ViewModel.RequestSummaryViewModel;
import app.diem.requestor.job_posting.repository.ListingResponseModel;
import app.diem.requestor.job_posting.repository.ModelTask;
import app.diem.requestor.job_posting.view.adapter.TaskPicAdapter;
import app.diem.requestor.register.login.LoginActivity;
import app.diem.requestor.utils.DiemUtils;
import app.diem.requestor.utils.FileUtils;
import app.diem.requestor.utils.PrefManager;
import app.diem.requestor.utils.TimeUtils;

import co.chatsdk.core.session.ChatSDK;

import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.io.FilenameUtils;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Summary of a custom job before it is posted. Posting needs a signed-in user, otherwise
 * LoginActivity opens with the task and routes back here after sign-in. The job goes up as
 * listing/createListing with the same parts as a DOD job, then JobPostedMessageActivity opens.
 */
public class JobSummeryActivity extends BaseActivity implements RequestSummaryViewModel {

    /**
     * Set by the ID token callback just before uploadPost runs. uploadPost reads it for the Bearer
     * header, so uploadPost must not run before a token arrives.
     */
    private ActivityRequestSummaryBinding mBinding;
    private ModelTask modelTask;
    private String token;

    /**
     * The MIME type of a file name or extension such as ".jpg", or null when unknown.
     */
    public static String getMimeType(String url) {
        // For ".jpg", getFileExtensionFromUrl gives "jpg", which maps to "image/jpeg".
        // URLConnection's guess from the name is used only when the platform table has no entry.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        return type != null ? type : URLConnection.guessContentTypeFromName(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_request_summary);
        // The task extra is required: every view line below reads it without a null check.
        modelTask = (ModelTask) getIntent().getSerializableExtra("ModelTaskObject");

        mBinding.categoryTv.setText(modelTask.getCategory_name());
        mBinding.titleTv.setText(modelTask.getTitle());
        mBinding.detailsTv.setText(modelTask.getDescription());
        String date = modelTask.getPreferred_date();
        // A picked date is epoch seconds; "ASAP" and "I'm flexible" are shown as they are.
        mBinding.dateTv.setText(date != null && TextUtils.isDigitsOnly(date) ? TimeUtils.getFormatDate(Long.parseLong(date), "EEEE, MMM dd, yyyy") : date);
        // Time slots are joined with "," and keep a line break before AM/PM.
        mBinding.timeTv.setText(modelTask.getPreferred_time() == null ? null : modelTask.getPreferred_time().replace("\n", " ").replace(",", ", "));
        mBinding.addressTv.setText(modelTask.getAddress());
        // The double is turned into text the way Java prints it, so 25.0 becomes "25.0", before
        // DiemUtils formats it.
        mBinding.budgetTv.setText("$" + DiemUtils.getAmountAfterTwoDecimal(modelTask.getBudget() + ""));
        showPicRecyclerview();

        mBinding.back.setOnClickListener(v -> finish());
        mBinding.postBtn.setOnClickListener(v -> {
            // Both accounts are checked because uploadPost reads the Firebase user and the chat
            // user.
            if (FirebaseAuth.getInstance().getCurrentUser() == null || ChatSDK.currentUser() == null) {
                // getExtras is non-null here, since the task was read from it. Copying all the
                // extras keeps "subcategory", and the current task then replaces the old
                // "ModelTaskObject".
                startActivity(new Intent(this, LoginActivity.class).putExtras(getIntent().getExtras()).putExtra("ModelTaskObject", modelTask));
                finish();
            } else if (isNetworkConnected(this)) {
                showLoading();
                // Passing true forces a server refresh of the ID token. The result arrives
                // asynchronously, so the loading indicator covers the wait.
                FirebaseAuth.getInstance().getCurrentUser().getIdToken(true).addOnCompleteListener(task -> {
                    if (task.isSuccessful() && task.getResult() != null && task.getResult().getToken() != null) {
                        token = task.getResult().getToken();
                        // A null or empty phone number only leaves out the "mobile" part.
                        uploadPost(ChatSDK.currentUser().getPhoneNumber());
                    } else {
                        hideLoading();
                        showToast("Error");
                    }
                });
            } else {
                showToast(getString(R.string.internet_error));
            }
        });
    }

    @Override
    public void showPicRecyclerview() {
        // With no photos, the recycler's visibility is left as the layout declares it.
        if (modelTask.getImages() != null && !modelTask.getImages().isEmpty()) {
            mBinding.picRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mBinding.picRecycler.setAdapter(new TaskPicAdapter(modelTask.getImages()));
            mBinding.picRecycler.setVisibility(View.VISIBLE);
        }
    }

    private RequestBody part(Object value) {
        // A null value becomes an empty part. Other values become text with String.valueOf, so
        // 12.5 becomes "12.5" and true becomes "true".
        return RequestBody.create(MultipartBody.FORM, value == null ? "" : String.valueOf(value));
    }

    /**
     * Sends the job as PaymentActivity sends a DOD job, with its title, equipment and budget, and
     * the requester's mobile number as "mobile" when there is one.
     */
    @Override
    public void uploadPost(String mobileNumber) {
        // Every photo becomes a part named "image". Its file name is the current time in
        // milliseconds plus the original extension, so the server gets names like "<millis>.jpg".
        List<MultipartBody.Part> imageParts = new ArrayList<>();
        if (modelTask.getImages() != null) {
            for (File image : modelTask.getImages()) {
                try {
                    File file = FileUtils.getFile(this, Uri.fromFile(image));
                    RequestBody fileBody = RequestBody.create(MediaType.parse(getMimeType("." + FilenameUtils.getExtension(file.toString()))), file);
                    imageParts.add(MultipartBody.Part.createFormData("image", System.currentTimeMillis() + "." + FilenameUtils.getExtension(file.toString()), fileBody));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }

        // The non-empty display name wins. An empty one falls back to the chat user's name, so
        // user_name is filled before the map is built.
        if (FirebaseAuth.getInstance().getCurrentUser().getDisplayName() != null && !FirebaseAuth.getInstance().getCurrentUser().getDisplayName().isEmpty()) {
            modelTask.setUser_name(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
        } else {
            modelTask.setUser_name(ChatSDK.currentUser().getName());
        }
        modelTask.setUser_id(ChatSDK.currentUser().getEntityID());
        // Chat user metadata is overwritten only for keys that already have a value.
        if (!TextUtils.isEmpty(ChatSDK.currentUser().metaStringForKey("location"))) {
            ChatSDK.currentUser().setMetaString("location", modelTask.getAddress());
        }
        if (!TextUtils.isEmpty(ChatSDK.currentUser().metaStringForKey("country"))) {
            ChatSDK.currentUser().setMetaString("country", PrefManager.getInstance().getAString("country", ""));
        }
        if (!TextUtils.isEmpty(ChatSDK.currentUser().metaStringForKey("city"))) {
            ChatSDK.currentUser().setMetaString("city", PrefManager.getInstance().getAString("city", ""));
        }
        if (!TextUtils.isEmpty(ChatSDK.currentUser().metaStringForKey("zipCode"))) {
            ChatSDK.currentUser().setMetaString("zipCode", PrefManager.getInstance().getAString("zipCode", ""));
        }

        // The keys are the server's field names. Location fields come from PrefManager, and a
        // missing preference is sent as an empty part.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("city", part(PrefManager.getInstance().getAString("city", "")));
        map.put("state", part(PrefManager.getInstance().getAString("state", "")));
        map.put("country", part(PrefManager.getInstance().getAString("country", "")));
        map.put("zipCode", part(PrefManager.getInstance().getAString("zipCode", "")));
        map.put("title", part(modelTask.getTitle()));
        map.put("description", part(modelTask.getDescription()));
        map.put("user_id", part(modelTask.getUser_id()));
        map.put("user_name", part(modelTask.getUser_name()));
        map.put("category_id", part(modelTask.getCategory_id()));
        map.put("category_name", part(modelTask.getCategory_name()));
        map.put("address", part(modelTask.getAddress()));
        map.put("preferred_date", part(modelTask.getPreferred_date()));
        map.put("preferred_date_second", part(modelTask.getPreferred_date_second()));
        map.put("preferred_time", part(modelTask.getPreferred_time()));
        map.put("longitude", part(modelTask.getLongitude()));
        map.put("latitude", part(modelTask.getLatitude()));
        map.put("budget", part(modelTask.getBudget()));
        map.put("DOD", part(modelTask.isDOD()));
        map.put("equipment", part(modelTask.getEquipment()));
        // The part is named "genderPreference" and is sent only when a preference was chosen.
        if (!TextUtils.isEmpty(modelTask.getGender_preference())) {
            map.put("genderPreference", part(modelTask.getGender_preference()));
        }
        if (!TextUtils.isEmpty(mobileNumber)) {
            map.put("mobile", part(mobileNumber));
        }

        // The token set by the ID token callback goes into the Authorization value as "Bearer "
        // followed by the token.
        Call<ListingResponseModel> responseModelCall = ApiClient.getClient().create(ApiEndPoint.class).pushData("Bearer " + token, imageParts, map);
        responseModelCall.enqueue(new Callback<ListingResponseModel>() {
            @Override
            public void onResponse(Call<ListingResponseModel> call, Response<ListingResponseModel> response) {
                try {
                    // Runs before anything that can throw, so the indicator is cleared on every
                    // response.
                    hideLoading();
                    if (response.isSuccessful()) {
                        // A success reply without a body or without "elements" throws here. The
                        // catch below then shows the generic toast, and this screen stays open.
                        modelTask.setOrderNumber(response.body().getElements().getOrderNum());
                        Intent intent = new Intent(JobSummeryActivity.this, JobPostedMessageActivity.class);
                        intent.putExtra("ModelTaskObject", modelTask);
                        // The subcategory is passed through unchanged from this screen's own
                        // intent.
                        intent.putExtra("subcategory", getIntent().getSerializableExtra("subcategory"));
                        startActivity(intent);
                        finish();
                    } else {
                        // The error body is expected to be JSON with a "message" key. Any other
                        // body throws, and the generic toast is shown instead.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        showToast(jsonObject.getString("message"));
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    showToast("Some Error Occurred!");
                }
            }

            @Override
            public void onFailure(Call<ListingResponseModel> call, Throwable t) {
                hideLoading();
                // Reached on network or parsing failures, when no HTTP response was handled.
                showApiFailedError(t);
            }
        });
    }
}

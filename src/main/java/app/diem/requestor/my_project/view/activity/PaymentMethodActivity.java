/*
 * Collects card and billing-address details, turns them into a WePay payment token and passes that
 * token through PaymentHandler to authorize the card and then save it as the user's payment
 * method. The confirm button starts the chain validateInput, prepareToken, WePay tokenize,
 * onSuccess, authorizedSuccess, updatePayment. The shared progress dialog stays up across those
 * steps until a success or failure callback dismisses it. A Firebase ID token, fetched
 * asynchronously at start, is sent with each backend call. When project details are passed in, a
 * fee breakdown derived from the first offer's price is shown, and the result returned to the
 * caller depends on whether the "assigned" extra was set.
 */
package app.diem.requestor.my_project.view.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import app.diem.requestor.R;
import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.custom_views.CustomTypefaceSpan;
import app.diem.requestor.databinding.ActivityPaymentMethodBinding;
import app.diem.requestor.my_project.api_model.ListModel;
import app.diem.requestor.my_project.api_model.open_project.CardAuthorizedResponse;
import app.diem.requestor.my_project.api_model.open_project.OpenProjectResponse;
import app.diem.requestor.my_project.call_back.PaymentCallBack;
import app.diem.requestor.my_project.presenter.PaymentHandler;
import app.diem.requestor.others.WebViewActivity;
import app.diem.requestor.utils.DiemUtils;

import co.chatsdk.core.session.ChatSDK;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.wepay.android.TokenizationHandler;
import com.wepay.android.WePay;
import com.wepay.android.enums.PaymentMethod;
import com.wepay.android.models.Config;
import com.wepay.android.models.PaymentInfo;
import com.wepay.android.models.PaymentToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements both callback interfaces so this one instance receives the WePay tokenization result
 * and then the PaymentHandler authorization and update results.
 */
public class PaymentMethodActivity extends BaseActivity implements TokenizationHandler, PaymentCallBack {
    private ActivityPaymentMethodBinding binding;
    private WePay wepay;
    private ProgressDialog dialog;
    /**
     * Stays null until the ID token task started by getToken completes, so calls made before then
     * send no usable token.
     */
    private String fireBaseToken;
    /**
     * Length of the expiry text after the last edit; comparing it with the new length is how the
     * watcher tells typing from deleting.
     */
    private int prevCount = 0;
    /**
     * The 400 default is only used when no project details were passed; taxes is written by
     * getTaxes and read by getActualCost.
     */
    private double totalAmount = 400, taxes;
    /**
     * Holds the abbreviation of the chosen state or province, not the "Name (ABBR)" label shown in
     * the view.
     */
    private String province;
    private OpenProjectResponse openProjectData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_method);
        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading");
        dialog.setCancelable(true);
        // Null when the caller did not pass "project_details", which selects the branch further
        // down that hides the fee views.
        openProjectData = (OpenProjectResponse) getIntent().getSerializableExtra("project_details");
        setToolbar();
        initWepay();
        // Started early so the asynchronous token is likely ready before the province list or any
        // payment call needs it.
        getToken();
        addTermAndPrivacyListener();
        binding.autoTextView.setOnClickListener(v -> {
            List<ListModel> countries = new ArrayList<>();
            countries.add(new ListModel("United States"));
            countries.add(new ListModel("Canada"));
            showSelectionDialog(countries, binding.autoTextView);
        });
        binding.province.setOnClickListener(v -> {
            getStatesProvincesNetworkRequest();
        });
        // The same extra later decides in updatePayment whether the result carries the payment id
        // or the code 101.
        if (getIntent().hasExtra("assigned")) {
            binding.confirmPaymetnBtn.setText("Update Card");
        }
        binding.confirmPaymetnBtn.setOnClickListener(v -> {
            if (validateInput()) {
                prepareToken();
            }
        });
        binding.cardDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Auto-inserts the slash after a two-digit month. Typing "1" then "2" gives length
                // 2 with prevCount 1, so "/" is appended ("12/"). Backspacing "12/" to "12" gives
                // length 2 with prevCount 3, so the last digit is stripped too, leaving "1".
                String working = s.toString();

                int currentLength = working.length();
                if (shouldIncrementOrDecrement(currentLength, true)) {
                    appendOrStrip(working, true);
                } else if (shouldIncrementOrDecrement(currentLength, false)) {
                    appendOrStrip(working, false);
                }

                // Re-reads the view rather than using working, because appendOrStrip may have
                // replaced the text; its setText also re-enters this method once, and that nested
                // call does nothing at lengths 1 or 3.
                prevCount = binding.cardDate.getText().toString().length();
            }

        });

        if (openProjectData != null) {
            // The first offer's price string becomes the total, so an empty offers list or
            // non-numeric price would throw here.
            totalAmount = Double.parseDouble(openProjectData.getOffers().get(0).getOfferPrice());
            binding.serviceName.setText(openProjectData.getCategoryName() + " :");
            binding.feeDetails.setText("View fee details");
            binding.feeDesriptionView.setVisibility(View.GONE);
            binding.totalAmount.setText("$" + DiemUtils.getAmountAfterTwoDecimal(getTotalCharges() + ""));
            // getTaxes must run before getActualCost, because it stores taxes in the field that
            // getActualCost subtracts.
            binding.taxes.setText("$" + DiemUtils.getAmountAfterTwoDecimal(getTaxes() + ""));
            binding.actualCost.setText("$" + DiemUtils.getAmountAfterTwoDecimal(getActualCost() + ""));
            binding.totalCharges.setText("$" + DiemUtils.getAmountAfterTwoDecimal(getTotalCharges() + ""));
            // Toggles the breakdown and its link label together, using the view's current
            // visibility as the only state.
            binding.feeDetails.setOnClickListener(view -> {
                if (binding.feeDesriptionView.getVisibility() == View.VISIBLE) {
                    binding.feeDetails.setText("View fee details");
                    binding.feeDesriptionView.setVisibility(View.GONE);
                } else {
                    binding.feeDetails.setText("Hide fee details");
                    binding.feeDesriptionView.setVisibility(View.VISIBLE);
                }
            });
        } else {
            binding.feeDesriptionView.setVisibility(View.GONE);
            binding.feeDetails.setVisibility(View.GONE);
            binding.totalAmountView.setVisibility(View.GONE);
        }
        // Gaining focus on the parent layout, for example after a tap outside the fields, hides
        // the soft keyboard.
        findViewById(R.id.parentView).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    DiemUtils.hideKeyboard(PaymentMethodActivity.this);
                }
            }
        });
    }

    /**
     * Also stores the result in taxes for getActualCost. With a total of 400: 400 *
     * .11504424778761058 ≈ 46.02.
     */
    private double getTaxes() {
        taxes = totalAmount * .11504424778761058;
        return taxes;
    }

    private double getTotalCharges() {
        return totalAmount;
    }

    /**
     * Valid only after getTaxes has run. With a total of 400: 400 − 46.02 ≈ 353.98, so cost plus
     * taxes equals the total.
     */
    private double getActualCost() {
        return totalAmount - taxes;
    }

    private void setToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the terms page in WebViewActivity; updateDrawState drops the default underline so only
     * the font and colour spans style the link.
     */
    ClickableSpan termiclick = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            startActivity(new Intent(PaymentMethodActivity.this, WebViewActivity.class).putExtra("url", "https://www.app-terms.example/terms-of-use").putExtra("title", "Terms Of Use"));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    };

    private void addTermAndPrivacyListener() {
        String tAndC = getString(R.string.term_of_use);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tAndC);
        // The link covers the 12 characters that end 7 before the end of the term_of_use string;
        // for a 50-character string that is offsets 31 to 43. Changing the string's wording or
        // length shifts which text becomes clickable.
        spannableStringBuilder.setSpan(termiclick, spannableStringBuilder.length() - 19, spannableStringBuilder.length() - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new CustomTypefaceSpan("", ResourcesCompat.getFont(this, R.font.compact_display_semibold)), spannableStringBuilder.length() - 19, spannableStringBuilder.length() - 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.link_color)), spannableStringBuilder.length() - 19, spannableStringBuilder.length() - 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        TextView terms = findViewById(R.id.terms);
        terms.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is required for the ClickableSpan to receive taps; the transparent
        // highlight hides the pressed-state background.
        terms.setMovementMethod(LinkMovementMethod.getInstance());
        terms.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Length 2 is the point just after a two-digit month, the only place the slash is added or
     * removed.
     */
    private boolean isAtSpaceDelimiter(int currentLength) {
        if (currentLength == 2) {
            return true;
        }
        return false;
    }

    /**
     * Increment needs length 2 reached without shrinking (prevCount ≤ 2); decrement needs length 2
     * reached by shrinking (prevCount > 2). Both return false at any other length.
     */
    private boolean shouldIncrementOrDecrement(int currentLength, boolean isIncrement) {
        if (isIncrement) {
            if (prevCount > currentLength || !isAtSpaceDelimiter(currentLength)) {
                return false;
            }
        } else {
            if (prevCount <= currentLength || !isAtSpaceDelimiter(currentLength)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only called at length 2, so stripping never runs on an empty string; setSelection keeps the
     * cursor at the end after the text is replaced.
     */
    private void appendOrStrip(String data, boolean isIncrement) {
        StringBuilder stringBuilder = new StringBuilder(data);
        if (isIncrement) {
            stringBuilder.append("/");
        } else {
            stringBuilder.setLength(stringBuilder.length() - 1);
        }
        binding.cardDate.setText(stringBuilder.toString());
        binding.cardDate.setSelection(stringBuilder.length());
    }

    private void initWepay() {
        Context applicationContext = this.getApplicationContext();
        // Targets the "production" environment with location use turned off; the application
        // context is used rather than the activity.
        Config config = new Config(applicationContext, "YOUR_WEPAY_CLIENT_ID", "production").setUseLocation(false);
        wepay = new WePay(config);
    }


    /**
     * Checks fields top to bottom and stops at the first empty one, so only one error shows per
     * press.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(binding.cardHolderName.getText().toString())) {
            binding.cardHolderName.setError("Field Required");
            return false;
        }
        if (TextUtils.isEmpty(binding.cardNo.getText().toString())) {
            binding.cardNo.setError("Field Required");
            return false;
        }
        if (TextUtils.isEmpty(binding.cardDate.getText().toString())) {
            binding.cardDate.setError("Field Required");
            return false;

        }
        if (TextUtils.isEmpty(binding.cardCCV.getText().toString())) {
            binding.cardCCV.setError("Field Required");
            return false;
        }
        if (TextUtils.isEmpty(binding.autoTextView.getText().toString())) {
            binding.autoTextView.setError("Field Required");
            return false;
        }
        if (TextUtils.isEmpty(binding.street.getText().toString())) {
            binding.street.setError("Field Required");
            return false;
        }
        if (TextUtils.isEmpty(binding.city.getText().toString())) {
            binding.city.setError("Field Required");
            return false;

        }
        // Uses a toast instead of setError because the province view is filled only through the
        // selection dialog.
        if (TextUtils.isEmpty(binding.province.getText().toString())) {
            showToast("State/Province is required");
            return false;
        }
        if (TextUtils.isEmpty(binding.postalCode.getText().toString())) {
            binding.postalCode.setError("Field Required");
            return false;
        }

        return true;
    }

    /**
     * Maps the two offered country names to "US" and "CA"; any other text, including empty, gives
     * "".
     */
    private String getCountryCode(String countryName) {
        if (TextUtils.equals(binding.autoTextView.getText(), "United States")) {
            return "US";
        } else if (TextUtils.equals(binding.autoTextView.getText(), "Canada")) {
            return "CA";
        }
        return "";
    }

    private void prepareToken() {
        dialog.setMessage("Authorization...");
        dialog.show();
        // Admin area comes from the stored abbreviation, while the country name is the displayed
        // text.
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, binding.street.getText().toString());
        address.setLocality(binding.city.getText().toString());
        address.setAdminArea(province);
        address.setPostalCode(binding.postalCode.getText().toString());
        address.setCountryCode(getCountryCode(binding.autoTextView.getText().toString()));
        address.setCountryName(binding.autoTextView.getText().toString());
        String cardDate = binding.cardDate.getText().toString();
        String month = "", year = "";
        // "12/25" splits into month "12" and year "25"; text without a slash leaves month as the
        // whole text and year "".
        try {
            String[] parts = cardDate.split("/");
            month = parts[0];
            year = parts[1];
        } catch (ArrayIndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }

        // The same Address object is passed twice; the email comes from the chat SDK's current
        // user, and the result arrives in onSuccess or onError.
        PaymentInfo paymentInfo = new PaymentInfo(binding.cardHolderName.getText().toString(), "", ChatSDK.currentUser().getEmail(), "", address,
                address, PaymentMethod.MANUAL, binding.cardNo.getText().toString(), binding.cardCCV.getText().toString(), month, year, false);
        wepay.tokenize(paymentInfo, this);
    }


    @Override
    public void onSuccess(PaymentInfo paymentInfo, PaymentToken paymentToken) {
        Timber.w("Payment token received");
        // The token id must be plain decimal digits for Long.parseLong; the progress dialog stays
        // up for the authorization step.
        PaymentHandler.getInstance().authorizeCard(Long.parseLong(paymentToken.getTokenId()), fireBaseToken, this);
    }


    @Override
    public void onError(PaymentInfo paymentInfo, com.wepay.android.models.Error error) {
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
        Timber.e(error);
        // Ends the chain here, since no PaymentHandler call follows a tokenization error.
        dialog.dismiss();
    }

    @Override
    public void authorizedSuccess(CardAuthorizedResponse cardAuthorizedResponse) {
        dialog.setMessage("Updating Details...");
        // Keeps the dialog open for the next step; the remember switch is sent as the text "true"
        // or "false".
        PaymentHandler.getInstance().updatePaymentMethod(ChatSDK.currentUser().getEntityID(), binding.rememberSwitch.isChecked() ? "true" : "false", fireBaseToken, cardAuthorizedResponse, this);
    }

    @Override
    public void authorizedFailed(String message) {
        dialog.dismiss();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void updatePayment(String paymentId) {
        dialog.dismiss();
        // With "assigned" the caller gets RESULT_OK and the payment id; otherwise it gets result
        // code 101 with "payment" set to "done".
        if (getIntent().hasExtra("assigned")) {
            Intent intent = new Intent();
            intent.putExtra("id", paymentId);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("payment", "done");
            setResult(101, intent);
            finish();
        }

    }

    @Override
    public void updateFailed(String message) {
        dialog.dismiss();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Forces a token refresh; an empty token starts another fetch, while a failed task leaves
     * fireBaseToken unchanged.
     */
    private void getToken() {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser != null) {
            firebaseUser.getIdToken(true).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    fireBaseToken = task.getResult().getToken();
                    if (!TextUtils.isEmpty(fireBaseToken)) {
                        Timber.e("Firebase token received");
                    } else {
                        getToken();
                    }
                }
            });
        }
    }


    public void getStatesProvincesNetworkRequest() {
        dialog.show();
        // Sends the Firebase token as a Bearer header, so the list request depends on getToken
        // having finished.
        ApiClient.getClient().create(ApiEndPoint.class).getStatesProvincesNetworkRequest("Bearer " + fireBaseToken)
                .enqueue(new Callback<ListModel>() {
                    @Override
                    public void onResponse(Call<ListModel> call, Response<ListModel> response) {
                        dialog.dismiss();
                        ListModel statesProvinces;
                        try {
                            if (response.isSuccessful()) {
                                statesProvinces = response.body();
                                // Both lists are sorted on each response, which needs ListModel to
                                // be Comparable; only the list for the chosen country is shown.
                                Collections.sort(statesProvinces.getCA());
                                Collections.sort(statesProvinces.getUSA());
                                // If no country has been picked yet, neither branch matches and
                                // the request ends without a dialog.
                                if (TextUtils.equals(binding.autoTextView.getText(), "United States")) {
                                    showSelectionDialog(statesProvinces.getUSA(), binding.province);
                                } else if (TextUtils.equals(binding.autoTextView.getText(), "Canada")) {
                                    showSelectionDialog(statesProvinces.getCA(), binding.province);
                                }
                            } else {
                                showToast("Something went wrong, Please try again!!");
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ListModel> call, Throwable t) {
                        dialog.dismiss();
                        showApiFailedError(t);
                    }
                });
    }

    /**
     * Serves both pickers; the target view decides whether a tap clears the province (country
     * picker) or stores an abbreviation (province picker).
     */
    private void showSelectionDialog(List<ListModel> resourses, TextView retunTv) {
        View convertView = getLayoutInflater().inflate(R.layout.spinner_dialog, null);
        TextView headerTv = convertView.findViewById(R.id.tv_header);
        headerTv.setText("SELECT");
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setView(convertView);
        alertDialog.setCancelable(false);
        // This local dialog shadows the progress dialog field, so the listeners below dismiss only
        // the picker.
        final Dialog dialog = alertDialog.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        convertView.findViewById(R.id.cross).setOnClickListener(v -> dialog.dismiss());
        ListView lv = convertView.findViewById(R.id.list);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.drop_down_item);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener((parent, view, position, id) -> {
            // A new country clears the province text so a state from the other country cannot stay
            // selected.
            if (retunTv == binding.autoTextView) {
                binding.province.setText("");
            } else {
                // Adapter positions match list indices because the labels are added below in the
                // same order as resourses.
                province = resourses.get(position).getAbbreviation();
            }
            retunTv.setText(adapter.getItem(position));
            dialog.dismiss();
        });
        adapter.clear();
        adapter.setNotifyOnChange(true);
        // Country rows show plain names; province rows show "Name (ABBR)", which is also the text
        // written into the province view.
        if (retunTv == binding.autoTextView) {
            for (ListModel model : resourses) {
                adapter.add(model.getName());
            }
        } else {
            for (ListModel model : resourses) {
                adapter.add(model.getName() + " (" + model.getAbbreviation() + ")");
            }
        }
        dialog.show();
    }
}

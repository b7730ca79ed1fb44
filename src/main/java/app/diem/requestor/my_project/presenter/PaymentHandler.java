/*
 * Authorizes a card and then records it as a user's payment method, through two asynchronous API
 * calls whose results go to a PaymentCallBack. authorizeCard yields a CardAuthorizedResponse
 * through authorizedSuccess, and updatePaymentMethod takes that response as input, so callers run
 * the two calls in that order. The update copies the response's card fields into a request map and
 * adds the user id and default flag. On success it hands back the credit card id. A lazily created
 * single instance is shared, and neither method keeps state between calls.
 */
package app.diem.requestor.my_project.presenter;

import android.util.Log;

import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.my_project.api_model.open_project.CardAuthorizedResponse;
import app.diem.requestor.my_project.call_back.PaymentCallBack;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class PaymentHandler {

    private static PaymentHandler ourInstance;

    public static PaymentHandler getInstance() {
        if (ourInstance == null) {
            ourInstance = new PaymentHandler();
        }
        return ourInstance;
    }

    /**
     * Private, so getInstance is the only way to obtain the handler.
     */
    private PaymentHandler() {
    }

    /**
     * Sends lastFour with the bearer token. A successful response with a body goes to
     * authorizedSuccess; one without a body, or any other status, goes to authorizedFailed.
     */
    public void authorizeCard(long lastFour, String token, PaymentCallBack callBack) {
        ApiEndPoint apiEndPoint = ApiClient.getClient().create(ApiEndPoint.class);
        Call<CardAuthorizedResponse> call = apiEndPoint.wePayPost("Bearer " + token, lastFour);
        call.enqueue(new Callback<CardAuthorizedResponse>() {
            @Override
            public void onResponse(Call<CardAuthorizedResponse> call, Response<CardAuthorizedResponse> response) {
                if (response.isSuccessful()) {
                    CardAuthorizedResponse authorized = response.body();

                    if (authorized != null) {
                        Timber.d("Card authorized");
                        callBack.authorizedSuccess(authorized);
                    } else callBack.authorizedFailed("Authorization Failed");

                } else callBack.authorizedFailed("Authorization Failed");
            }

            @Override
            public void onFailure(Call<CardAuthorizedResponse> call, Throwable t) {
                Timber.e(t);
                callBack.authorizedFailed(t.getMessage());

            }
        });
    }

    /**
     * res must be non-null, because its getters are read before any request is made.
     */
    public void updatePaymentMethod(String userId, String isDefault, String token, CardAuthorizedResponse res, PaymentCallBack callBack) {
        Map<String, Object> params = new HashMap<>();

        // Map values keep their getter types, such as numbers and a boolean, so Retrofit
        // serializes each one with its own type rather than as a string.
        params.put("credit_card_id", res.getCreditCardId());
        params.put("credit_card_name", res.getCreditCardName());
        params.put("state", res.getState());
        params.put("uid", userId);
        params.put("user_name", res.getUserName());
        params.put("email", res.getEmail());
        params.put("create_time", res.getCreateTime());
        params.put("input_source", res.getInputSource());
        params.put("virtual_terminal_mode", res.getVirtualTerminalMode());
        params.put("expiration_month", res.getExpirationMonth());
        params.put("expiration_year", res.getExpirationYear());
        params.put("bin", res.getBin());
        params.put("last_four", res.getLastFour());
        params.put("auto_update", res.isAutoUpdate());
        params.put("backing_instrument_name", "");
        // isDefault is sent as given under the camel-case key defaultCard, next to the snake-case
        // keys above.
        params.put("defaultCard", isDefault);


        // Only the key names are logged, not the card values.
        Log.e("Request",":"+params.keySet());

        ApiEndPoint apiInterface = ApiClient.getClient().create(ApiEndPoint.class);
        Call<ResponseBody> call = apiInterface.updatePaymentMethod("Bearer " + token, params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // A 2xx status with an empty body counts as a failure, the same as a non-2xx
                    // status.
                    if (response.body() != null) {
                        Timber.w(response.body().toString());
                        // The id reported back comes from the authorized input res, not from the
                        // update response body.
                        callBack.updatePayment(String.valueOf(res.getCreditCardId()));
                    } else
                        callBack.updateFailed("Failed To Update Payment Method");
                } else callBack.updateFailed("Failed To Update Payment Method");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                // A transport failure forwards the throwable's message, which may be null.
                callBack.updateFailed(t.getMessage());
            }
        });
    }
}

/*
 * Fetches an order's listing details and then its checkout details through two chained Retrofit
 * calls, and reports the results back through InvoiceManagementView. Each call sends the view's
 * token as a Bearer header and the order number under "orderNum". The checkout request starts only
 * after the listing request succeeds, so the view gets showListingDetail before
 * showCheckoutDetail. The loading indicator shown before the first request stays up until the
 * second request finishes or either request fails. The checkout's grouped payment entries are
 * flattened into one list before they reach the view.
 */
package app.diem.requestor.invoice;

import android.text.TextUtils;

import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.invoice.models.Checkout;
import app.diem.requestor.invoice.models.PaymentDetail;
import app.diem.requestor.my_project.api_model.open_project.OpenProjectResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class InvoiceManagementPresenter {

    private InvoiceManagementView invoiceManagementView;

    InvoiceManagementPresenter(InvoiceManagementView invoiceManagementView) {
        this.invoiceManagementView = invoiceManagementView;
    }

    /**
     * When the order number is empty, nothing happens at all: no request, no message and no
     * loading indicator.
     */
    void loadListingInfo() {
        if (invoiceManagementView.isNetworkConnected()) {
            if (!TextUtils.isEmpty(invoiceManagementView.getOrderNumber())) {
                HashMap<String, String> data = new HashMap<>();
                data.put("orderNum", invoiceManagementView.getOrderNumber());
                invoiceManagementView.showLoading();
                // The token is read when the call is made, so if it is still null the header text
                // becomes "Bearer null".
                ApiClient.getClient().create(ApiEndPoint.class).getListingDetails("Bearer " + invoiceManagementView.getAuthenticationToken(),
                        data).enqueue(new Callback<OpenProjectResponse>() {
                    @Override
                    public void onResponse(Call<OpenProjectResponse> call, Response<OpenProjectResponse> response) {
                        // A successful status with a null body gets the same "Order not found!"
                        // handling as an HTTP error.
                        if (response.isSuccessful() && response.body() != null) {
                            invoiceManagementView.showListingDetail(response.body());
                            // Loading is left showing on purpose, because loadCheckoutDetail hides
                            // it when its own call ends.
                            loadCheckoutDetail();
                        } else {
                            invoiceManagementView.hideLoading();
                            invoiceManagementView.showMessage("Order not found!");
                        }
                    }

                    @Override
                    public void onFailure(Call<OpenProjectResponse> call, Throwable t) {
                        invoiceManagementView.hideLoading();
                        invoiceManagementView.showApiFailedError(t);
                    }


                });
            }
        } else {
            invoiceManagementView.showAInternetErrorMessage();
        }


    }

    private void loadCheckoutDetail() {
        HashMap<String, String> data = new HashMap<>();
        data.put("orderNum", invoiceManagementView.getOrderNumber());
        ApiClient.getClient().create(ApiEndPoint.class).getCheckoutDetails("Bearer " + invoiceManagementView.getAuthenticationToken(),
                data).enqueue(new Callback<Checkout>() {
            @Override
            public void onResponse(Call<Checkout> call, Response<Checkout> response) {
                // Loading is hidden on every response. If the body is missing or has no payment
                // details, showCheckoutDetail is never called and the view gets no message.
                invoiceManagementView.hideLoading();
                if (response.isSuccessful() && response.body() != null && response.body().getPaymentDetails() != null &&
                        response.body().getPaymentDetails().size() > 0) {
                    Checkout checkout = response.body();
                    // Flattens each group's data items into one list. Items before a group's first
                    // "mainCheckout" item are added unchanged. The main item is added with the
                    // titles of all the group's items joined into its addon title, and the items
                    // after it are dropped.
                    List<PaymentDetail> updatedPatments = new ArrayList<>();
                    for (PaymentDetail payment : response.body().getPaymentDetails()) {
                        if (payment.getData() != null) {
                            for (PaymentDetail prOp : payment.getData()) {
                                // Example: a group holding [A addon, M mainCheckout, B addon] adds
                                // A, then M with addon title "A, M, B", and B is not added. A
                                // group with no mainCheckout item adds all of its items.
                                if (prOp.getCheckoutType().equals("mainCheckout")) {
                                    for (PaymentDetail prOpAddon : payment.getData()) {
                                        if (TextUtils.isEmpty(prOp.getExtraAddonTitle())) {
                                            prOp.setExtraAddonTitle(prOpAddon.getTitle());
                                        } else {
                                            prOp.setExtraAddonTitle(prOp.getExtraAddonTitle() + ", " + prOpAddon.getTitle());
                                        }
                                    }
                                    // Each flattened item takes the id and status of its parent
                                    // group, because the activity reads the status per item.
                                    prOp.setCheckoutId(payment.getCheckoutId());
                                    prOp.setCheckoutStatus(payment.getCheckoutStatus());

                                    updatedPatments.add(prOp);
                                    break;
                                }
                                prOp.setCheckoutId(payment.getCheckoutId());
                                prOp.setCheckoutStatus(payment.getCheckoutStatus());
                                updatedPatments.add(prOp);
                            }
                        }
                    }
                    // The grouped list also stays on the checkout. The activity reads rebates and
                    // refunds from the grouped list and prices from this flattened one.
                    checkout.setUpdatedPaymentItemList(updatedPatments);
                    invoiceManagementView.showCheckoutDetail(checkout);
                }
            }

            @Override
            public void onFailure(Call<Checkout> call, Throwable t) {
                invoiceManagementView.hideLoading();
                invoiceManagementView.showApiFailedError(t);
            }


        });
    }

}

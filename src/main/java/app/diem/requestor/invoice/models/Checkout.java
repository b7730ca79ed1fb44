package app.diem.requestor.invoice.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of offer/getListingCheckoutByOrder: the payments of one order and the cards they were
 * charged to.
 */
public class Checkout {

    /**
     * One entry per payment; each holds its rows under "data".
     */
    @SerializedName("paymentDetails")
    private List<PaymentDetail> paymentDetails;

    @SerializedName("cardDetails")
    private List<CardDetails> cardDetails;

    /**
     * Filled on the device from paymentDetails (see InvoiceManagementPresenter), not sent by the
     * server. No annotation, so Gson maps it by the field name.
     */
    private List<PaymentDetail> updatedPaymentItemList;

    public List<PaymentDetail> getPaymentDetails() {
        return paymentDetails;
    }

    public List<CardDetails> getCardDetails() {
        return cardDetails;
    }

    public List<PaymentDetail> getUpdatedPaymentItemList() {
        return updatedPaymentItemList;
    }

    public void setUpdatedPaymentItemList(List<PaymentDetail> updatedPaymentItemList) {
        this.updatedPaymentItemList = updatedPaymentItemList;
    }
}

package app.diem.requestor.invoice.models;

import com.google.gson.annotations.SerializedName;

/**
 * A card an order was paid with, keyed as in PaymentCard.
 */
public class CardDetails {

    @SerializedName("user_name")
    private String userName;

    @SerializedName("credit_card_name")
    private String creditCardName;

    public String getUserName() {
        return userName;
    }

    public String getCreditCardName() {
        return creditCardName;
    }
}

/*
 * Holds one payment card as Gson reads it from or writes it to JSON, with each annotated field
 * using the key named in its @SerializedName. Every card value is kept as a String, so nothing
 * here parses, checks or formats it; callers convert as needed. Implementing Serializable lets a
 * whole card be passed in an Intent or Bundle. Besides the server fields it carries a selection
 * flag.
 */
package app.diem.requestor.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class PaymentCard implements Serializable {

    @SerializedName("state")
    private String state;

    /**
     * Kept as text rather than a boolean, so callers must compare the string exactly as it
     * arrives.
     */
    @SerializedName("defaultCard")
    private String defaultCard;

    @SerializedName("credit_card_id")
    private String credit_card_id;
    @SerializedName("auto_update")
    private String auto_update;
    @SerializedName("credit_card_name")
    private String credit_card_name;
    /**
     * Month and year arrive as separate strings; nothing here checks that together they form a
     * valid date.
     */
    @SerializedName("expiration_month")
    private String expiration_month;
    @SerializedName("expiration_year")
    private String expiration_year;
    @SerializedName("last_four")
    private String last_four;
    @SerializedName("user_name")
    private String user_name;

    private boolean isSelected;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDefaultCard() {
        return defaultCard;
    }

    public void setDefaultCard(String defaultCard) {
        this.defaultCard = defaultCard;
    }

    public String getCredit_card_id() {
        return credit_card_id;
    }

    public void setCredit_card_id(String credit_card_id) {
        this.credit_card_id = credit_card_id;
    }

    public String getAuto_update() {
        return auto_update;
    }

    public void setAuto_update(String auto_update) {
        this.auto_update = auto_update;
    }

    public String getCredit_card_name() {
        return credit_card_name;
    }

    public void setCredit_card_name(String credit_card_name) {
        this.credit_card_name = credit_card_name;
    }

    public String getExpiration_month() {
        return expiration_month;
    }

    public void setExpiration_month(String expiration_month) {
        this.expiration_month = expiration_month;
    }

    public String getExpiration_year() {
        return expiration_year;
    }

    public void setExpiration_year(String expiration_year) {
        this.expiration_year = expiration_year;
    }

    public String getLast_four() {
        return last_four;
    }

    public void setLast_four(String last_four) {
        this.last_four = last_four;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Declared after the accessors but mapped like the other fields; where it sits has no effect
     * on Gson.
     */
    @SerializedName("card_key")
    private String card_key;

    public String getCard_key() {
        return card_key;
    }

    public void setCard_key(String card_key) {
        this.card_key = card_key;
    }
}

/*
 * Holds one checkout or payment record read from JSON with Gson, plus two fields filled only in
 * code. Each field that carries @Expose and @SerializedName maps to the JSON key of the same name.
 * All amounts are kept as the raw strings received and are never parsed here. The data field nests
 * a list of the same type, so one object can wrap a list of rows. The class implements
 * Serializable, so instances can go through Java serialization.
 */
package app.diem.requestor.invoice.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaymentDetail implements Serializable {

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }
    public String getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    @Expose
    @SerializedName("addedBy")

    public String addedBy;

    @Expose
    @SerializedName("refundAmount")
    public String refundAmount;
    @Expose
    @SerializedName("rebateAmount")
    public String rebateAmount;
    /**
     * Kept as text; CheckoutListAdapter shows it after "$" unchanged.
     */
    @Expose
    @SerializedName("price")
    public String price;

    private String extraAddonTitle;

    private boolean isChecked;

    @Expose
    @SerializedName("priceMinusTax")
    public String priceMinusTax;
    /**
     * The key spelling "priceWithtax" must match the JSON exactly, or Gson leaves the field null.
     */
    @Expose
    @SerializedName("priceWithtax")

    public String priceWithtax;
    @Expose
    @SerializedName("title")
    public String title;
    /**
     * Raw status string; CheckoutListAdapter maps it case-insensitively to a display label.
     */
    @Expose
    @SerializedName("checkoutStatus")

    public String checkoutStatus;

    /**
     * Nested rows of the same type; Gson leaves this null when the key is absent from the JSON.
     */
    @Expose
    @SerializedName("data")
    public List<PaymentDetail> data;

    /**
     * Compared against "mainCheckout" to choose which title a row shows.
     */
    @Expose
    @SerializedName("checkoutType")
    public String checkoutType;

    @Expose
    @SerializedName("checkoutId")
    public String checkoutId;

    public List<PaymentDetail> getData() {
        return data;
    }

    public void setData(List<PaymentDetail> data) {
        this.data = data;
    }

    public String getCheckoutType() {
        return checkoutType;
    }

    public void setCheckoutType(String checkoutType) {
        this.checkoutType = checkoutType;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public void setAddedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceMinusTax() {
        return priceMinusTax;
    }

    public void setPriceMinusTax(String priceMinusTax) {
        this.priceMinusTax = priceMinusTax;
    }

    public String getPriceWithtax() {
        return priceWithtax;
    }

    public void setPriceWithtax(String priceWithtax) {
        this.priceWithtax = priceWithtax;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCheckoutStatus() {
        return checkoutStatus;
    }

    public void setCheckoutStatus(String checkoutStatus) {
        this.checkoutStatus = checkoutStatus;
    }

    public String getCheckoutId() {
        return checkoutId;
    }

    public void setCheckoutId(String checkoutId) {
        this.checkoutId = checkoutId;
    }
    public String getExtraAddonTitle() {
        return extraAddonTitle;
    }

    public void setExtraAddonTitle(String extraAddonTitle) {
        this.extraAddonTitle = extraAddonTitle;
    }



    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

}

/*
 * Carries five image-and-text pairs that Gson parses from JSON, each under keys ending in Image
 * and Text: expectFromUs, expectFromYou, highlight, included and notIncluded. Every field is a
 * plain string with a matching getter and setter. No value is checked or combined, so any key
 * missing from the JSON leaves its field null.
 */
package app.diem.requestor.home_category.api_model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExpectationModel implements Serializable {

    @SerializedName("expectFromUsImage")
    private String expectFromUsImage;
    @SerializedName("expectFromUsText")
    private String expectFromUsText;

    /**
     * The expectFromYou pair mirrors the expectFromUs pair above. Each key is read on its own, so
     * an image can arrive without its text, or a text without its image.
     */
    @SerializedName("expectFromYouImage")
    private String expectFromYouImage;
    @SerializedName("expectFromYouText")
    private String expectFromYouText;

    @SerializedName("highlightImage")
    private String highlightImage;
    @SerializedName("highlightText")
    private String highlightText;

    /**
     * included and notIncluded are separate keys, so nothing here stops both from being set or
     * both from being null.
     */
    @SerializedName("includedImage")
    private String includedImage;
    @SerializedName("includedText")
    private String includedText;

    @SerializedName("notIncludedImage")
    private String notIncludedImage;
    @SerializedName("notIncludedText")
    private String notIncludedText;

    public String getHighlightImage() {
        return highlightImage;
    }

    public void setHighlightImage(String highlightImage) {
        this.highlightImage = highlightImage;
    }

    public String getHighlightText() {
        return highlightText;
    }

    public void setHighlightText(String highlightText) {
        this.highlightText = highlightText;
    }

    public String getIncludedImage() {
        return includedImage;
    }

    public void setIncludedImage(String includedImage) {
        this.includedImage = includedImage;
    }

    public String getIncludedText() {
        return includedText;
    }

    public void setIncludedText(String includedText) {
        this.includedText = includedText;
    }

    public String getNotIncludedImage() {
        return notIncludedImage;
    }

    public void setNotIncludedImage(String notIncludedImage) {
        this.notIncludedImage = notIncludedImage;
    }

    public String getNotIncludedText() {
        return notIncludedText;
    }

    public void setNotIncludedText(String notIncludedText) {
        this.notIncludedText = notIncludedText;
    }

    public String getExpectFromUsText() {
        return expectFromUsText;
    }

    public void setExpectFromUsText(String expectFromUsText) {
        this.expectFromUsText = expectFromUsText;
    }

    public String getExpectFromUsImage() {
        return expectFromUsImage;
    }

    public void setExpectFromUsImage(String expectFromUsImage) {
        this.expectFromUsImage = expectFromUsImage;
    }

    public String getExpectFromYouText() {
        return expectFromYouText;
    }

    public void setExpectFromYouText(String expectFromYouText) {
        this.expectFromYouText = expectFromYouText;
    }

    public String getExpectFromYouImage() {
        return expectFromYouImage;
    }

    public void setExpectFromYouImage(String expectFromYouImage) {
        this.expectFromYouImage = expectFromYouImage;
    }
}

/*
 * Holds one promotional banner that Gson reads from JSON, pairing an image string with a link
 * string under the keys promoBannerImage and promoBannerLink. Either field stays null when its key
 * is absent.
 */
package app.diem.requestor.home_category.api_model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerResponse implements Serializable {

    @SerializedName("promoBannerImage")
    private String promoBannerImage;
    @SerializedName("promoBannerLink")
    private String promoBannerLink;

    public String getPromoBannerImage() {
        return promoBannerImage;
    }

    public void setPromoBannerImage(String promoBannerImage) {
        this.promoBannerImage = promoBannerImage;
    }

    public String getPromoBannerLink() {
        return promoBannerLink;
    }

    public void setPromoBannerLink(String promoBannerLink) {
        this.promoBannerLink = promoBannerLink;
    }
}

package app.diem.requestor.my_project.api_model.open_project;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One uploaded picture of a listing, or of a jobber's past work.
 */
public class ImageItem implements Serializable {

    @SerializedName("imageurl")
    private String imageurl;

    public String getImageurl() {
        return imageurl;
    }
}

package app.diem.requestor.my_project.api_model.assigned_project;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The assigned jobber's profile in an assigned offer ("user_profile"): what the assigned project
 * screen shows and the phone it calls or texts.
 */
public class UserProfile implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("pictureURL")
    private String pictureURL;

    @SerializedName("gender")
    private String gender;

    @SerializedName("phone")
    private String phone;

    public String getName() {
        return name;
    }

    public String getPictureURL() {
        return pictureURL;
    }

    public String getGender() {
        return gender;
    }

    public String getPhone() {
        return phone;
    }
}

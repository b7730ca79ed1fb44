package app.diem.requestor.invoice.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Name and address of the requester or the jobber of a listing ("requestorProfie",
 * "jobberProfie" in OpenProjectResponse). It is Serializable because the listing travels in
 * intents.
 */
public class ProfileModel implements Serializable {

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    /**
     * The postal address, which may hold line breaks.
     */
    @SerializedName("location")
    private String location;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLocation() {
        return location;
    }
}

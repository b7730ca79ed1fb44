/*
 * Maps help-center JSON through Gson, using the key in each @SerializedName annotation. One class
 * serves both as a single entry (id, title, URL, image, priority) and as a wrapper whose
 * helpCenter list holds entries, so a response parses at either level. Keys absent from the JSON
 * leave their fields null.
 */
package app.diem.requestor.settings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HelpCenter implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("helpCenterTitle")
    public String helpCenterTitle;
    @SerializedName("helpCenterURL")
    public String helpCenterURL;
    @SerializedName("helpCenterImage")
    public String helpCenterImage;
    /**
     * Priority is text, so sorting by it compares strings unless converted first: "10" comes
     * before "9".
     */
    @SerializedName("helpCenterPriority")
    public String helpCenterPriority;


    /**
     * Java serialization of this object also needs the assigned List implementation to be
     * serializable.
     */
    @SerializedName("helpCenter")
    public List<HelpCenter> helpCenter;

    public List<HelpCenter> getHelpCenter() {
        return helpCenter;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show here.
     */
    public void setHelpCenter(List<HelpCenter> helpCenter) {
        this.helpCenter = helpCenter;
    }

    public String getHelpCenterImage() {
        return helpCenterImage;
    }

    public void setHelpCenterImage(String helpCenterImage) {
        this.helpCenterImage = helpCenterImage;
    }

    public String getHelpCenterPriority() {
        return helpCenterPriority;
    }

    public void setHelpCenterPriority(String helpCenterPriority) {
        this.helpCenterPriority = helpCenterPriority;
    }

    public String getHelpCenterTitle() {
        return helpCenterTitle;
    }

    public void setHelpCenterTitle(String helpCenterTitle) {
        this.helpCenterTitle = helpCenterTitle;
    }

    public String getHelpCenterURL() {
        return helpCenterURL;
    }

    public void setHelpCenterURL(String helpCenterURL) {
        this.helpCenterURL = helpCenterURL;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

/*
 * Holds one category entry parsed by Gson: id, name, description and image, flags such as isActive
 * and hasSubCategories, DOD-related settings, a price and a priority. It nests a list of
 * DODBookingResponse entries, an optional ExtendService and an ExpectationModel of default
 * expectations, and each is null when its key is absent. Price, timelimit and priority arrive as
 * strings, so callers parse them. Getters return the stored references directly, so changes made
 * to the returned list show up in this object.
 */
package app.diem.requestor.home_category.api_model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubCategoriesItem implements Serializable {
    /**
     * The Java names drop the JSON underscores: superCategory_Name becomes superCategoryName and
     * superCategory_Id becomes superCategoryId.
     */
    @SerializedName("superCategory_Name")
    private String superCategoryName;
    @SerializedName("image")
    private String image;
    /**
     * Primitive booleans read as false when their key is missing, so a missing isActive cannot be
     * told apart from an explicit false.
     */
    @SerializedName("isGeneral")
    private boolean isGeneral;
    @SerializedName("superCategory_Id")
    private String superCategoryId;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("hasSubCategories")
    private boolean hasSubCategories;
    @SerializedName("id")
    private String id;
    @SerializedName("isActive")
    private boolean isActive;
    /**
     * DOD and smartDOD are separate keys and separate flags. Nothing here keeps them consistent
     * with each other or with the dod fields below.
     */
    @SerializedName("DOD")
    private boolean DOD;
    /**
     * The JSON key is all lowercase as timelimit, while the field and its getter use timeLimit.
     */
    @SerializedName("timelimit")
    private String timeLimit;
    @SerializedName("price")
    private String price;
    @SerializedName("dodJobDay")
    private String dodJobDay;
    @SerializedName("dodJobExtraTime")
    private String dodJobExtraTime;
    @SerializedName("smartDOD")
    private boolean smartDOD;
    /**
     * dodBookingData may be null or empty, so code that iterates it has to handle both cases.
     */
    @SerializedName("dodBookingData")
    private List<DODBookingResponse> dodBookingData;
    @SerializedName("extensionService")
    private ExtendService extensionService;
    @SerializedName("defaultExpectations")
    private ExpectationModel defaultExpectations;
    /**
     * priority is a string, so sorting by it compares text: "10" sorts before "9" unless the
     * values are parsed first.
     */
    @SerializedName("priority")
    private String priority;


    public ExtendService getExtensionService() {
        return extensionService;
    }

    public void setExtensionService(ExtendService extensionService) {
        this.extensionService = extensionService;
    }

    public ExpectationModel getDefaultExpectations() {
        return defaultExpectations;
    }

    public void setDefaultExpectations(ExpectationModel defaultExpectations) {
        this.defaultExpectations = defaultExpectations;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getDodJobDay() {
        return dodJobDay;
    }

    public void setDodJobDay(String dodJobDay) {
        this.dodJobDay = dodJobDay;
    }

    public String getDodJobExtraTime() {
        return dodJobExtraTime;
    }

    public void setDodJobExtraTime(String dodJobExtraTime) {
        this.dodJobExtraTime = dodJobExtraTime;
    }

    public boolean isSmartDOD() {
        return smartDOD;
    }

    public void setSmartDOD(boolean smartDOD) {
        this.smartDOD = smartDOD;
    }

    public List<DODBookingResponse> getDodBookingData() {
        return dodBookingData;
    }

    public void setDodBookingData(List<DODBookingResponse> dodBookingData) {
        this.dodBookingData = dodBookingData;
    }

    public String getSuperCategoryName() {
        return superCategoryName;
    }

    public void setSuperCategoryName(String superCategoryName) {
        this.superCategoryName = superCategoryName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * The boolean getters for isGeneral and isActive follow the field names, so the prefix repeats
     * as isIsGeneral and isIsActive.
     */
    public boolean isIsGeneral() {
        return isGeneral;
    }

    public void setIsGeneral(boolean isGeneral) {
        this.isGeneral = isGeneral;
    }

    public String getSuperCategoryId() {
        return superCategoryId;
    }

    public void setSuperCategoryId(String superCategoryId) {
        this.superCategoryId = superCategoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isHasSubCategories() {
        return hasSubCategories;
    }

    public void setHasSubCategories(boolean hasSubCategories) {
        this.hasSubCategories = hasSubCategories;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isDOD() {
        return DOD;
    }

    public void setDOD(boolean DOD) {
        this.DOD = DOD;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Lists only the nine fields from superCategory_Name to isActive, under their JSON key names.
     * DOD, timelimit, price, the booking list, the extension, the expectations and priority are
     * not printed.
     */
    @Override
    public String toString() {
        return
                "SubCategoriesItem{" +
                        "superCategory_Name = '" + superCategoryName + '\'' +
                        ",image = '" + image + '\'' +
                        ",isGeneral = '" + isGeneral + '\'' +
                        ",superCategory_Id = '" + superCategoryId + '\'' +
                        ",name = '" + name + '\'' +
                        ",description = '" + description + '\'' +
                        ",hasSubCategories = '" + hasSubCategories + '\'' +
                        ",id = '" + id + '\'' +
                        ",isActive = '" + isActive + '\'' +
                        "}";
    }

    /**
     * Holds the name and price of an extension service, both as strings. As a non-static inner
     * class, each instance refers to an enclosing SubCategoriesItem, so Java serialization writes
     * that enclosing object along with it.
     */
    public class ExtendService implements Serializable {
        @SerializedName("name")
        private String name;
        @SerializedName("price")
        private String price;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}

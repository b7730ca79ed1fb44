/*
 * Reads exactly four string values from JSON objects whose keys are the fixed literals in the
 * annotations. Gson skips any other key, so a further key needs its own field here. Getters and
 * setters are named after the keys without the leading dash, and toString prints each key with its
 * value.
 */
package app.diem.requestor.home_category.api_model;

import com.google.gson.annotations.SerializedName;

public class SubCategories {

    /**
     * The field numbers do not follow declaration order: this key fills subCategory2, and
     * subCategory1 is declared last. Match the getters by key, not by position.
     */
    @SerializedName("-LI9mpbWx21kAue6eztS")
    private String subCategory2;

    @SerializedName("-LI9n2if4EKxTVO1spU8")
    private String subCategory3;

    @SerializedName("-LI9n9Ct74KSNrsqEVmV")
    private String subCategory4;

    @SerializedName("-LI9mdQKqjyhdhVa32Ow")
    private String subCategory1;

    public String getLI9mpbWx21kAue6eztS() {
        return subCategory2;
    }

    public void setLI9mpbWx21kAue6eztS(String subCategory2) {
        this.subCategory2 = subCategory2;
    }

    public String getLI9n2if4EKxTVO1spU8() {
        return subCategory3;
    }

    public void setLI9n2if4EKxTVO1spU8(String subCategory3) {
        this.subCategory3 = subCategory3;
    }

    public String getLI9n9Ct74KSNrsqEVmV() {
        return subCategory4;
    }

    public void setLI9n9Ct74KSNrsqEVmV(String subCategory4) {
        this.subCategory4 = subCategory4;
    }

    public String getLI9mdQKqjyhdhVa32Ow() {
        return subCategory1;
    }

    public void setLI9mdQKqjyhdhVa32Ow(String subCategory1) {
        this.subCategory1 = subCategory1;
    }

    @Override
    public String toString() {
        return
                "SubCategories{" +
                        "-LI9mpbWx21kAue6eztS = '" + subCategory2 + '\'' +
                        ",-LI9n2if4EKxTVO1spU8 = '" + subCategory3 + '\'' +
                        ",-LI9n9Ct74KSNrsqEVmV = '" + subCategory4 + '\'' +
                        ",-LI9mdQKqjyhdhVa32Ow = '" + subCategory1 + '\'' +
                        "}";
    }
}

/*
 * Name-and-abbreviation entries read from JSON. Any entry may also carry nested lists of the same
 * type under the keys CA and USA, and entries sort by name.
 */
package app.diem.requestor.my_project.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListModel implements Serializable, Comparable<ListModel> {

    @SerializedName("abbreviation")
    @Expose
    private String abbreviation;
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("CA")
    @Expose
    private List<ListModel> CA;
    @SerializedName("USA")
    @Expose
    private List<ListModel> USA;

    public ListModel() {

    }

    public ListModel(String name) {
        this.name = name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ListModel> getCA() {
        return CA;
    }

    public void setCA(List<ListModel> CA) {
        this.CA = CA;
    }

    public List<ListModel> getUSA() {
        return USA;
    }

    public void setUSA(List<ListModel> USA) {
        this.USA = USA;
    }

    /**
     * Orders by String.compareTo on name, which is case-sensitive by character code: "Ohio" sorts
     * before "Oregon" ('h' 104 minus 'r' 114 gives -10), and "Zeta" sorts before "apple". A null
     * name on either side throws NullPointerException.
     */
    @Override
    public int compareTo(ListModel o) {
        return this.name.compareTo(o.getName());
    }
}

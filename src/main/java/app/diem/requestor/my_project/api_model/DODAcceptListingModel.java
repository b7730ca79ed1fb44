/*
 * Holds one list of open-project responses read from JSON. With no serialized-name annotation,
 * Gson's default naming reads it from the key dodAcceptListing.
 */
package app.diem.requestor.my_project.api_model;

import app.diem.requestor.my_project.api_model.open_project.OpenProjectResponse;

import java.io.Serializable;
import java.util.List;

public class DODAcceptListingModel implements Serializable {

    private List<OpenProjectResponse> dodAcceptListing;

    public List<OpenProjectResponse> getDodAcceptListing() {
        return dodAcceptListing;
    }

    public void setDodAcceptListing(List<OpenProjectResponse> dodAcceptListing) {
        this.dodAcceptListing = dodAcceptListing;
    }
}

package app.diem.requestor.location.repository;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the places autocomplete/json call.
 */
public class LocationResponse {

    /**
     * "OK" when predictions were found; any other value names the failure.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("predictions")
    private List<Prediction> predictions;

    public String getStatus() {
        return status;
    }

    public List<Prediction> getPredictions() {
        return predictions;
    }
}

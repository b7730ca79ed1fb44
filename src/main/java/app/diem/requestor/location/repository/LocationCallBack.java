/*
 * Receives the results of a location lookup: an error message, a list of place predictions, a
 * coordinate pair, or city, state, country and zip.
 */
package app.diem.requestor.location.repository;

import java.util.List;

/**
 * Callback used to get the location/Place details
 */
public interface LocationCallBack {
    void getErrorMsg(String errorMsg);
    void getLocationList(List<Prediction> placeList);
    void getLocationLatLong(double result_lat, double result_long);
    void getLocationAddress(String city, String state, String country, String zipCode);
}

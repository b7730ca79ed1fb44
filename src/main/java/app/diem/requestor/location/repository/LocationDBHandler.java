package app.diem.requestor.location.repository;

import android.content.Context;

import androidx.annotation.NonNull;

import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Place lookups on the web places service, not a local database: type-ahead suggestions for a
 * text, and the coordinates and address parts of one suggestion. The service key is the setting
 * "diem.places.key".
 */
public class LocationDBHandler {

    private final String mKey = System.getProperty("diem.places.key", "local");

    /**
     * The context is taken as the screens pass it; the web lookups do not need it.
     */
    public LocationDBHandler(Context context) {
    }

    /**
     * Hands the suggestions for text to getLocationList (an empty list when nothing matches), or
     * the failure to getErrorMsg.
     */
    public void getLocationList(String text, LocationCallBack callBack) {
        ApiClient.getClient().create(ApiEndPoint.class).getLocationList(text, mKey).enqueue(new Callback<LocationResponse>() {
            @Override
            public void onResponse(@NonNull Call<LocationResponse> call, @NonNull Response<LocationResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.getLocationList(response.body().getPredictions());
                } else {
                    callBack.getErrorMsg("Location search failed: " + response.code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<LocationResponse> call, @NonNull Throwable t) {
                callBack.getErrorMsg(t.getMessage());
            }
        });
    }

    /**
     * Asks for the details of one place and hands its address parts to getLocationAddress as
     * (city, state, country code, zip code), then its coordinates to getLocationLatLong. A place
     * that is not found goes to getErrorMsg with the service's status.
     */
    public void getLatLongFromPlaceId(String placeId, LocationCallBack callBack) {
        ApiClient.getClient().create(ApiEndPoint.class).getLocationDetail(placeId, mKey).enqueue(new Callback<LocationDetailResponse>() {
            @Override
            public void onResponse(@NonNull Call<LocationDetailResponse> call, @NonNull Response<LocationDetailResponse> response) {
                LocationDetailResponse body = response.body();
                if (!response.isSuccessful() || body == null || body.getResult() == null) {
                    callBack.getErrorMsg("Place details failed: " + (body != null ? body.getStatus() : response.code()));
                    return;
                }
                LocationDetailResponse.Result result = body.getResult();
                String city = "", state = "", country = "", zipCode = "";
                // The same parts the geocoder path saves: locality, the state's full name, the
                // country code and the postal code.
                for (LocationDetailResponse.AddressComponent part : result.getAddressComponents()) {
                    if (part.getTypes().contains("locality"))
                        city = part.getLongName();
                    else if (part.getTypes().contains("administrative_area_level_1"))
                        state = part.getLongName();
                    else if (part.getTypes().contains("country"))
                        country = part.getShortName();
                    else if (part.getTypes().contains("postal_code"))
                        zipCode = part.getLongName();
                }
                callBack.getLocationAddress(city, state, country, zipCode);
                callBack.getLocationLatLong(result.getGeometry().getLocation().getLat(),
                        result.getGeometry().getLocation().getLng());
            }

            @Override
            public void onFailure(@NonNull Call<LocationDetailResponse> call, @NonNull Throwable t) {
                callBack.getErrorMsg(t.getMessage());
            }
        });
    }
}

// Stand-in for Google Play services' Places entry point of the old Places API (not served by any
// registry): hands out the PlaceDetectionClient.
package com.google.android.gms.location.places;

import android.app.Activity;

public class Places {

    private Places() {
    }

    public static PlaceDetectionClient getPlaceDetectionClient(Activity activity) {
        return new PlaceDetectionClient();
    }
}

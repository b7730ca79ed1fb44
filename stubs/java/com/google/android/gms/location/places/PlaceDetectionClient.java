// Stand-in for Google Play services' PlaceDetectionClient of the old Places API (not served by any
// registry: no play-services-places version is published). The app only holds one; it calls
// nothing on it.
package com.google.android.gms.location.places;

public class PlaceDetectionClient {

    PlaceDetectionClient() {
    }
}

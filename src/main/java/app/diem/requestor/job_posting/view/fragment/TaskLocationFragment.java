/*
 * Lets the user choose a task location by showing a map marker, an address field with autocomplete
 * suggestions, and a device-location lookup. LocationPresenter drives the suggestion list through
 * the anonymous LocationViewModel built in init. Device fixes come from LocationManager's network
 * provider and are reverse-geocoded by getAddress, which fills the field and switches the search
 * button to "Confirm". The button's visible text selects its action. confirmLocation reports the
 * address and coordinates to the host activity and saves them in PrefManager, and init restores
 * them from there on the next launch. isAutoLocationSearch stops the text watcher from reacting to
 * text the code writes itself.
 */
package app.diem.requestor.job_posting.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.diem.requestor.R;
import app.diem.requestor.base.BaseFragment;
import app.diem.requestor.databinding.FragmentTaskLocationBinding;
import app.diem.requestor.job_posting.view.activity.TaskFlowActivity;
import app.diem.requestor.location.presenter.LocationPresenter;
import app.diem.requestor.location.repository.LocationCallBack;
import app.diem.requestor.location.repository.LocationDBHandler;
import app.diem.requestor.location.repository.Prediction;
import app.diem.requestor.location.view_model.LocationAdapter;
import app.diem.requestor.location.view_model.LocationViewModel;
import app.diem.requestor.utils.PrefManager;

import com.google.android.gms.location.places.PlaceDetectionClient;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

/**
 * Suggestion-row taps arrive through LocationAdapter.LocationListener, and periodic fixes arrive
 * through the platform LocationListener, which onResume registers and onPause removes.
 */
public class TaskLocationFragment extends BaseFragment implements LocationAdapter.LocationListener, android.location.LocationListener {
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 1;
    private LocationManager locationManager;
    private SupportMapFragment mMapFragment;
    /**
     * Coordinates that confirmLocation reports and saves. They are set from prefs in init, by
     * drawMap, and at the start of getAddress.
     */
    private double lat, lon;
    private FragmentTaskLocationBinding mBinding;
    private LocationPresenter mPresenter;
    private LocationAdapter mAdapter;
    private PlaceDetectionClient mPlaceDetectionClient;
    private LocationDBHandler locationDBHandler;
    /**
     * Set to the network provider in init and used for both getLastKnownLocation and
     * requestLocationUpdates.
     */
    private String provider;
    private String mAddress;
    /**
     * True only while the code itself writes into the address field, so afterTextChanged neither
     * starts a suggestion query nor resets the button to "Search". Every place that sets it to
     * true sets it back to false right after the write.
     */
    private boolean isAutoLocationSearch;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here, because the fragment manager adds the
        // returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_location, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before init, because getAddress relies on this instance. The presenter receives
        // a separate LocationDBHandler.
        locationDBHandler = new LocationDBHandler(getActivity());
        init();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are attached here, after init has run from onViewCreated, so restoring the
        // saved address in init fires no text watcher.
        initListener();
    }

    /**
     * A pager calls this each time the page becomes visible, and each time it triggers a fresh
     * current-location lookup.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getCurrentLocation(false);
        }
    }

    /**
     * Adjusts the title for the DOD flow, obtains the location service and the child map fragment
     * (id map_container), wires the presenter to the views, and then restores the last saved
     * address and coordinates.
     */
    private void init() {
        if (getActivity() instanceof TaskFlowActivity) {
            boolean isDOD = ((TaskFlowActivity) getActivity()).isDOD();
            if (isDOD) {
                mBinding.secondTitleTv.setText("Please enter your location");
            }
        }
        // requireNonNull throws NullPointerException if the fragment is not attached to an
        // activity.
        locationManager = (LocationManager) Objects.requireNonNull(getActivity()).getSystemService(Context.LOCATION_SERVICE);
        provider = LocationManager.NETWORK_PROVIDER;
        mPlaceDetectionClient = Places.getPlaceDetectionClient(Objects.requireNonNull(getActivity()));
        mMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_container);
        mPresenter = new LocationPresenter(new LocationViewModel() {
            @Override
            public void showList(List<Prediction> mArrayList) {
                // Results are shown only while the field still holds non-blank text, so
                // suggestions that arrive after the user clears the field stay hidden.
                if (mBinding.streetAddressOneEt.getText().toString().trim().length() > 0) {
                    mBinding.locationRecycler.setVisibility(View.VISIBLE);
                    // The adapter and layout manager are created on the first result set, and
                    // later results reuse the adapter through updateData.
                    if (mAdapter != null) {
                        mAdapter.updateData(mArrayList);
                    } else {
                        mAdapter = new LocationAdapter(TaskLocationFragment.this, mArrayList);
                        mBinding.locationRecycler.setAdapter(mAdapter);
                        mBinding.locationRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                    }
                }
            }

            @Override
            public void openHomeActivity() {

            }

            @Override
            public void hideList() {
                mBinding.locationRecycler.setVisibility(View.GONE);
            }

            @Override
            public void refreshList() {

            }

            @Override
            public void setSearchBtnTxt(String txt) {
                mBinding.searchBtn.setText(txt);
            }

            @Override
            public void setSearchEditText(String msg) {
                mBinding.streetAddressOneEt.setText(msg);
            }

            @Override
            public void searchETLostFocus() {
                mBinding.locationSearchEt.setFocusable(false);
            }

            @Override
            public void drawMap(double latitude, double longitude) {
                // Storing the coordinates here makes a later confirm report the place that was
                // picked, not the earlier fix.
                lat = latitude;
                lon = longitude;
                showMap(latitude, longitude);
            }

            @Override
            public String getSearchBtnText() {
                return mBinding.searchBtn.getText().toString();
            }

            @Override
            public void hideKeypad() {
                // Any exception here, such as one raised when the fragment is detached and
                // getActivity returns null, is caught and printed.
                try {
                    InputMethodManager inputManager = (InputMethodManager)
                            getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                    inputManager.hideSoftInputFromWindow(mBinding.searchBtn.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public String getSearchText() {
                return mBinding.streetAddressOneEt.getText().toString();
            }
        }, new LocationDBHandler(getActivity()));

        // On first launch nothing is saved, so the field stays empty, the button reads "Search",
        // and lat and lon both default to 0, which centres the map at 0,0.
        mAddress = PrefManager.getInstance().getAString("address", "");
        isAutoLocationSearch = true;
        mBinding.streetAddressOneEt.setText(mAddress);
        // When a saved address exists, the button keeps whatever text the layout gives it.
        if (TextUtils.isEmpty(mAddress)) {
            mBinding.searchBtn.setText("Search");
        }
        isAutoLocationSearch = false;
        // The values are stored as floats and widened back to double here.
        lat = PrefManager.getInstance().getAFloat("lat", 0);
        lon = PrefManager.getInstance().getAFloat("lon", 0);
        showMap(lat, lon);
    }

    private void initListener() {
        mBinding.streetAddressOneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty. User-typed text resets the button to
                // "Search" so it no longer confirms a stale geocoded address, then queries
                // suggestions.
                if (s != null && s.toString().trim().length() > 0) {
                    if (!isAutoLocationSearch) {
                        mBinding.searchBtn.setText("Search");
                        mPresenter.getLocationList(s.toString());
                    }
                } else {
                    if (mBinding.locationRecycler != null) {
                        mBinding.locationRecycler.setVisibility(View.GONE);
                    }
                }
            }
        });

        mBinding.streetAddressOneEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the EditText still handle the touch normally, including
                // placing the cursor and opening the keyboard.
                mBinding.streetAddressOneEt.setFocusableInTouchMode(true);
                mPresenter.onTouchSearchET();
                return false;
            }
        });

        mBinding.locationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCurrentLocation(true);
            }
        });

        mBinding.nextBtn.setOnClickListener(view -> {
            confirmLocation();
        });

        mBinding.searchBtn.setOnClickListener(view -> {
            // The button dispatches on its current text: "Search" asks the presenter, "Confirm"
            // opens the confirmation dialog, and any other text does nothing. The text is set by
            // the watcher, by init, by getAddress and by the presenter through setSearchBtnTxt.
            switch (mBinding.searchBtn.getText().toString()) {
                case "Search":
                    mPresenter.onSearchBtnClick();
                    break;
                case "Confirm":
                    confirmLocation();
                    break;
            }
        });
    }

    /**
     * If neither fine nor coarse permission is held, both are requested and
     * onRequestPermissionsResult repeats the enabled check. Otherwise, an enabled location service
     * leads to getLocation, and a disabled one leads to the settings dialog.
     */
    private void getCurrentLocation(boolean fromUser) {
        if (getActivity() == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The fragment's own requestPermissions is used so the result comes back to this
            // fragment's onRequestPermissionsResult.
            requestPermissions(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    MY_PERMISSIONS_REQUEST_LOCATION);
        } else {
            getActivity().runOnUiThread(() -> {
                if (isLocationEnabled()) {
                    getLocation();
                } else {
                    showLocationDialog();
                }
            });
        }
    }

    /**
     * Reads only the provider's cached last fix and makes no new request, so it returns null when
     * the provider has none cached. The loader shown here is hidden either in the null branch or
     * by getAddress.
     */
    private void getLocation() {
        showLoading();
        Location location = locationManager.getLastKnownLocation(provider);
        if (location != null) {
            showMap(location.getLatitude(), location.getLongitude());
            // A float's step near 40 degrees is about 4e-6 degrees, so the stored coordinates are
            // slightly rounded.
            PrefManager.getInstance().saveAFloat("lat", (float) location.getLatitude());
            PrefManager.getInstance().saveAFloat("lon", (float) location.getLongitude());
            getAddress(getActivity(), location.getLatitude(), location.getLongitude());
        } else {
            hideLoading();
            Toast.makeText(getActivity(), "Location Not Found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets lat and lon immediately, so a confirm reports these coordinates even if geocoding
     * fails. Reverse geocoding then runs on a worker thread, and all view and pref updates are
     * posted to the main looper.
     */
    public void getAddress(Context context, double LATITUDE, double LONGITUDE) {
        lat = LATITUDE;
        lon = LONGITUDE;
        Geocoder geocoder;
        geocoder = new Geocoder(context, Locale.getDefault());
        // The geocoder may ask a server, so it is asked on a thread of its own and its answer is
        // used on the main thread.
        new Thread(() -> {
            List<Address> addresses;
            try {
                addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1); // at most one result
            } catch (IOException e) {
                e.printStackTrace();
                new Handler(Looper.getMainLooper()).post(this::hideLoading);
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                if (addresses != null && addresses.size() > 0) {
                    String fullAddress = addresses.get(0).getAddressLine(0);
                    if (fullAddress != null) {
                        // The flag keeps the watcher from starting a query and from resetting the
                        // button, so "Confirm" survives the setText below.
                        isAutoLocationSearch = true;
                        mBinding.searchBtn.setText("Confirm");
                        // Sub-locality is saved as the city first, and locality overwrites it when
                        // present, so locality wins and sub-locality is only a fallback. Each
                        // field is saved only when it is non-empty, so values from earlier lookups
                        // otherwise remain.
                        if (!TextUtils.isEmpty(addresses.get(0).getSubLocality())) {
                            PrefManager.getInstance().saveAString("city", addresses.get(0).getSubLocality());
                        }
                        if (!TextUtils.isEmpty(addresses.get(0).getLocality())) {
                            PrefManager.getInstance().saveAString("city", addresses.get(0).getLocality());
                        }
                        if (!TextUtils.isEmpty(addresses.get(0).getAdminArea())) {
                            PrefManager.getInstance().saveAString("state", addresses.get(0).getAdminArea());
                        }
                        if (!TextUtils.isEmpty(addresses.get(0).getCountryCode())) {
                            PrefManager.getInstance().saveAString("country", addresses.get(0).getCountryCode());
                        }
                        if (!TextUtils.isEmpty(addresses.get(0).getPostalCode())) {
                            PrefManager.getInstance().saveAString("zipCode", addresses.get(0).getPostalCode());
                        }
                        PrefManager.getInstance().saveAString("address", fullAddress);
                        mBinding.streetAddressOneEt.setText(fullAddress);
                        // Places the cursor at the end of the filled-in address.
                        mBinding.streetAddressOneEt.setSelection(mBinding.streetAddressOneEt.getText().toString().length());
                        isAutoLocationSearch = false;
                        // The query joins locality, admin area and country name, using "" for
                        // missing parts. For example, "Austin Texas United States" becomes " Texas
                        // United States" when the locality is null. The first prediction's place
                        // id is then looked up, and that lookup's getLocationAddress overwrites
                        // city, state, country and zip with its non-empty values. The other
                        // callback methods do nothing.
                        locationDBHandler.getLocationList(Objects.toString(addresses.get(0).getLocality(), "")+" "+Objects.toString(addresses.get(0).getAdminArea(), "")+" "+Objects.toString(addresses.get(0).getCountryName(), ""), new LocationCallBack() {
                            @Override
                            public void getLocationList(List<Prediction> locationList) {
                                if (null != locationList && locationList.size() > 0) {
                                    locationDBHandler.getLatLongFromPlaceId(locationList.get(0).getPlaceId(), new LocationCallBack() {
                                        @Override
                                        public void getLocationList(List<Prediction> locationList) {

                                        }

                                        @Override
                                        public void getLocationAddress(String city, String state, String country, String zipCode) {
                                            if (!TextUtils.isEmpty(zipCode)) {
                                                PrefManager.getInstance().saveAString("zipCode", zipCode);
                                            }
                                            if (!TextUtils.isEmpty(city)) {
                                                PrefManager.getInstance().saveAString("city", city);
                                            }
                                            if (!TextUtils.isEmpty(state)) {
                                                PrefManager.getInstance().saveAString("state", state);
                                            }
                                            if (!TextUtils.isEmpty(country)) {
                                                PrefManager.getInstance().saveAString("country", country);
                                            }
                                        }

                                        @Override
                                        public void getLocationLatLong(double lat, double lng) {

                                        }

                                        @Override
                                        public void getErrorMsg(String msg) {

                                        }
                                    });
                                }
                            }

                            @Override
                            public void getLocationAddress(String city, String state, String country, String zipCode) {

                            }

                            @Override
                            public void getLocationLatLong(double lat, double lng) {

                            }

                            @Override
                            public void getErrorMsg(String msg) {

                            }
                        });
                    }
                } else {
                    Timber.e("No Address Found");
                    // Uses the context passed in, not getActivity.
                    Toast.makeText(context, "No Address Found", Toast.LENGTH_SHORT).show();
                }
                // The loader is hidden on every path: address found, no address, or IOException
                // above.
                hideLoading();
            });
        }).start();
    }

    /**
     * The positive button opens the system location-source settings. When the user returns,
     * onResume registers for updates if location is now on.
     */
    private void showLocationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("Use Location!");
        builder.setMessage("Please Enable Location");
        builder.setPositiveButton("Go To Settings", (dialogInterface, i) -> {
            Intent callGPSSettingIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            getActivity().startActivity(callGPSSettingIntent);
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Returns true when either GPS or network is enabled. Returns false when the fragment is
     * detached or no LocationManager is available.
     */
    private boolean isLocationEnabled() {
        if (getActivity() == null) {
            return false;
        }
        boolean gps_enabled = false;
        boolean network_enabled = false;
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
        return gps_enabled || network_enabled;
    }

    /**
     * Shows a non-cancelable confirmation dialog. "Yes" sends the field text and lat/lon to the
     * host, signals completion, and only then saves them for the next init. "Edit" just closes the
     * dialog.
     */
    private void confirmLocation() {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(getActivity())
                .setMessage("Please confirm that entered location is correct?")
                .setPositiveButton(android.R.string.yes, (dialogInterface, i) -> {
                    // listener and mCallback are the same object, both assigned in onAttach.
                    if (listener != null) {
                        listener.onFragment1LocationChanged(mBinding.streetAddressOneEt.getText().toString(), lat, lon);
                        mCallback.onSuccessfulComplete();
                        PrefManager.getInstance().saveAString("address", mBinding.streetAddressOneEt.getText().toString());
                        PrefManager.getInstance().saveAFloat("lat", (float) lat);
                        PrefManager.getInstance().saveAFloat("lon", (float) lon);
                    }
                })
                .setNegativeButton("Edit", null)
                .create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION:
                // Only the first result is checked, which is fine-location because it was
                // requested first. A denial does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(() -> {
                        if (isLocationEnabled()) {
                            getLocation();
                        } else {
                            showLocationDialog();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Each call queues its own map callback. When the map is ready, it clears any earlier marker,
     * adds a marker with the resized icon, and animates to zoom 15 with no tilt or rotation. The
     * parameters shadow the lat and lon fields.
     */
    private void showMap(double lat, double lon) {
        mMapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                googleMap.clear();
                LatLng latLng = new LatLng(lat, lon);
                googleMap.addMarker(new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons("location_picker", 300, 300))));
                googleMap.animateCamera(CameraUpdateFactory
                        .newCameraPosition(CameraPosition.builder()
                                .target(latLng)
                                .zoom(15f)
                                .tilt(0f)
                                .bearing(0f)
                                .build()));
                googleMap.getUiSettings().setZoomControlsEnabled(false);
            }
        });
    }

    /**
     * Looks up the drawable by name at runtime and scales it to exactly width by height pixels
     * with filtering off. For example, 300 by 300 pixels is used regardless of screen density.
     */
    public Bitmap resizeMapIcons(String iconName, int width, int height) {
        Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(iconName, "drawable", getActivity() != null ? getActivity().getPackageName() : ""));
        return Bitmap.createScaledBitmap(imageBitmap, width, height, false);
    }

    private LocationFragmentCallback listener;
    private LocationFragmentCallback mCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement LocationFragmentCallback, or this cast throws
        // ClassCastException.
        mCallback = (LocationFragmentCallback) context;
        listener = mCallback;
    }

    @Override
    public void onPlaceClicked(int pos) {
        // Forwards the tapped row's position to the presenter.
        mPresenter.onPlaceItemClick(pos);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Follows the same path as a successful getLocation, except that no loader is shown.
        // getAddress still hides it at the end.
        if (location != null) {
            showMap(location.getLatitude(), location.getLongitude());
            PrefManager.getInstance().saveAFloat("lat", (float) location.getLatitude());
            PrefManager.getInstance().saveAFloat("lon", (float) location.getLongitude());
            getAddress(getActivity(), location.getLatitude(), location.getLongitude());
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (isLocationEnabled()) {
                if (ActivityCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                if (locationManager != null) {
                    // Registers for network updates at least 300000 ms (five minutes) apart with
                    // no minimum distance. Registration happens only when location is on and at
                    // least one permission is held.
                    locationManager.requestLocationUpdates(provider, 300000, 0f, this);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (locationManager != null) {
                // Pairs with the registration in onResume, so no fixes are delivered while the
                // fragment is paused.
                locationManager.removeUpdates(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Implemented by the host activity, which receives the confirmed address and coordinates
     * followed by a completion signal.
     */
    public interface LocationFragmentCallback {
        void onFragment1LocationChanged(String address, double lat, double lon);

        void onSuccessfulComplete();
    }
}

/*
 * Shows an open project's date, timing or equipment, notes, address and map marker, all taken from
 * the activity-scoped MyProjectViewModel. onViewCreated subscribes to the model's LiveData, and
 * each response is passed to updateUi, which fills the binding and then asks drawMap to place the
 * marker in the child map fragment. DOD projects put their timing slots in the equipment field and
 * their description in notes; other projects show their title and an equipment sentence. The
 * observer catches exceptions from updateUi, so a malformed response leaves the screen partly
 * filled.
 */
package app.diem.requestor.my_project.view.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.diem.requestor.R;
import app.diem.requestor.databinding.FragmentMyProjectOpenTaskBinding;
import app.diem.requestor.my_project.api_model.open_project.OpenProjectResponse;
import app.diem.requestor.my_project.view_model.MyProjectViewModel;
import app.diem.requestor.utils.TimeUtils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import timber.log.Timber;

public class ManageTaskFragment extends Fragment {


    private FragmentMyProjectOpenTaskBinding mBinding;
    private MyProjectViewModel viewModel;

    /**
     * Looked up on every drawMap call from the child fragment manager, not created here.
     */
    private SupportMapFragment mMapFramgent;



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_project_open_task, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();

    }

    private void initViewModel() {
        if (getActivity() == null) return;
        // The view model is scoped to the activity, so data posted there by the activity or
        // sibling fragments reaches this screen while its view lives.
        viewModel = ViewModelProviders.of(getActivity()).get(MyProjectViewModel.class);
        // Observing with the view's lifecycle owner stops updates once the view is destroyed, so
        // mBinding is only touched while it belongs to a live view.
        viewModel.getData().observe(getViewLifecycleOwner(), new Observer<OpenProjectResponse>() {
            @Override
            public void onChanged(@Nullable OpenProjectResponse openProjectResponse) {
                // Any exception from updateUi, such as a null field reaching a string call, is
                // printed, and the rest of that update is skipped.
                try {
                    updateUi(openProjectResponse);
                }catch (Exception exception)
                {
                    exception.printStackTrace();
                }
            }
        });
    }

    private void updateUi(OpenProjectResponse openProjectResponse) {

        if (openProjectResponse.isDOD()) {
            mBinding.imageView11.setVisibility(View.GONE);
            mBinding.textView20.setVisibility(View.GONE);
            mBinding.timeTv.setVisibility(View.GONE);
            mBinding.timeView.setVisibility(View.GONE);
            mBinding.imageView12.setImageResource(R.drawable.clock_prefered);
            mBinding.textView19.setText("Date");
            mBinding.equipmentHeader.setText("Timing");
            // Each comma-separated slot goes on its own line, for example "9 AM,1 PM" becomes "9
            // AM" and "1 PM" on two lines. Each pass reads the text built so far and appends to
            // it.
            if (openProjectResponse.getPreferredTime().contains(",")) {
                // Emptied first, so a later update doesn't append the slots again.
                mBinding.equipmentTv.setText("");
                try {
                    String[] time = openProjectResponse.getPreferredTime().split(",");
                    for (String t : time) {
                        String value = mBinding.equipmentTv.getText().toString();
                        if (!TextUtils.isEmpty(value)) {
                            t = value + "\n" + t;
                        }
                        mBinding.equipmentTv.setText(t);
                    }
                } catch (Exception e) {
                    mBinding.equipmentTv.setText(openProjectResponse.getPreferredTime());
                }
            } else {
                // The raw value is set first. If the epoch-millis parse below fails, as for a slot
                // such as "Morning", that text stays and the update goes on.
                mBinding.equipmentTv.setText(openProjectResponse.getPreferredTime().trim());
                try {
                    mBinding.equipmentTv.setText(TimeUtils.getFormatDate(Long.parseLong(openProjectResponse.getPreferredTime().trim()), "hh:mm a"));
                } catch (NumberFormatException e) {
                    Timber.e(e);
                }
            }
            mBinding.notesTv.setText(openProjectResponse.getDescription());
            // With no preferred date, the whole top field is hidden; otherwise only the time row
            // is hidden again.
            if (openProjectResponse.getPreferredDate() == null || openProjectResponse.getPreferredDate().isEmpty()) {
                mBinding.topFieldView.setVisibility(View.GONE);
            } else {
                mBinding.imageView11.setVisibility(View.GONE);
                mBinding.textView20.setVisibility(View.GONE);
                mBinding.timeTv.setVisibility(View.GONE);
                mBinding.timeView.setVisibility(View.GONE);
            }
        } else {
            mBinding.notesTv.setText(openProjectResponse.getTitle());
        }

        // Latitude and longitude arrive as strings, and a null or unparsable value only skips the
        // map while the rest of the screen still updates.
        try {
            drawMap(Double.parseDouble(openProjectResponse.getLatitude()), Double.parseDouble(openProjectResponse.getLongitude()));
        } catch (Exception exception) {
            Timber.e(exception);
        }

        // The preferred date is read as epoch millis and formatted as weekday, short month, day
        // and year. A second date is appended after a blank line when present. If either parse
        // fails, the raw first date replaces the text.
        try {
            mBinding.dateTv.setText(TimeUtils.getFormatDate(Long.parseLong(openProjectResponse.getPreferredDate()), "EEEE, MMM dd, yyyy"));

                if (!TextUtils.isEmpty(openProjectResponse.getPreferred_date_second())) {
                    mBinding.dateTv.setText(mBinding.dateTv.getText()+"\n\n"+TimeUtils.getFormatDate(Long.parseLong(openProjectResponse.getPreferred_date_second()), "EEEE, MMM dd, yyyy"));
                }

        } catch (NumberFormatException e) {
            mBinding.dateTv.setText(openProjectResponse.getPreferredDate());
        }


        mBinding.locationTv.setText(openProjectResponse.getAddress());

        // Only the exact strings "Yes" and "No" are recognised, and anything else counts as not
        // required. A null value throws and is caught in onChanged. DOD projects keep their
        // timing in equipmentTv.
        if (!openProjectResponse.isDOD()) {
            // A null equipment value throws here and is caught by the observer.
            switch (openProjectResponse.getEquipment()) {
                case "Yes":
                    mBinding.equipmentTv.setText("Equipment provided");
                    break;
                case "No":
                    mBinding.equipmentTv.setText("Equipment not provided");
                    break;
                default:
                    mBinding.equipmentTv.setText("This task does not require any equipment");
                    break;
            }
        }
        // Newlines are removed and a space is added after each comma, so "9 AM,1 PM" shows as "9
        // AM, 1 PM".
        mBinding.timeTv.setText(openProjectResponse.getPreferredTime().replace("\n","").replace(",", ", "));
    }

    public void drawMap(final double latitude, final double longitude) {
        // The layout must hold a SupportMapFragment with id map_container, or the cast result is
        // null.
        mMapFramgent = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_container);

        mMapFramgent.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // Clearing first stops repeated updates from stacking markers on the same map.
                googleMap.clear();
                LatLng location = new LatLng(latitude,
                        longitude);
                googleMap.addMarker(new MarkerOptions().position(location)
                        .icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons("location_picker", 300, 300))));

                // Animate the camera to the location with a zoom of 15.
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(location).zoom(15).tilt(0).bearing(0).build()));

                // With zoom gestures, the toolbar and the zoom controls all off, the map works as
                // a fixed preview at zoom 15.
                googleMap.getUiSettings().setZoomGesturesEnabled(false);
                googleMap.getUiSettings().setMapToolbarEnabled(false);
                googleMap.getUiSettings().setZoomControlsEnabled(false);

            }
        });
    }

    /**
     * Finds the drawable by its name at runtime through getIdentifier, then returns a copy scaled
     * to the given size without filtering.
     */
    public Bitmap resizeMapIcons(String iconName, int width, int height) {
        Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(iconName, "drawable", getActivity().getPackageName()));
        return Bitmap.createScaledBitmap(imageBitmap, width, height, false);
    }


}

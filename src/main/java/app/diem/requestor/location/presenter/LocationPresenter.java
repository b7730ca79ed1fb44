package app.diem.requestor.location.presenter;

import android.text.TextUtils;

import app.diem.requestor.location.repository.LocationCallBack;
import app.diem.requestor.location.repository.LocationDBHandler;
import app.diem.requestor.location.repository.Prediction;
import app.diem.requestor.location.view_model.LocationViewModel;
import app.diem.requestor.utils.PrefManager;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Drives the location search: typed text becomes a list of place suggestions, and a picked
 * suggestion (or the first one, on "Search") fills the field, moves the map to the place and turns
 * the button into "Confirm". The button labels "Search" and "Confirm" are the screen's state.
 */
public class LocationPresenter implements LocationCallBack {

    private LocationViewModel mViewModel;
    private LocationDBHandler mDBHandler;
    private List<Prediction> mPredictionList = new ArrayList<>();
    /**
     * The address this presenter wrote into the field after a pick. The field's text watcher hands
     * it back once; it is not searched again.
     */
    private String mFilledText;
    /**
     * Set by the Search button: the next suggestion list is not shown, its first place is picked.
     */
    private boolean mPickFirst;

    public LocationPresenter(LocationViewModel viewModel, LocationDBHandler dbHandler) {
        mViewModel = viewModel;
        mDBHandler = dbHandler;
    }

    public void getLocationList(String text) {
        if (TextUtils.equals(text, mFilledText)) {
            mFilledText = null;
            return;
        }
        mDBHandler.getLocationList(text, this);
    }

    /**
     * Touching the field brings back the suggestions of the text in it, if any are held.
     */
    public void onTouchSearchET() {
        if (!mPredictionList.isEmpty() && mViewModel.getSearchText().trim().length() > 0) {
            mViewModel.showList(mPredictionList);
        }
    }

    /**
     * "Search": looks the typed text up and takes the first place found.
     */
    public void onSearchBtnClick() {
        mViewModel.hideKeypad();
        String text = mViewModel.getSearchText().trim();
        if (text.isEmpty())
            return;
        mPickFirst = true;
        mDBHandler.getLocationList(text, this);
    }

    /**
     * The row's place goes into the field and its details (coordinates, address parts) are asked
     * for. A position outside the list (a tap during a data change) is ignored.
     */
    public void onPlaceItemClick(int position) {
        if (position < 0 || position >= mPredictionList.size())
            return;
        Prediction prediction = mPredictionList.get(position);
        mPredictionList = new ArrayList<>();
        mFilledText = prediction.getDescription();
        mViewModel.setSearchEditText(mFilledText);
        mViewModel.hideList();
        mViewModel.searchETLostFocus();
        mViewModel.hideKeypad();
        mDBHandler.getLatLongFromPlaceId(prediction.getPlaceId(), this);
    }

    @Override
    public void getErrorMsg(String errorMsg) {
        Timber.e(errorMsg);
        mPickFirst = false;
        mViewModel.hideList();
    }

    @Override
    public void getLocationList(List<Prediction> placeList) {
        mPredictionList = placeList;
        if (mPickFirst) {
            mPickFirst = false;
            if (placeList.isEmpty())
                mViewModel.hideList();
            else
                onPlaceItemClick(0);
        } else {
            mViewModel.showList(placeList);
        }
    }

    /**
     * The button reads "Confirm" only once the place's coordinates are known.
     */
    @Override
    public void getLocationLatLong(double result_lat, double result_long) {
        mViewModel.drawMap(result_lat, result_long);
        mViewModel.setSearchBtnTxt("Confirm");
    }

    /**
     * Saved under the keys the current-location path uses, so a picked place also sets the city,
     * state, country and zip that the job is posted with. Empty parts keep the saved values.
     */
    @Override
    public void getLocationAddress(String city, String state, String country, String zipCode) {
        if (!TextUtils.isEmpty(city))
            PrefManager.getInstance().saveAString("city", city);
        if (!TextUtils.isEmpty(state))
            PrefManager.getInstance().saveAString("state", state);
        if (!TextUtils.isEmpty(country))
            PrefManager.getInstance().saveAString("country", country);
        if (!TextUtils.isEmpty(zipCode))
            PrefManager.getInstance().saveAString("zipCode", zipCode);
    }
}

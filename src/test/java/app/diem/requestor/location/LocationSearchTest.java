/*
 * Robolectric tests that drive LocationPresenter with a LocationDBHandler over the test
 * application, and a Page that records what the presenter pushes to its view. setUp calls
 * backend() and initialises PrefManager before the presenter is built, because a picked place
 * stores its address parts through PrefManager. Results may arrive on other threads, so Page's
 * fields are volatile and the tests poll them with await.
 */
package app.diem.requestor.location;

import app.diem.requestor.location.presenter.LocationPresenter;
import app.diem.requestor.location.repository.LocationDBHandler;
import app.diem.requestor.location.repository.Prediction;
import app.diem.requestor.location.view_model.LocationViewModel;
import app.diem.requestor.utils.PrefManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static app.diem.requestor.testing.TestSupport.await;
import static app.diem.requestor.testing.TestSupport.backend;

/**
 * The location search against the backend stand-in's places: typed text becomes suggestions, and
 * a picked suggestion becomes the field's address, the place's coordinates and its address parts.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationSearchTest {

    /**
     * Stands for the location page: keeps what the presenter shows.
     */
    private static class Page implements LocationViewModel {
        /**
         * Written from callbacks and read by the test thread inside await loops. volatile makes
         * each write visible to the polling thread.
         */
        volatile String searchText = "";
        /**
         * Starts as "Search". The tests wait for "Confirm" as the sign that a place's details have
         * arrived.
         */
        volatile String buttonText = "Search";
        volatile List<Prediction> list;
        volatile double lat, lng;

        @Override public String getSearchText() { return searchText; }
        @Override public String getSearchBtnText() { return buttonText; }
        @Override public void setSearchEditText(String text) { searchText = text; }
        @Override public void setSearchBtnTxt(String text) { buttonText = text; }
        @Override public void searchETLostFocus() { }
        @Override public void drawMap(double latitude, double longitude) { lat = latitude; lng = longitude; }
        @Override public void refreshList() { }
        @Override public void hideKeypad() { }
        @Override public void openHomeActivity() { }
        @Override public void showList(List<Prediction> predictionList) { list = predictionList; }
        /**
         * Setting the list to null lets assertNull check that the presenter hid the list.
         */
        @Override public void hideList() { list = null; }
    }

    private final Page page = new Page();
    private LocationPresenter presenter;

    @Before
    public void setUp() {
        backend();
        PrefManager.getInstance().init(RuntimeEnvironment.getApplication());
        presenter = new LocationPresenter(page, new LocationDBHandler(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void typedTextGivesSuggestionsAndAPickGivesAddressPartsAndLatLng() {
        // Set on the page as well as passed in, because the presenter can read the field through
        // getSearchText.
        page.searchText = "king st";
        presenter.getLocationList("king st");
        await(() -> page.list != null);
        assertEquals(1, page.list.size());
        assertEquals("120 King Street West", page.list.get(0).getStructuredFormatting().getMainText());
        assertEquals("Toronto, ON M5H 1J9, Canada", page.list.get(0).getStructuredFormatting().getSecondaryText());

        presenter.onPlaceItemClick(0);
        // The field gets the main text, a comma and space, then the secondary text: "120 King
        // Street West" + ", " + "Toronto, ON M5H 1J9, Canada".
        assertEquals("120 King Street West, Toronto, ON M5H 1J9, Canada", page.searchText);
        assertNull(page.list);
        await(() -> page.buttonText.equals("Confirm"));
        // The coordinates are doubles, so they are compared within 1e-6.
        assertEquals(43.6487, page.lat, 1e-6);
        assertEquals(-79.3817, page.lng, 1e-6);
        assertEquals("Toronto", PrefManager.getInstance().getAString("city", null));
        assertEquals("Ontario", PrefManager.getInstance().getAString("state", null));
        // Address parts go to PrefManager under city, state, country and zipCode. Country is
        // stored as the short code "CA", while state is the full name "Ontario".
        assertEquals("CA", PrefManager.getInstance().getAString("country", null));
        assertEquals("M5H 1J9", PrefManager.getInstance().getAString("zipCode", null));
    }

    @Test
    public void searchButtonTakesTheFirstPlaceFound() {
        page.searchText = "pike street";
        // No list has been shown, so the button search takes the first place found. It fills the
        // field with that place's full address and hides the list.
        presenter.onSearchBtnClick();
        await(() -> page.buttonText.equals("Confirm"));
        assertEquals("400 Pike Street, Seattle, WA 98101, USA", page.searchText);
        assertNull(page.list);
        assertEquals(47.6105, page.lat, 1e-6);
        assertEquals(-122.337, page.lng, 1e-6);
        assertEquals("98101", PrefManager.getInstance().getAString("zipCode", null));
    }
}

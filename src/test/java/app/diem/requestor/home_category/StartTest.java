/*
 * Checks a cold start two ways. Online, Splash must start Home and finish, Home must show one tab
 * per backend category in the backend's order, and the bottom navigation must swap in the projects
 * and settings fragments. Offline on a first start, Home must warn without leaving a dialog up,
 * and a category's popular requests must open with an empty list since nothing was cached.
 */
package app.diem.requestor.home_category;

import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.diem.requestor.R;
import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.home_category.api_model.CateGoryResponse;
import app.diem.requestor.home_category.view.HomeActivity;
import app.diem.requestor.home_category.view.SplashActivity;
import app.diem.requestor.my_project.view.fragment.MyProjectPagerFragment;
import app.diem.requestor.others.PopularRequestActivity;
import app.diem.requestor.settings.SettingsFragment;

import static app.diem.requestor.testing.TestSupport.await;
import static app.diem.requestor.testing.TestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: Splash leads to Home, which shows the backend's categories; each bottom tab opens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashLeadsHomeWithCategoriesAndEveryTabOpens() throws Exception {
        backend();
        // The categories are fetched straight from the backend to give the expected tab count and
        // names.
        List<CateGoryResponse> categories = ApiClient.getClient().create(ApiEndPoint.class).getCategory().execute().body();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // getNextStartedActivity also removes the intent, so it is read once and reused to build
        // Home.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabs);
        // Tabs are added once the category call answers, so the test waits for the count to match
        // before reading names.
        await(() -> tabs.getTabCount() == categories.size());
        for (int i = 0; i < categories.size(); i++) {
            assertEquals(categories.get(i).getValue().getName(), tabs.getTabAt(i).getText().toString());
        }

        // Selecting an item through the view runs the same listener a tap would, which is what
        // swaps the fragment.
        home.<com.google.android.material.bottomnavigation.BottomNavigationView>findViewById(R.id.bottom_navigation)
                .setSelectedItemId(R.id.navigation_projects);
        assertTrue(shown(home) instanceof MyProjectPagerFragment);
        home.<com.google.android.material.bottomnavigation.BottomNavigationView>findViewById(R.id.bottom_navigation)
                .setSelectedItemId(R.id.navigation_settings);
        assertTrue(shown(home) instanceof SettingsFragment);
    }

    @Test
    public void aFirstStartOfflineLeavesHomeUsableAndPopularRequestsOpenEmpty() {
        backend();
        // Clearing the active network makes the connectivity check report offline from the first
        // start.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(home.getString(R.string.internet_error), ShadowToast.getTextOfLatestToast());
        // The latest dialog must no longer be showing, so Home is not left blocked.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Nothing cached yet: the category's popular requests show an empty list.
        PopularRequestActivity popular = Robolectric.buildActivity(PopularRequestActivity.class,
                new Intent().putExtra("id", "cat-home")).setup().get();
        // The cat-home id is passed as the only extra; nothing was cached, so the list has zero
        // items.
        assertEquals(0, popular.<RecyclerView>findViewById(R.id.popular_recycler).getAdapter().getItemCount());
    }

    /**
     * Returns the first visible fragment, or null if none is visible, in which case the instanceof
     * checks fail.
     */
    private static Fragment shown(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) return fragment;
        }
        return null;
    }
}

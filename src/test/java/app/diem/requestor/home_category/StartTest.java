package app.diem.requestor.home_category;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.diem.requestor.R;
import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.home_category.api_model.CateGoryResponse;
import app.diem.requestor.home_category.view.HomeActivity;
import app.diem.requestor.home_category.view.SplashActivity;
import app.diem.requestor.my_project.view.fragment.MyProjectPagerFragment;
import app.diem.requestor.settings.SettingsFragment;

import static app.diem.requestor.testing.TestSupport.await;
import static app.diem.requestor.testing.TestSupport.backend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: Splash leads to Home, which shows the backend's categories; each bottom tab opens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashLeadsHomeWithCategoriesAndEveryTabOpens() throws Exception {
        backend();
        List<CateGoryResponse> categories = ApiClient.getClient().create(ApiEndPoint.class).getCategory().execute().body();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabs);
        await(() -> tabs.getTabCount() == categories.size());
        for (int i = 0; i < categories.size(); i++) {
            assertEquals(categories.get(i).getValue().getName(), tabs.getTabAt(i).getText().toString());
        }

        home.<com.google.android.material.bottomnavigation.BottomNavigationView>findViewById(R.id.bottom_navigation)
                .setSelectedItemId(R.id.navigation_projects);
        assertTrue(shown(home) instanceof MyProjectPagerFragment);
        home.<com.google.android.material.bottomnavigation.BottomNavigationView>findViewById(R.id.bottom_navigation)
                .setSelectedItemId(R.id.navigation_settings);
        assertTrue(shown(home) instanceof SettingsFragment);
    }

    private static Fragment shown(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) return fragment;
        }
        return null;
    }
}

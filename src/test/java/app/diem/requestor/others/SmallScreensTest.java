/*
 * Robolectric tests that start single screens directly with the extras their callers put, then
 * check what each screen shows or starts next. Every test goes through open, which puts the
 * component into the intent and idles the main looper, and finds views under content with the
 * depth-first find. The web and video screens are checked by the URL their WebView last loaded,
 * and the rating and thanks screens by the home intent they start and by finishing. The jobber
 * profile is checked through its data binding and the bindings of its two pager fragments.
 */
package app.diem.requestor.others;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.databinding.ActivityJobberProfileBinding;
import app.diem.requestor.databinding.FragmentJobberAboutBinding;
import app.diem.requestor.databinding.FragmentJobberReviewBinding;
import app.diem.requestor.my_project.api_model.open_project.UserProfile;
import app.diem.requestor.my_project.view.activity.JobberProfileActivity;

import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each small screen opens from the extras its callers put and shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    /**
     * setClass writes the component into the test's intent, so the extras built there become the
     * launch intent; setup runs the activity through create, start, resume and visible before the
     * looper is idled.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent extras) {
        T activity = Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        // Lets the screen lay out, so pager pages exist.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return activity;
    }

    /**
     * android.R.id.content is the frame that holds the screen's own layout, so searches and
     * bindings start below the window decor.
     */
    private static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** The first view of the given class under view, depth first. */
    private static <V extends View> V find(View view, Class<V> type) {
        // The view itself is tested before its children, so a match at the root wins; children are
        // visited in index order and the first hit down any branch ends the search.
        if (type.isInstance(view))
            return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        // Null when no view of that class exists; the tests then fail with a NullPointerException
        // rather than an assertion message.
        return null;
    }

    @Test
    public void webViewShowsTheTitleAndLoadsTheUrl() {
        // As AboutActivity opens the terms page.
        WebViewActivity screen = open(WebViewActivity.class, new Intent()
                .putExtra("url", "https://www.app.example/terms-of-use").putExtra("title", "Terms Of use"));
        // getTitle returns a CharSequence, hence toString before comparing it with the title
        // extra.
        assertEquals("Terms Of use", screen.getSupportActionBar().getTitle().toString());
        WebView webView = find(content(screen), WebView.class);
        assertEquals("https://www.app.example/terms-of-use", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void videoScreenPlaysTheLinkedVideo() {
        // As the home category tiles open a video.
        YouTubeActivity screen = open(YouTubeActivity.class, new Intent().putExtra("videolink", "LEM0L73zrT4"));
        WebView webView = find(content(screen), WebView.class);
        // Only the video id is passed; the screen appends it to the embed path, so the loaded URL
        // ends with that id.
        assertEquals("https://www.youtube.com/embed/LEM0L73zrT4", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void appRatingOpensTheStorePageThenGoesHome() {
        AppRatingActivity screen = open(AppRatingActivity.class, new Intent());
        screen.findViewById(R.id.btn_rate_app).performClick();
        // Most recent first: home, then the store page started before it.
        Intent home = shadowOf(screen).getNextStartedActivity();
        // The tab index travels as a String extra, so "2" is compared as text.
        assertEquals("app.diem.requestor.home_category.view.HomeActivity", home.getComponent().getClassName());
        assertEquals("2", home.getStringExtra("tab_index"));
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent uses the market scheme with this app's own package name.
        assertEquals(Uri.parse("market://details?id=" + screen.getPackageName()), store.getData());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void thanksScreenGoesBackHomeToTheDisputes() {
        ThanksFeedbackActivity screen = open(ThanksFeedbackActivity.class, new Intent());
        // The first TextView in the tree must be the message, so adding a TextView above it in the
        // layout breaks this check.
        assertEquals("Thank you for your feedback!", find(content(screen), TextView.class).getText().toString());
        Button home = find(content(screen), Button.class);
        home.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("app.diem.requestor.home_category.view.HomeActivity", next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("tab_index"));
        // Unlike the rating screen, this one picks tab "3" and sets the is_open_project flag.
        assertTrue(next.getBooleanExtra("is_open_project", false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void jobberProfileShowsTheJobberOnAboutAndReviewsTabs() {
        // As JobberOfferDetailActivity passes an offer's jobber.
        UserProfile jobber = new Gson().fromJson("{\"name\":\"Ana Lima\",\"firstName\":\"Ana\","
                + "\"rightForTheJob\":\"Ten years of plumbing\",\"whenImNotWorking\":\"Hiking\","
                + "\"reviews\":[{\"rating\":\"5\",\"badge\":\"Speedy\",\"feedback\":\"Quick fix\","
                + "\"name\":\"Sam Reed\",\"date\":\"1600000000000\"}]}", UserProfile.class);
        // The parsed profile travels whole as the userProfile extra, which compiles only because
        // UserProfile is Serializable or Parcelable.
        JobberProfileActivity screen = open(JobberProfileActivity.class, new Intent().putExtra("userProfile", jobber));
        // The activity's root layout is the first child of the content frame; getBinding returns
        // the binding attached to it, or null if it was not inflated through data binding.
        ActivityJobberProfileBinding b = DataBindingUtil.getBinding(((ViewGroup) content(screen)).getChildAt(0));
        // The header shows firstName, not the full name.
        assertEquals("Ana", b.profileNameTv.getText().toString());
        assertEquals(2, b.tabs.getTabCount());
        assertEquals("About", b.tabs.getTabAt(0).getText().toString());
        assertEquals("Reviews", b.tabs.getTabAt(1).getText().toString());

        FragmentJobberAboutBinding about = null;
        FragmentJobberReviewBinding reviews = null;
        // Both pages are in the fragment manager only after the idle in open; a page that was
        // never attached leaves its binding null, and the asserts below then throw.
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof JobberAboutFragment)
                about = DataBindingUtil.getBinding(page.requireView());
            else if (page instanceof JobberReviewFragment)
                reviews = DataBindingUtil.getBinding(page.requireView());
        }
        // The About page builds this sentence from the first name.
        assertEquals("Other users rated Ana very highly on", about.textView1.getText().toString());
        assertEquals("Ten years of plumbing", about.rightForJobTv.getText().toString());
        // With one review, the empty-state text is hidden and the adapter holds exactly that
        // review.
        assertEquals(View.GONE, reviews.noReviewTv.getVisibility());
        assertEquals(1, reviews.jobberReviewRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void reviewsWithoutStarsShowNoneAfterRatedOnesScrollBy() {
        // Five-star reviews, then ones left without stars: empty, as the completion screen sends a
        // comment alone, or with no rating at all.
        StringBuilder reviews = new StringBuilder();
        // Reviews below index 15 get rating "5"; from 15 on, even indexes get an empty rating and
        // odd ones get none, so 15 has no rating key, 16 has "" and 17 again none.
        for (int i = 0; i < 30; i++)
            reviews.append(i == 0 ? "" : ",").append("{\"name\":\"Sam Reed\",\"badge\":\"Speedy\",\"date\":\"1600000000000\"")
                    .append(i < 15 ? ",\"rating\":\"5\"" : i % 2 == 0 ? ",\"rating\":\"\"" : "").append("}");
        UserProfile jobber = new Gson().fromJson("{\"name\":\"Ana Lima\",\"firstName\":\"Ana\",\"reviews\":[" + reviews + "]}", UserProfile.class);
        JobberProfileActivity screen = open(JobberProfileActivity.class, new Intent().putExtra("userProfile", jobber));
        RecyclerView list = null;
        for (Fragment page : screen.getSupportFragmentManager().getFragments())
            if (page instanceof JobberReviewFragment)
                list = page.requireView().findViewById(R.id.jobber_review_recycler_view);
        // Scrolls down as a finger would, so rows that showed five stars are bound again further on.
        while (list.canScrollVertically(1))
            list.scrollBy(0, 200);
        // Guards the loop below, which would pass without checking anything if no rows were on
        // screen.
        assertTrue(list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // After scrolling to the end, only the unrated reviews from position 15 on are
            // visible, and their holders may be recycled from rows that showed five stars.
            assertTrue(list.getChildAdapterPosition(row) >= 15);
            // getCreatedFromResId reports the resource a drawable was loaded from, so any star
            // left filled by an earlier bind fails here.
            for (int star : new int[]{R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5})
                assertEquals(R.drawable.star_unselected, shadowOf(((ImageView) row.findViewById(star)).getDrawable()).getCreatedFromResId());
        }
    }
}

/*
 * Checks utility helpers and the budget presenter by comparing their outputs for chosen inputs,
 * under Robolectric so that preferences have an Android application behind them. Each test builds
 * what it needs and does not depend on the others.
 */
package app.diem.requestor.utils;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.diem.requestor.home_category.api_model.CateGoryResponse;
import app.diem.requestor.job_posting.ViewModel.TaskBudgetViewModel;
import app.diem.requestor.job_posting.presenter.TaskBudgetPresenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the core helpers hold: dates, amounts, card states, prefs and the budget range. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void timesAreFormattedAndPostedTimeReadsAsAgo() {
        // An instant in milliseconds; dividing it by 1000 gives the same instant in seconds.
        long millis = 1_700_000_000_000L;
        // the server sends seconds or milliseconds: both give the same text
        assertEquals(TimeUtils.getFormatDate(millis, "yyyy-MM-dd HH:mm"),
                TimeUtils.getFormatDate(millis / 1000, "yyyy-MM-dd HH:mm"));
        long now = System.currentTimeMillis();
        assertEquals("Just now", TimeUtils.getPostedTime(now));
        // Each offset adds an extra second or minute past the boundary, so the check still holds
        // when getPostedTime reads the clock slightly later: 5 min plus 1 s reads as 5 min ago, 61
        // min as 1 hour ago.
        assertEquals("5 min ago", TimeUtils.getPostedTime(now - 5 * 60_000L - 1000));
        assertEquals("1 hour ago", TimeUtils.getPostedTime(now - 61 * 60_000L));
        assertEquals("3 days ago", TimeUtils.getPostedTime(now - 3 * 24 * 3_600_000L - 1000));
    }

    @Test
    public void amountsHaveTwoDecimalsAndCardsAreActiveOnlyWhenAuthorized() {
        assertEquals("12.50", DiemUtils.getAmountAfterTwoDecimal("12.5"));
        // 7.125001 rounds up to 7.13, and text that is not a number comes back unchanged.
        assertEquals("7.13", DiemUtils.getAmountAfterTwoDecimal("7.125001"));
        assertEquals("abc", DiemUtils.getAmountAfterTwoDecimal("abc"));
        assertEquals("ACTIVE", DiemUtils.getCardStatus("Authorized"));
        assertEquals("INVALID", DiemUtils.getCardStatus("pending"));
        // Authorized gives ACTIVE, while pending and null both give INVALID without throwing.
        assertEquals("INVALID", DiemUtils.getCardStatus(null));
    }

    @Test
    public void prefsRoundTripValuesAndLists() {
        PrefManager prefs = PrefManager.getInstance();
        // init with the test application comes before any save or read here.
        prefs.init(RuntimeEnvironment.getApplication());
        prefs.saveAString("city", "Toronto");
        prefs.saveAFloat("lat", 43.65f);
        assertEquals("Toronto", prefs.getAString("city", ""));
        assertEquals(43.65f, prefs.getAFloat("lat", 0f), 0.0001f);
        // Saving null for a key makes the later read fall back to the default given.
        prefs.saveAString("city", null);
        assertEquals("none", prefs.getAString("city", "none"));

        List<CateGoryResponse> categories = new ArrayList<>(Collections.singletonList(new CateGoryResponse()));
        // A list of one default-built category is saved and read back; only the count is checked,
        // not the fields.
        prefs.saveCategoryAList("category", categories);
        assertEquals(1, prefs.getCategoryList("category").size());
        // A null recent-job list reads back as null, not as an empty list.
        prefs.saveRecentJobList("recent_job", null);
        assertNull(prefs.getRecentJobList("recent_job"));
    }

    @Test
    public void budgetMustLieBetween15And10000() {
        StringBuilder seen = new StringBuilder();
        // The stub records each callback as a word in seen, so the final string shows the
        // presenter's calls in order.
        TaskBudgetPresenter presenter = new TaskBudgetPresenter(new TaskBudgetViewModel() {
            public void setETText(String price) { seen.append("set:").append(price).append(' '); }
            public void showErrorMsg(boolean min) { seen.append(min ? "low " : "high "); }
            public void removeErrorMsg() { seen.append("ok "); }
            public void openSummaryActivity() { seen.append("next "); }
        });
        // Empty text makes the presenter set the field to "$"; 14.99 is below 15 (low) and
        // 10000.01 is above 10000 (high).
        presenter.newText("");
        presenter.newText("$14.99");
        presenter.newText("$10000.01");
        // Next stays put while the shown budget is out of range.
        presenter.onNextBtnClick();
        // $15 is the lower bound itself and is accepted (ok), so this click opens the summary,
        // while the earlier click added nothing.
        presenter.newText("$15");
        presenter.onNextBtnClick();
        assertEquals("set:$ low high ok next ", seen.toString());
    }
}

package app.diem.requestor.invoice;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import app.diem.requestor.R;
import app.diem.requestor.utils.FileUtils;

import static app.diem.requestor.my_project.ProjectSteps.*;
import static app.diem.requestor.testing.TestSupport.await;
import static app.diem.requestor.testing.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The invoice of a completed job, opened from the completed list, then downloaded as an image. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void completedJobsInvoiceShowsItsChargesAndDownloads() throws Exception {
        String bearer = signUp();
        String id = assigned(bearer, true, "Clean");
        api().addTipNetworkCall(bearer, Map.of("listingID", id, "offerID", offerOf(bearer, id), "tip", "5")).execute();
        api().markJobCompleteByRequester(bearer, id, offerOf(bearer, id)).execute();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As on a device: the public picture folder is inside the external storage, and (Android 7 and
        // later, for an app that targets them) a file:// Uri handed to another app throws.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ReflectionHelpers.callStaticMethod(StrictMode.class, "enableDeathOnFileUriExposure");

        rows(home(2), 2, 1).getChildAt(0).findViewById(R.id.view_detalies_tv).performClick();
        ViewInvoiceActivity invoice = next(ViewInvoiceActivity.class);
        View shown = invoice.findViewById(android.R.id.content);
        await(() -> invoice.findViewById(R.id.checkout_view).getVisibility() == View.VISIBLE);
        assertEquals("Ann Lee", text(shown, R.id.name));
        RecyclerView charges = invoice.findViewById(R.id.recyclerView);
        // The package with its add-on, the tip, the jobber's add-on.
        assertEquals(3, charges.getAdapter().getItemCount());
        assertEquals("2 Hour Clean, Oven", text(charges.getChildAt(0), R.id.item));
        assertEquals("$90.00", text(shown, R.id.sub_total_price));
        assertEquals("$11.05", text(shown, R.id.tax_price));
        assertEquals("$101.05", text(shown.findViewById(R.id.total_price_view), R.id.total_price));
        assertEquals("$101.05", text(shown, R.id.total_paid_price));
        assertEquals(":  Visa xxxxxx4242", text(shown, R.id.type));

        tap(invoice, R.id.print_invoice);
        Intent open = started(null);
        assertEquals("image/*", open.getType());
        File saved = FileUtils.getFolderLocation(open.getData().getLastPathSegment());
        assertTrue(saved.getName().equals("invoice" + text(shown, R.id.invoice_number) + ".jpg") && saved.length() > 0);
        // The viewer is let read the saved file through the Uri.
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (Cursor shared = invoice.getContentResolver().query(open.getData(), null, null, null, null)) {
            assertTrue(shared.moveToFirst());
            assertEquals(saved.length(), shared.getLong(shared.getColumnIndex(OpenableColumns.SIZE)));
        }
        assertEquals("View Invoice", text(shown, R.id.print_invoice));
        // The page is drawn at the size it has, white, and stays so on screen.
        BufferedImage image = ImageIO.read(saved);
        View page = invoice.findViewById(R.id.print_view);
        assertEquals(page.getWidth(), image.getWidth());
        assertTrue(page.getWidth() > 0 && page.getHeight() > 0 && (image.getRGB(2, 2) & 0xF0F0F0) == 0xF0F0F0);
        // A second tap views the saved invoice.
        tap(invoice, R.id.print_invoice);
        assertEquals(open.getData(), started(null).getData());
    }

    @After
    public void tearDown() {
        ReflectionHelpers.callStaticMethod(StrictMode.class, "disableDeathOnFileUriExposure");
    }
}

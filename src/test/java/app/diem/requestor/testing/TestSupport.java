package app.diem.requestor.testing;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.diem.backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertTrue;

/** Shared by the tests: the backend stand-in in this JVM, waiting for answers, and the jobber app's calls. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the backend stand-in (once per JVM) and points the app's settings at it. */
    public static String backend() {
        String base = "http://localhost:" + BackendServer.start(0) + "/";
        System.setProperty("diem.api.base", base);
        System.setProperty("diem.push.base", base);
        return base;
    }

    /** Runs the main looper until the condition holds, as a device would while the network answers. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** What the jobber app does: posts JSON to one of the stand-in's jobber paths and returns its answer. */
    public static JsonObject jobber(String path, String json) throws Exception {
        Request request = new Request.Builder().url(backend() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(path + " " + response.code(), response.isSuccessful());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** A jobber's offer on the listing; returns the offer id. */
    public static String makeOffer(String listingId, String price, String jobberName) throws Exception {
        long start = System.currentTimeMillis() + 86_400_000L;
        return jobber("jobber/make_offer", "{\"listing_id\":\"" + listingId + "\",\"price\":\"" + price
                + "\",\"start_date\":\"" + start + "\",\"start_time\":\"" + start + "\",\"message\":\"I can do it\","
                + "\"user_profile\":{\"name\":\"" + jobberName + "\",\"firstName\":\"" + jobberName + "\",\"gender\":\"male\","
                + "\"rightForTheJob\":\"Ten years of practice\",\"whenImNotWorking\":\"Cycling\","
                + "\"reviews\":[{\"name\":\"Ann\",\"rating\":\"5\",\"badge\":\"Punctual\",\"feedback\":\"Great\",\"date\":\"" + start + "\"}]}}")
                .get("offer_id").getAsString();
    }
}

package app.diem.requestor.api;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit instances for ApiEndPoint. The base URLs come from the system properties
 * "diem.api.base" and "diem.push.base" (both default to this machine, http://localhost:8089/) and
 * are cut to the host root, so paths written with and without a leading "/" reach the same server.
 * One instance is kept per base URL, so a changed property takes effect on the next call.
 */
public class ApiClient {

    private static final String DEFAULT_BASE_URL = "http://localhost:8089/";

    private static final Map<HttpUrl, Retrofit> clients = new HashMap<>();

    public static Retrofit getClient() {
        return getClient("diem.api.base");
    }

    /**
     * Used only for the push-open event.
     */
    public static Retrofit getPushEventClient() {
        return getClient("diem.push.base");
    }

    /**
     * Scalars come before Gson, so Call<String> responses are read as plain text and every other
     * body goes through Gson. Answers are handed to the main thread, as Retrofit does by itself on
     * a device.
     */
    private static synchronized Retrofit getClient(String property) {
        HttpUrl baseUrl = HttpUrl.get(System.getProperty(property, DEFAULT_BASE_URL)).resolve("/");
        Retrofit retrofit = clients.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            clients.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}

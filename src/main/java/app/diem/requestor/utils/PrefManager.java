package app.diem.requestor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.diem.requestor.home_category.api_model.BannerResponse;
import app.diem.requestor.home_category.api_model.CateGoryResponse;
import app.diem.requestor.home_category.api_model.RecentJobsResponse;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Single shared store for small values and cached server lists, backed by SharedPreferences.
 * init must run once (from the Application) before any get or save. Lists and the banner are kept
 * as Gson JSON; saving null stores null, and a missing key reads back as null.
 */
public class PrefManager {

    private static final String PREF_NAME = "diem_prefs";

    private static final PrefManager ourInstance = new PrefManager();

    private final Gson gson = new Gson();
    private SharedPreferences mPreferences;

    private PrefManager() {
    }

    public static PrefManager getInstance() {
        return ourInstance;
    }

    public void init(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key, so the next read gives the default.
     */
    public void saveAString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public String getAString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public void saveAFloat(String key, float value) {
        mPreferences.edit().putFloat(key, value).apply();
    }

    public float getAFloat(String key, float defaultValue) {
        return mPreferences.getFloat(key, defaultValue);
    }

    public void saveCategoryAList(String key, List<CateGoryResponse> categoryList) {
        saveAString(key, gson.toJson(categoryList));
    }

    public List<CateGoryResponse> getCategoryList(String key) {
        return fromJson(key, new TypeToken<List<CateGoryResponse>>() {
        }.getType());
    }

    public void saveBannerInfo(String key, BannerResponse bannerResponse) {
        saveAString(key, gson.toJson(bannerResponse));
    }

    public BannerResponse getBannerInfo(String key) {
        return fromJson(key, BannerResponse.class);
    }

    public void saveRecentJobList(String key, List<RecentJobsResponse> recentJobList) {
        saveAString(key, gson.toJson(recentJobList));
    }

    public List<RecentJobsResponse> getRecentJobList(String key) {
        return fromJson(key, new TypeToken<List<RecentJobsResponse>>() {
        }.getType());
    }

    private <T> T fromJson(String key, Type type) {
        String json = getAString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }
}

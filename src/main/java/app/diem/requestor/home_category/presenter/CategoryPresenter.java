/*
 * Issues the category, banner and recent-job network requests through Retrofit and hands the
 * outcomes to the caller's callback. Each method builds the endpoint from ApiClient and enqueues
 * the call. A successful body is cached in PrefManager under a fixed key, and only then is the
 * callback notified. The single eager instance holds no state, so the methods can be called in any
 * order and can overlap.
 */
package app.diem.requestor.home_category.presenter;

import androidx.annotation.NonNull;

import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.home_category.api_model.BannerResponse;
import app.diem.requestor.home_category.api_model.CateGoryResponse;
import app.diem.requestor.home_category.api_model.RecentJobsResponse;
import app.diem.requestor.home_category.callback.CategoryCallBack;
import app.diem.requestor.home_category.callback.RecentJobsCallBack;
import app.diem.requestor.utils.PrefManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryPresenter {

    private CategoryPresenter()
    {
    }

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final CategoryPresenter ourInstance = new CategoryPresenter();

    public static CategoryPresenter getInstance() {
        return ourInstance;
    }

    public void getAllCategory(final CategoryCallBack callBack) {
        // enqueue returns at once; on Android, Retrofit delivers onResponse or onFailure on the
        // main thread, so callbacks may touch views.
        ApiClient.getClient().create(ApiEndPoint.class).getCategory()
                .enqueue(new Callback<List<CateGoryResponse>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<CateGoryResponse>> call, @NonNull Response<List<CateGoryResponse>> response) {

                        // A non-2xx status reports a fixed message, and a 2xx with no body reports
                        // "No record found". An empty list still counts as a result and is cached
                        // and shown.
                        if (response.isSuccessful()) {

                            if (response.body() != null) {
                                // Cached before the callback so the stored list is in place when
                                // the caller reacts.
                                PrefManager.getInstance().saveCategoryAList("category", response.body());
                                callBack.showAllCategory(response.body());
                            } else {
                                callBack.onFailedCategory("No record found");
                            }

                        } else {
                            callBack.onFailedCategory("Something went wrong");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<CateGoryResponse>> call, @NonNull Throwable t) {
                        // Transport errors pass the throwable's message unchanged to the callback.
                        callBack.onFailedCategory(t.getMessage());
                    }
                });
    }

    public void getBannerInfo(CategoryCallBack categoryCallBack) {
        ApiClient.getClient().create(ApiEndPoint.class).getBannerInfoNetworkCall()
                .enqueue(new Callback<BannerResponse>() {
                    @Override
                    public void onResponse(Call<BannerResponse> call, Response<BannerResponse> response) {
                        // Only a 2xx response reaches the callback, and its body is cached and
                        // forwarded even when null. Other statuses and failures leave the callback
                        // uncalled.
                        if (response.isSuccessful()){
                            PrefManager.getInstance().saveBannerInfo("banner_info", response.body());
                            categoryCallBack.onBannerInfo(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<BannerResponse> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    public void getRecentJobs(final RecentJobsCallBack callBack){
        ApiClient.getClient().create(ApiEndPoint.class).getRecentJobs()
                .enqueue(new Callback<List<RecentJobsResponse>>() {
                    @Override
                    public void onResponse(Call<List<RecentJobsResponse>> call, Response<List<RecentJobsResponse>> response) {
                        if (response.isSuccessful()) {
                            // Unlike categories, an empty list counts as no data: null is passed
                            // for "recent_job" and "No Recent Jobs" is reported.
                            if (response.body() != null && response.body().size() > 0) {
                                PrefManager.getInstance().saveRecentJobList("recent_job", response.body());
                                callBack.onShowRecentJobs(response.body());
                            } else {
                                PrefManager.getInstance().saveRecentJobList("recent_job", null);
                                callBack.onFailedRecentJobs("No Recent Jobs");
                            }
                        } else {
                            callBack.onFailedRecentJobs("Something went wrong");
                        }
                    }

                    @Override
                    public void onFailure(Call<List<RecentJobsResponse>> call, Throwable t) {
                        callBack.onFailedRecentJobs(t.getMessage());
                    }
                });
    }
}

/*
 * Listener for the recent jobs request: it receives either the non-empty job list or an error
 * message.
 */
package app.diem.requestor.home_category.callback;

import app.diem.requestor.home_category.api_model.RecentJobsResponse;

import java.util.List;

public interface RecentJobsCallBack {
    void onShowRecentJobs(List<RecentJobsResponse> recentJobsModelList);

    void onFailedRecentJobs(String errorMsg);
}

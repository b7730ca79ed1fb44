/*
 * Keeps the latest RecentJobsResponse in a lifecycle-aware ViewModel, so observers read it through
 * read-only LiveData and writers replace it with setData. Nothing here fetches data.
 */
package app.diem.requestor.home_category.view_model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.diem.requestor.home_category.api_model.RecentJobsResponse;

import timber.log.Timber;

public class RecentJobViewModel extends ViewModel {
    private MutableLiveData<RecentJobsResponse> recentJob = new MutableLiveData<>();

    public RecentJobViewModel() {
    }

    public LiveData<RecentJobsResponse> getData() {
        return this.recentJob;
    }

    public void setData(RecentJobsResponse response) {
        // LiveData.setValue has to run on the main thread. A background caller would need
        // postValue instead.
        this.recentJob.setValue(response);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.w("Cleared");
    }
}

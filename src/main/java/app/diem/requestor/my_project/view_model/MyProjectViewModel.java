/*
 * Keeps the latest OpenProjectResponse in LiveData, which setData replaces and observers read
 * through getData, and logs a debug line when data is set and when the ViewModel is cleared.
 */
package app.diem.requestor.my_project.view_model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.diem.requestor.my_project.api_model.open_project.OpenProjectResponse;

import timber.log.Timber;

public class MyProjectViewModel extends ViewModel {

    private MutableLiveData<OpenProjectResponse> openData = new MutableLiveData<>();

    public LiveData<OpenProjectResponse> getData() {
        return openData;
    }

    /**
     * Must run on the main thread, as LiveData.setValue requires.
     */
    public void setData(OpenProjectResponse openData) {
        this.openData.setValue(openData);
        Timber.d("SetData");
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        Timber.d("OnCleared");
    }
}

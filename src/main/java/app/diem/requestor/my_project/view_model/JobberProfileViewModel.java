/*
 * Keeps one UserProfile in LiveData: setData replaces it and getData hands observers a read-only
 * view.
 */
package app.diem.requestor.my_project.view_model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.diem.requestor.my_project.api_model.open_project.UserProfile;

import timber.log.Timber;

public class JobberProfileViewModel extends ViewModel {

    private MutableLiveData<UserProfile> userProfile = new MutableLiveData<>();


    public LiveData<UserProfile> getData() {
        return userProfile;
    }

    /**
     * LiveData.setValue must be called on the main thread; active observers are notified
     * immediately.
     */
    public void setData(UserProfile userProfile) {
        this.userProfile.setValue(userProfile);
        Timber.d("SetData");
    }

}

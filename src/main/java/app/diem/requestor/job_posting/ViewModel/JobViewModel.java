/*
 * Holds a single ModelTask in LiveData that observers read through getData. setData uses setValue,
 * so callers must be on the main thread.
 */
package app.diem.requestor.job_posting.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.diem.requestor.job_posting.repository.ModelTask;

import timber.log.Timber;

public class JobViewModel extends ViewModel {

    private MutableLiveData<ModelTask> modelTask;

    public JobViewModel(){
        modelTask=new MutableLiveData<>();
    }
    public LiveData<ModelTask> getData(){
        return modelTask;
    }

    public void setData(ModelTask modelTask1){
        modelTask.setValue(modelTask1);
        Timber.d("SetData");
    }
}

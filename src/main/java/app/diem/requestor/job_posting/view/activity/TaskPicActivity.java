/*
 * Collects the task's photos through the image picker library. The presenter owns the photo list
 * and uses the view callbacks to decide when the list, the pick button and Next change. The
 * adapter draws from that same list, so a change shows only after showPicRecyclerview notifies it.
 * Next goes to the presenter, which ends the step by calling exit, and exit writes the list back
 * into the task.
 */
package app.diem.requestor.job_posting.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.diem.requestor.R;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.ActivityTaskPicBinding;
import app.diem.requestor.job_posting.ViewModel.TaskPicViewModel;
import app.diem.requestor.job_posting.presenter.TaskPicPresenter;
import app.diem.requestor.job_posting.repository.ModelTask;
import app.diem.requestor.job_posting.view.adapter.TaskPicAdapter;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The photo step of a custom job: photos are picked one at a time and listed; Next stores them on
 * the task and returns it to TaskActivity as "ModelTaskObject".
 */
public class TaskPicActivity extends BaseActivity implements TaskPicViewModel {

    private ActivityTaskPicBinding mBinding;
    private TaskPicPresenter mPresenter;
    private ModelTask modelTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_pic);
        modelTask = (ModelTask) getIntent().getSerializableExtra("ModelTaskObject");
        mPresenter = new TaskPicPresenter(this);
        mBinding.picRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Attached before init so that showPicRecyclerview, which goes through getAdapter(), finds
        // an adapter if the presenter calls it while loading the task's earlier images.
        mBinding.picRecycler.setAdapter(new TaskPicAdapter(mPresenter.getPics()));
        mPresenter.init(modelTask.getImages());

        // The picker's result comes back through onActivityResult, and the camera is offered as
        // one of the choices.
        mBinding.pickPhotoBtn.setOnClickListener(v -> ImagePicker.create(TaskPicActivity.this)
                .theme(R.style.ImagePickerTheme)
                .toolbarImageTitle("Select")
                .single()
                .showCamera(true)
                .start());
        mBinding.nextBtn.setOnClickListener(v -> mPresenter.onNextBtnClick());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results the picker library claims are read here; anything else has already gone to
        // the superclass call above.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            List<File> files = new ArrayList<>();
            for (Image image : ImagePicker.getImages(data)) {
                files.add(new File(image.getPath()));
            }
            // Handed over as Files built from each picked image's path; what the view shows next
            // is left to the presenter.
            mPresenter.getPicList(files);
        }
    }

    @Override
    public void showPicRecyclerview() {
        mBinding.picRecycler.setVisibility(View.VISIBLE);
        mBinding.picRecycler.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void hidePhotoPickButton() {
        mBinding.pickPhotoBtn.setVisibility(View.GONE);
    }

    @Override
    public void disableNextButton() {
        mBinding.nextBtn.setEnabled(false);
    }

    @Override
    public void enableNextButton() {
        mBinding.nextBtn.setEnabled(true);
    }

    @Override
    public void exit() {
        // Copied into a new list so the task does not share the presenter's list, which the
        // adapter keeps showing.
        modelTask.setImages(new ArrayList<>(mPresenter.getPics()));
        setResult(RESULT_OK, new Intent().putExtra("ModelTaskObject", modelTask));
        finish();
    }
}

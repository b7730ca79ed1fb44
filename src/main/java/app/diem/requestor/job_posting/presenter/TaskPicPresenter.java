package app.diem.requestor.job_posting.presenter;

import app.diem.requestor.job_posting.ViewModel.TaskPicViewModel;
import app.diem.requestor.job_posting.repository.TaskPicCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the photos picked for a job, up to MAX_PICS. Next is enabled once there is at least one.
 */
public class TaskPicPresenter implements TaskPicCallback {

    private static final int MAX_PICS = 5;

    private TaskPicViewModel mViewModel;
    private ArrayList<File> mPicList = new ArrayList<>();

    public TaskPicPresenter(TaskPicViewModel viewModel) {
        mViewModel = viewModel;
    }

    /**
     * Starts from the photos the task already has.
     */
    public void init(List<File> images) {
        mPicList.clear();
        if (images != null) {
            mPicList.addAll(images);
        }
        updateView();
    }

    public ArrayList<File> getPics() {
        return mPicList;
    }

    /**
     * Newly picked photos; those over MAX_PICS are dropped.
     */
    @Override
    public void getPicList(List<File> list) {
        for (File file : list) {
            if (mPicList.size() < MAX_PICS) {
                mPicList.add(file);
            }
        }
        updateView();
    }

    private void updateView() {
        if (mPicList.isEmpty()) {
            mViewModel.disableNextButton();
            return;
        }
        mViewModel.showPicRecyclerview();
        mViewModel.enableNextButton();
        if (mPicList.size() >= MAX_PICS) {
            mViewModel.hidePhotoPickButton();
        }
    }

    public void onNextBtnClick() {
        if (!mPicList.isEmpty()) {
            mViewModel.exit();
        }
    }
}

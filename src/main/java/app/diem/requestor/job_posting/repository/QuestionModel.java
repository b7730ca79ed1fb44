package app.diem.requestor.job_posting.repository;

import java.util.ArrayList;
import java.util.List;

/**
 * One question of the task flow: the page title the fragments match on, the question and example
 * shown under it, the options of a choice question (at least three for TaskObjectiveFragment) and
 * the answer length limit of a text question.
 */
public class QuestionModel {
    private String mTitle;
    private String mQuestion;
    private String mExample;
    private List<String> mObjectives;
    private int mTotalCharInAns;
    private boolean DOD;

    public QuestionModel(String mTitle, String mQuestion, String mExample, List<String> mObjectives,
                         int mTotalCharInAns, boolean DOD) {
        this.mTitle = mTitle;
        this.mQuestion = mQuestion;
        this.mExample = mExample;
        // Never null, so callers can read the options of any question.
        this.mObjectives = mObjectives != null ? mObjectives : new ArrayList<>();
        this.mTotalCharInAns = mTotalCharInAns;
        this.DOD = DOD;
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getmQuestion() {
        return mQuestion;
    }

    public String getmExample() {
        return mExample;
    }

    public List<String> getmObjectives() {
        return mObjectives;
    }

    public int getmTotalCharInAns() {
        return mTotalCharInAns;
    }

    public boolean isDOD() {
        return DOD;
    }
}

/*
 * Callback that hands back a list of QuestionModel objects.
 */
package app.diem.requestor.job_posting.repository;

import java.util.List;

public
interface QuestionDBCallback
{
    public void getQuestion(List<QuestionModel> list);
}

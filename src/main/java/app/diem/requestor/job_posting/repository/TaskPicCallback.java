/*
 * Callback that hands back a list of picture files for a task.
 */
package app.diem.requestor.job_posting.repository;

import java.io.File;
import java.util.List;

public interface TaskPicCallback {
    void getPicList(List<File> list);
}

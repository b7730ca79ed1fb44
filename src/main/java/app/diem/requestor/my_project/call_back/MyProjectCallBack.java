/*
 * Callbacks that MyProjectHandler uses to deliver project lists and offer details to a screen.
 * Open and completed lists share one response type, while assigned lists use their own. Failures
 * arrive either as onFailed or as onFailedToast, depending on which request ran.
 */
package app.diem.requestor.my_project.call_back;

import app.diem.requestor.my_project.api_model.assigned_project.AssignedProjectResponse;
import app.diem.requestor.my_project.api_model.assigned_project.OffersItem;
import app.diem.requestor.my_project.api_model.open_project.OpenProjectResponse;

import java.util.List;

public interface MyProjectCallBack {
    void showOpenProject(List<OpenProjectResponse> openProjectList);
    void showCompletedProject(List<OpenProjectResponse> openProjectList);
    void showAssignedProject(List<AssignedProjectResponse> assignedProjectList);
    void showProjectDetails(List<app.diem.requestor.my_project.api_model.open_project.OffersItem> root);
    void showAssignedProjectDetails(List<OffersItem> root);
    void onFailed(String msg);
    void onFailedToast(String msg);


}

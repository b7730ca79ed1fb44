/*
 * Callback that receives either an open project list or an error message in its place.
 */
package app.diem.requestor.my_project.presenter;

import app.diem.requestor.my_project.api_model.open_project.OpenProjectResponse;

import java.util.List;

public interface MyProjectDBCallback {

    void getOpenProjectList(List<OpenProjectResponse> openProjectList);
    void getErrorMsg(String msg);
}

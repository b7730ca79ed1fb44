/*
 * Fetches a requestor's project lists and offer details from the REST API and submits job
 * acceptance. Each method builds an ApiEndPoint from ApiClient, prefixes the token with "Bearer "
 * and enqueues the call with Retrofit. It then maps the result onto a callback: lists and details
 * go to MyProjectCallBack, acceptance goes to AcceptJobCallBack. Methods return at once and report
 * later through the callback. The one shared instance keeps the last list bodies it received in
 * two fields, and each successful list response overwrites them.
 */
package app.diem.requestor.my_project.presenter;

import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.my_project.api_model.assigned_project.AssignedProjectResponse;
import app.diem.requestor.my_project.api_model.open_project.OffersItem;
import app.diem.requestor.my_project.api_model.open_project.OpenProjectResponse;
import app.diem.requestor.my_project.call_back.AcceptJobCallBack;
import app.diem.requestor.my_project.call_back.MyProjectCallBack;

import java.net.SocketTimeoutException;
import java.util.List;

import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MyProjectHandler {

    /**
     * Created on the first getInstance call and reused for the life of the process.
     */
    private static MyProjectHandler instance;
    /**
     * Holds the body of the latest successful getMyProjectList response, even when it is null or
     * empty.
     */
    private List<OpenProjectResponse> openProjectList;
    /**
     * Holds the body of the latest successful getAssignedMyProjectProject response, which may be
     * null or empty.
     */
    private List<AssignedProjectResponse> assignedProjectList;



    public static MyProjectHandler getInstance() {
        if (instance == null) {
            instance = new MyProjectHandler();
        }
        return instance;
    }


    /**
     * Serves open, completed and disputed lists through one endpoint, with job_type acting as the
     * path-like selector that the empty-list messages below compare against.
     */
    public void getMyProjectList(String token, String job_type, MyProjectCallBack callBack) {
        ApiEndPoint apiEndPoint = ApiClient.getClient().create(ApiEndPoint.class);
        Call<List<OpenProjectResponse>> call = apiEndPoint.getMyProjectList("Bearer " + token, job_type);
        call.enqueue(new Callback<List<OpenProjectResponse>>() {
            @Override
            public void onResponse(Call<List<OpenProjectResponse>> call, Response<List<OpenProjectResponse>> response) {


                if (response.isSuccessful()) {
                    openProjectList = response.body();

                    // An empty list is reported as a failure rather than shown, so the screen gets
                    // a message instead of a blank list.
                    if(openProjectList != null && openProjectList.size()>0)
                    {
                        callBack.showOpenProject(openProjectList);

                    }else{
                        // The comparison ignores case, so "projects/open" and "Projects/Open" both
                        // give "No Open Projects". For any other job_type with an empty body, no
                        // callback is invoked at all.
                        if(job_type.equalsIgnoreCase("projects/open"))
                        callBack.onFailed("No Open Projects");

                        else  if(job_type.equalsIgnoreCase("projects/completed"))
                            callBack.onFailed("No Completed Projects");
                        else if(job_type.equalsIgnoreCase("projects/UnderDispute"))
                            callBack.onFailed("No Others Projects");

                    }



                }else callBack.onFailed("Failed To Load Data");


            }

            @Override
            public void onFailure(Call<List<OpenProjectResponse>> call, Throwable t) {
                Timber.e(t);
                // A transport failure passes the throwable's message straight through, and that
                // message may be null.
                callBack.onFailed(t.getMessage());
            }
        });
    }

    /**
     * Same flow as getMyProjectList, but with assigned-project models and one fixed empty-list
     * message.
     */
    public void getAssignedMyProjectProject(String token, String type, MyProjectCallBack callBack) {
        ApiEndPoint apiEndPoint = ApiClient.getClient().create(ApiEndPoint.class);
        Call<List<AssignedProjectResponse>> call = apiEndPoint.getAssignedMyProjectList("Bearer " + token, type);
        call.enqueue(new Callback<List<AssignedProjectResponse>>() {
            @Override
            public void onResponse(Call<List<AssignedProjectResponse>> call, Response<List<AssignedProjectResponse>> response) {


                if (response.isSuccessful()) {
                    // Any exception thrown here, including one thrown from inside
                    // showAssignedProject, is printed and swallowed, so the screen gets no failure
                    // callback for it.
                    try {

                        assignedProjectList = response.body();

                        if (assignedProjectList != null && assignedProjectList.size() > 0) {
                             callBack.showAssignedProject(assignedProjectList);
                        } else {
                            callBack.onFailed("No Assigned Projects");
                        }

                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                } else callBack.onFailed("Failed To Load Data");


            }

            @Override
            public void onFailure(Call<List<AssignedProjectResponse>> call, Throwable t) {
                Timber.e(t);
                callBack.onFailed(t.getMessage());
            }
        });
    }

    /**
     * Fetches the open-project offers for listingId and userType. Every outcome goes to
     * showProjectDetails or onFailedToast, never to onFailed.
     */
    public void getProjectDetails(String token, String listingId, String userType, MyProjectCallBack callBack) {
        ApiEndPoint apiEndPoint = ApiClient.getClient().create(ApiEndPoint.class);
        Call<List<OffersItem>> call = apiEndPoint.getMyProjectDetails("Bearer " + token, listingId, userType);
        call.enqueue(new Callback<List<OffersItem>>() {
            @Override
            public void onResponse(Call<List<OffersItem>> call, Response<List<OffersItem>> response) {


                if (response.isSuccessful()) {
                    List<OffersItem> root = response.body();
                    // A null body or an empty list means there is nothing to show, so the screen
                    // gets "Detail not found." as a toast.
                    if (root != null && root.size() > 0) {
                        callBack.showProjectDetails(root);
                    } else {
                        callBack.onFailedToast("Detail not found.");
                    }
                } else {
                    callBack.onFailedToast("Something went wrong.");
                }


            }

            @Override
            public void onFailure(Call<List<OffersItem>> call, Throwable t) {
                Timber.e(t);
                callBack.onFailedToast(t.getMessage());
            }
        });
    }


    /**
     * Mirrors getProjectDetails, but uses the assigned-project OffersItem type and the assigned
     * details endpoint.
     */
    public void getAssignedListingDetails(String token, String listingId, String userType, MyProjectCallBack callBack) {
        ApiEndPoint apiEndPoint = ApiClient.getClient().create(ApiEndPoint.class);
        Call<List<app.diem.requestor.my_project.api_model.assigned_project.OffersItem>> call = apiEndPoint.getAssignedProjectDetails("Bearer " + token, listingId, userType);
        call.enqueue(new Callback<List<app.diem.requestor.my_project.api_model.assigned_project.OffersItem>>() {
            @Override
            public void onResponse(Call<List<app.diem.requestor.my_project.api_model.assigned_project.OffersItem>> call, Response<List<app.diem.requestor.my_project.api_model.assigned_project.OffersItem>> response) {


                if (response.isSuccessful()) {
                    List<app.diem.requestor.my_project.api_model.assigned_project.OffersItem> root = response.body();

                    if (root != null && root.size() > 0) {
                        callBack.showAssignedProjectDetails(root);
                    } else {
                        callBack.onFailedToast("Detail not found.");
                    }
                } else {
                    callBack.onFailedToast("Something went wrong.");
                }


            }

            @Override
            public void onFailure(Call<List<app.diem.requestor.my_project.api_model.assigned_project.OffersItem>> call, Throwable t) {
                Timber.e(t);
                callBack.onFailedToast(t.getMessage());
            }
        });
    }

    /**
     * Accepts offerId on projectId and charges creditCardId. It reports only through
     * AcceptJobCallBack, which gets success, the server's own error message or a generic one.
     */
    public void acceptJob(String token, String projectId, String offerId, String creditCardId, AcceptJobCallBack callBack) {
        ApiEndPoint apiInterface = ApiClient.getClient().create(ApiEndPoint.class);
        Call<ResponseBody> call = apiInterface.acceptJob("Bearer " + token, projectId, offerId, creditCardId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A 2xx status with no body falls to the else branch. There errorBody() is null
                // for a successful response, so the resulting exception produces "Some Error
                // Occurred!".
                if (response.isSuccessful() && response.body() != null) {
                    callBack.onSuccessOffer();
                } else {
                    try {
                        // The error body is expected to be JSON with a "message" string.
                        // Unparsable text or a missing key throws, which lands in the catch below.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        callBack.onFailedOffer(jsonObject.getString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        callBack.onFailedOffer("Some Error Occurred!");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Only the two timeout types get "Timeout!", and every other transport failure
                // gets the generic server message.
                if (t instanceof SocketTimeoutException || t instanceof ConnectTimeoutException) {
                    callBack.onFailedOffer("Timeout!");
                } else {
                    callBack.onFailedOffer("Server no responding!");
                }
            }
        });
    }
}

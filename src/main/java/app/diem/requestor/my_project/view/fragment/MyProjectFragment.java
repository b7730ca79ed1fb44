/*
 * Shows one tab of the requester's project lists. mIndex, set through initFragment, picks the
 * open, assigned, completed or disputed endpoint in loadData and the adapter that draws the
 * results. Once the view stub is inflated, the fragment checks for both a Firebase user and a
 * ChatSDK user. When both exist, getToken fetches a fresh ID token, stores it in token and calls
 * loadData; otherwise the login button and warning are shown. Results and errors come back through
 * the MyProjectCallBack methods, which dismiss the shared progress dialog, stop the
 * pull-to-refresh spinner, sort the list by date and install a new adapter. Detail requests go
 * through getListingUserDetails, getAssignedListingUserDetails or handlePushClickIntent, which
 * remember the chosen item so the details callbacks can fill in its offers and open the matching
 * screen.
 */
package app.diem.requestor.my_project.view.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.diem.requestor.R;
import app.diem.requestor.base.BaseViewStubFragment;
import app.diem.requestor.home_category.view.HomeActivity;
import app.diem.requestor.my_project.adapter.AssignedProjectAdapter;
import app.diem.requestor.my_project.adapter.OpenProjectAdapter;
import app.diem.requestor.my_project.api_model.assigned_project.AssignedProjectResponse;
import app.diem.requestor.my_project.api_model.open_project.OffersItem;
import app.diem.requestor.my_project.api_model.open_project.OpenProjectResponse;
import app.diem.requestor.my_project.call_back.MyProjectCallBack;
import app.diem.requestor.my_project.presenter.MyProjectHandler;
import app.diem.requestor.my_project.view.activity.AssignedProjectActivity;
import app.diem.requestor.my_project.view.activity.DODOpenProjectActivity;
import app.diem.requestor.my_project.view.activity.OpenDetailActivity;
import app.diem.requestor.register.login.LoginActivity;
import app.diem.requestor.utils.DiemUtils;
import app.diem.requestor.utils.TimeUtils;

import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.ui.utils.ToastHelper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Used to bind My Project data.
 */

public class MyProjectFragment extends BaseViewStubFragment implements MyProjectCallBack {

    /**
     * Tab selector set by initFragment. loadData maps 0 to open, 1 to assigned, 2 to completed and
     * any other value to disputed, and the result callbacks and onFailed branch on the same
     * values.
     */
    private int mIndex;
    private SwipeRefreshLayout pullToRefresh;
    private TextView loginWarningText;
    private Button loginBtn;
    private RecyclerView recyclerView;
    /**
     * Item whose open-project details request is in flight. showProjectDetails refills its offers
     * and passes it to the next screen, so it must be stored before the request is sent.
     */
    private OpenProjectResponse clickedOpenProjectResponse;
    /**
     * Assigned counterpart of clickedOpenProjectResponse, read by showAssignedProjectDetails after
     * the request returns.
     */
    private AssignedProjectResponse clickedAssignedProjectResponse;
    private FirebaseUser user;
    /**
     * ID token from the last successful getToken, null until then. The refresh listener and
     * setUserVisibleHint skip loading while it is null, and the detail requests and
     * AssignedProjectActivity reuse it.
     */
    private String token;
    /**
     * One progress dialog shared by every request. Each show is guarded with isShowing so
     * overlapping requests do not show it twice, and each result or failure path dismisses it.
     */
    private ProgressDialog dialog;
    private View icon;
    private boolean isComingFromRecentJob;

    @Override
    protected int getViewStubLayoutResource() {
        return R.layout.fragment_my_project;
    }

    /**
     * Must be called before data loads, because loadData and every result callback branch on the
     * index stored here.
     */
    public void initFragment(int mIndex) {
        this.mIndex = mIndex;
    }

    public void setComingScreenStatus(boolean isComingFromRecentJob) {
        this.isComingFromRecentJob = isComingFromRecentJob;
    }

    @Override
    protected void onCreateViewAfterViewStubInflated(View rootView, Bundle savedInstanceState) {
        // Views are bound and the dialog is built before getToken runs, because getToken shows the
        // dialog and its callbacks touch the views. Signed in means both a Firebase user and a
        // ChatSDK user exist. If either is missing, the login prompt appears instead of a load.
        try {
            initView(rootView);
            initPulltoRefresh(); // Init Refresh Listener
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Loading..");
            user = FirebaseAuth.getInstance().getCurrentUser();
            if (ChatSDK.currentUser() != null && user != null) {
                getToken();
            } else {
                if (loginBtn != null) {
                    loginBtn.setVisibility(View.VISIBLE);
                    icon.setVisibility(View.GONE);
                    loginBtn.setOnClickListener(view -> {
                        // Request code 100 is matched in onActivityResult, which re-checks both
                        // sign-ins when the login screen returns.
                        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 100);
                    });
                }
                if (loginWarningText != null) {
                    loginWarningText.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Re-evaluates sign-in state and is callable from other classes in this package. When signed
     * in, it hides the login prompt and calls getToken, which reloads the list once a new token
     * arrives. Otherwise it shows the prompt and hides the icon.
     */
    void refresh() {
        user = FirebaseAuth.getInstance().getCurrentUser();
        if (ChatSDK.currentUser() != null && user != null) {
            if (loginBtn != null) {
                loginBtn.setVisibility(View.GONE);
            }

            if (loginWarningText != null) {
                loginWarningText.setVisibility(View.GONE);
                icon.setVisibility(View.GONE);
            }

            getToken();
        } else {
            if (loginBtn != null) {
                loginBtn.setVisibility(View.VISIBLE);
                icon.setVisibility(View.GONE);
            }

            if (loginWarningText != null) {
                loginWarningText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login request code is handled. The result code is not checked, so the current
        // sign-in state alone decides whether the list loads or the prompt stays.
        if (requestCode == 100) {

            user = FirebaseAuth.getInstance().getCurrentUser();
            if (ChatSDK.currentUser() != null && user != null) {
                if (loginBtn != null) {
                    loginBtn.setVisibility(View.GONE);
                }

                if (loginWarningText != null) {
                    loginWarningText.setVisibility(View.GONE);
                    icon.setVisibility(View.GONE);
                }

                getToken();
            } else {
                if (loginBtn != null) {
                    loginBtn.setVisibility(View.VISIBLE);
                }

                if (loginWarningText != null) {
                    loginWarningText.setVisibility(View.VISIBLE);
                    icon.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads the list each time the tab becomes visible. This happens only when a token is
        // already stored, so the very first load relies on the getToken call made during view
        // creation.
        if (isVisibleToUser) {
            try {

                user = FirebaseAuth.getInstance().getCurrentUser();
                if (user != null && ChatSDK.currentUser() != null) {
                    if (loginBtn != null) {
                        loginBtn.setVisibility(View.GONE);
                    }
                    // With no stored token yet, nothing loads here and the in-flight getToken
                    // result fills the list.
                    if (token != null) {
                        if (DiemUtils.isNetworkConnected(getActivity())) {
                            if (dialog != null && !dialog.isShowing()) {
                                dialog.show();
                            }
                            loadData(token);
                        } else {
                            onFailed(getString(R.string.internet_error));
                        }
                    }
                } else {
                    if (loginBtn != null) {
                        loginBtn.setVisibility(View.VISIBLE);
                        loginWarningText.setVisibility(View.VISIBLE);
                        icon.setVisibility(View.GONE);
                    }
                }
                // When the assigned tab (index 1) becomes visible inside HomeActivity, it also
                // asks the host to redraw its badge.
                if (mIndex == 1 && getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).refreshBadgeView();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Used to initiate View.
     */
    private void initView(View view) {

        pullToRefresh = view.findViewById(R.id.pullToRefresh);
        loginWarningText = view.findViewById(R.id.login_warning_text);
        loginBtn = view.findViewById(R.id.loginBtn);
        icon = view.findViewById(R.id.icon);
        recyclerView = view.findViewById(R.id.my_project_recycler);
        // Vertical list. The result callbacks and onFailed install a new adapter on each load
        // rather than updating an existing one.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Init Pull to refresh Listener.
     */
    private void initPulltoRefresh() {
        // Refresh needs both sign-ins and a stored token. The spinner is stopped here on the
        // offline, no-token and signed-out paths; after a request, the result callbacks stop it.
        pullToRefresh.setOnRefreshListener(() -> {
            if (FirebaseAuth.getInstance().getCurrentUser() != null && ChatSDK.currentUser() != null) {
                if (token != null) {
                    if (DiemUtils.isNetworkConnected(getActivity())) {
                        loadData(token);
                    } else {
                        onFailed(getString(R.string.internet_error));
                        if (pullToRefresh != null) {
                            pullToRefresh.setRefreshing(false);
                        }
                    }
                } else {
                    pullToRefresh.setRefreshing(false);
                }
            } else {
                if (pullToRefresh != null) {
                    pullToRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Load fragment data.
     *
     * @param token id token
     */
    private void loadData(String token) {
        // Index 1 uses its own handler method because assigned projects have a separate response
        // type. The other indexes share getMyProjectList with different paths; for example, mIndex
        // 5 also requests projects/UnderDispute.
        if (mIndex == 0) {
            MyProjectHandler.getInstance().getMyProjectList(token, "projects/open", this);
        } else if (mIndex == 1) {
            MyProjectHandler.getInstance().getAssignedMyProjectProject(token, "projects/assigned", this);
        } else if (mIndex == 2) {
            MyProjectHandler.getInstance().getMyProjectList(token, "projects/completed", this);
        } else {
            MyProjectHandler.getInstance().getMyProjectList(token, "projects/UnderDispute", this);
        }
    }

    /**
     * Show open Project list.
     *
     * @param openProjectResponseArrayList open Sort Project Array List.
     */
    @Override
    public void showOpenProject(List<OpenProjectResponse> openProjectResponseArrayList) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (pullToRefresh != null) {
            pullToRefresh.setRefreshing(false);
        }
        // A null or empty list leaves the current adapter in place, so rows from an earlier load
        // stay on screen.
        if (openProjectResponseArrayList != null && openProjectResponseArrayList.size() > 0) {
            if (loginWarningText != null && loginWarningText.getVisibility() == View.VISIBLE) {
                loginWarningText.setVisibility(View.GONE);
                icon.setVisibility(View.GONE);
            }
            if (mIndex == 0) {
                // Orders by converted lastUpdated with the larger value first, because t1 is
                // compared against the first argument. For converted values 100 and 200, the pair
                // (100, 200) returns 1, so the 200 item comes first. A conversion exception
                // returns 0 and the pair is treated as equal.
                Collections.sort(openProjectResponseArrayList, (openProjectResponse, t1) -> {
                    try {
                        return Long.compare(TimeUtils.getEqualDateFormat(t1.getLastUpdated()), TimeUtils.getEqualDateFormat(openProjectResponse.getLastUpdated()));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return 0;
                });
                // The third adapter argument is the mode: 0 for open, 2 for completed and 3 for
                // disputed, matching the empty adapters that onFailed builds.
                OpenProjectAdapter openProjectAdapter = new OpenProjectAdapter(getActivity(), this, 0, openProjectResponseArrayList);
                recyclerView.setAdapter(openProjectAdapter);
            } else if (mIndex == 2) {
                // Sorting Completed Listing.
                Collections.sort(openProjectResponseArrayList, (openProjectResponse, t1) -> sortCompletedListing(openProjectResponse, t1));
                OpenProjectAdapter openProjectAdapter = new OpenProjectAdapter(getActivity(), this, 2, openProjectResponseArrayList);
                recyclerView.setAdapter(openProjectAdapter);

            } else {
                // Sort Dispute Listing
                Collections.sort(openProjectResponseArrayList, (openProjectResponse, t1) -> sortListing(openProjectResponse, t1));
                OpenProjectAdapter openProjectAdapter = new OpenProjectAdapter(getActivity(), this, 3, openProjectResponseArrayList);
                recyclerView.setAdapter(openProjectAdapter);
            }
        }
    }

    /**
     * Show Assigned Project List.
     *
     * @param assignedProjectResponseArrayList assigned Project List.
     */
    @Override
    public void showAssignedProject(List<AssignedProjectResponse> assignedProjectResponseArrayList) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (pullToRefresh != null) {
            pullToRefresh.setRefreshing(false);
        }
        if (assignedProjectResponseArrayList != null && assignedProjectResponseArrayList.size() > 0) {
            // Ordered by sortAssignedListing before display. The warning text and icon are hidden
            // only if an earlier failure left the text visible.
            Collections.sort(assignedProjectResponseArrayList, (assignedProjectResponse, t1) -> sortAssignedListing(assignedProjectResponse, t1));
            if (loginWarningText != null && loginWarningText.getVisibility() == View.VISIBLE) {
                loginWarningText.setVisibility(View.GONE);
                icon.setVisibility(View.GONE);
            }
            AssignedProjectAdapter assignedProjectAdapter = new AssignedProjectAdapter(getActivity(), this, assignedProjectResponseArrayList);
            recyclerView.setAdapter(assignedProjectAdapter);
        }
    }

    /**
     * Show Completed Project List.
     *
     * @param completedProjectResponse completed project list.
     */
    @Override
    public void showCompletedProject(List<OpenProjectResponse> completedProjectResponse) {

        if (dialog != null) {
            dialog.dismiss();
        }
        if (pullToRefresh != null) {
            pullToRefresh.setRefreshing(false);
        }

        if (completedProjectResponse != null && completedProjectResponse.size() > 0) {
            // Same sort and adapter choice as showOpenProject for the completed tab. Any index
            // other than 2, including 0 or 1, falls into the disputed branch here.
            if (mIndex == 2) {
                // Sort Completed Listing
                Collections.sort(completedProjectResponse, (completedProjectResponseMain, t1) -> sortCompletedListing(completedProjectResponseMain, t1));
                OpenProjectAdapter openProjectAdapter = new OpenProjectAdapter(getActivity(), this, 2, completedProjectResponse);
                recyclerView.setAdapter(openProjectAdapter);
            } else {
                // Sort Disputed Listing
                Collections.sort(completedProjectResponse, (openProjectResponse, t1) -> sortListing(openProjectResponse, t1));
                OpenProjectAdapter openProjectAdapter = new OpenProjectAdapter(getActivity(), this, 3, completedProjectResponse);
                recyclerView.setAdapter(openProjectAdapter);
            }

            if (loginWarningText != null && loginWarningText.getVisibility() == View.VISIBLE) {
                loginWarningText.setVisibility(View.GONE);
                icon.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Sort Disputed fragment Listing Time wise.
     *
     * @param openProjectResponse Main value.
     * @param t1                  compare to Value.
     * @return int value(returning int value basis on compare).
     */
    private int sortListing(OpenProjectResponse openProjectResponse, OpenProjectResponse t1) {
        // Each item's key is its canceljob date if non-zero, else its dispute date if non-zero,
        // else its lastUpdated. Keys are converted through TimeUtils.getEqualDateFormat and the
        // larger comes first. Example: t1 has canceljob 0 and dispute 700, and the other item has
        // canceljob 500, so the result compares the converted 700 with the converted 500. Any
        // exception returns 0.
        try {
            if (t1.getCanceljob_date() != 0) {
                if (openProjectResponse.getCanceljob_date() != 0) {
                    return Long.compare(TimeUtils.getEqualDateFormat(t1.getCanceljob_date()), TimeUtils.getEqualDateFormat(openProjectResponse.getCanceljob_date()));
                } else if (openProjectResponse.getDispute_date() != 0) {
                    return Long.compare(TimeUtils.getEqualDateFormat(t1.getCanceljob_date()), TimeUtils.getEqualDateFormat(openProjectResponse.getDispute_date()));
                } else {
                    return Long.compare(TimeUtils.getEqualDateFormat(t1.getCanceljob_date()), TimeUtils.getEqualDateFormat(openProjectResponse.getLastUpdated()));
                }
            } else if (t1.getDispute_date() != 0) {
                if (openProjectResponse.getCanceljob_date() != 0) {
                    return Long.compare(TimeUtils.getEqualDateFormat(t1.getDispute_date()), TimeUtils.getEqualDateFormat(openProjectResponse.getCanceljob_date()));
                } else if (openProjectResponse.getDispute_date() != 0) {
                    return Long.compare(TimeUtils.getEqualDateFormat(t1.getDispute_date()), TimeUtils.getEqualDateFormat(openProjectResponse.getDispute_date()));
                } else {
                    return Long.compare(TimeUtils.getEqualDateFormat(t1.getDispute_date()), TimeUtils.getEqualDateFormat(openProjectResponse.getLastUpdated()));
                }
            } else {
                if (openProjectResponse.getCanceljob_date() != 0) {
                    return Long.compare(TimeUtils.getEqualDateFormat(t1.getLastUpdated()), TimeUtils.getEqualDateFormat(openProjectResponse.getCanceljob_date()));
                } else if (openProjectResponse.getDispute_date() != 0) {
                    return Long.compare(TimeUtils.getEqualDateFormat(t1.getLastUpdated()), TimeUtils.getEqualDateFormat(openProjectResponse.getDispute_date()));
                } else {
                    return Long.compare(TimeUtils.getEqualDateFormat(t1.getLastUpdated()), TimeUtils.getEqualDateFormat(openProjectResponse.getLastUpdated()));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Sort Completed fragment List.
     */
    private int sortCompletedListing(OpenProjectResponse openProjectResponseMain, OpenProjectResponse t1) {
        // An item flagged isDOD is keyed by its jobber_date string parsed as a long. Any other
        // item is keyed by the start date of the offer found by getCompletedOfferModel. Keys are
        // converted and ordered with the larger first. The four branches cover every flag
        // combination, so the final return 0 is reached only when an exception is caught. That
        // happens for a missing offer or a non-numeric date.
        try {
            if (t1.isDOD() && openProjectResponseMain.isDOD()) {
                return Long.compare(TimeUtils.getEqualDateFormat(Long.parseLong(t1.getJobber_date())), TimeUtils.getEqualDateFormat(Long.parseLong(openProjectResponseMain.getJobber_date())));
            } else if (t1.isDOD() && !openProjectResponseMain.isDOD()) {
                return Long.compare(TimeUtils.getEqualDateFormat(Long.parseLong(t1.getJobber_date())), TimeUtils.getEqualDateFormat(Long.parseLong(getCompletedOfferModel(openProjectResponseMain).getStartDate())));
            } else if (!t1.isDOD() && openProjectResponseMain.isDOD()) {
                return Long.compare(TimeUtils.getEqualDateFormat(Long.parseLong(getCompletedOfferModel(t1).getStartDate())), TimeUtils.getEqualDateFormat(Long.parseLong(openProjectResponseMain.getJobber_date())));
            } else if (!t1.isDOD() && !openProjectResponseMain.isDOD()) {
                return Long.compare(TimeUtils.getEqualDateFormat(Long.parseLong(getCompletedOfferModel(t1).getStartDate())), TimeUtils.getEqualDateFormat(Long.parseLong(getCompletedOfferModel(openProjectResponseMain).getStartDate())));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }


    /**
     * Get Selected Completed Offer Model Listing.
     *
     * @param openProjectResponseMain main value.
     * @return Offer Model class.
     */
    private OffersItem getCompletedOfferModel(OpenProjectResponse openProjectResponseMain) {
        // Linear search for the offer whose id matches getOfferId, ignoring case; for example,
        // offerId "ab" matches an offer id "AB". Returns null when offers is null, offerId is null
        // or nothing matches. The sort callers then throw inside their try and compare the pair as
        // 0.
        if (openProjectResponseMain.getOffers() != null) {
            for (int i = 0; i < openProjectResponseMain.getOffers().size(); i++) {
                if (openProjectResponseMain.getOfferId() != null && openProjectResponseMain.getOfferId().equalsIgnoreCase(openProjectResponseMain.getOffers().get(i).getId())) {
                    return openProjectResponseMain.getOffers().get(i);
                }
            }
        }
        return null;
    }


    /**
     * Sort Assigned fragment Listing.
     */
    private int sortAssignedListing(AssignedProjectResponse openProjectResponseMain, AssignedProjectResponse t1) {
        // Same key rule as sortCompletedListing, applied to assigned responses and their own offer
        // type. A missing offer or unparsable date also yields 0.
        try {
            if (t1.isDOD() && openProjectResponseMain.isDOD()) {
                return Long.compare(TimeUtils.getEqualDateFormat(Long.parseLong(t1.getJobber_date())), TimeUtils.getEqualDateFormat(Long.parseLong(openProjectResponseMain.getJobber_date())));
            } else if (t1.isDOD() && !openProjectResponseMain.isDOD()) {
                return Long.compare(TimeUtils.getEqualDateFormat(Long.parseLong(t1.getJobber_date())), TimeUtils.getEqualDateFormat(Long.parseLong(getAssignedOfferModel(openProjectResponseMain).getStartDate())));
            } else if (!t1.isDOD() && openProjectResponseMain.isDOD()) {
                return Long.compare(TimeUtils.getEqualDateFormat(Long.parseLong(getAssignedOfferModel(t1).getStartDate())), TimeUtils.getEqualDateFormat(Long.parseLong(openProjectResponseMain.getJobber_date())));
            } else if (!t1.isDOD() && !openProjectResponseMain.isDOD()) {
                return Long.compare(TimeUtils.getEqualDateFormat(Long.parseLong(getAssignedOfferModel(t1).getStartDate())), TimeUtils.getEqualDateFormat(Long.parseLong(getAssignedOfferModel(openProjectResponseMain).getStartDate())));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Get Selected Assigned List Offer Model.
     *
     * @param openProjectResponseMain selected value.
     * @return assigned offer Model.
     */
    private app.diem.requestor.my_project.api_model.assigned_project.OffersItem getAssignedOfferModel(AssignedProjectResponse openProjectResponseMain) {
        // Works like getCompletedOfferModel for the assigned offer type, with the same null cases.
        if (openProjectResponseMain.getOffers() != null) {
            for (int i = 0; i < openProjectResponseMain.getOffers().size(); i++) {
                if (openProjectResponseMain.getOfferId() != null && openProjectResponseMain.getOfferId().equalsIgnoreCase(openProjectResponseMain.getOffers().get(i).getId())) {
                    return openProjectResponseMain.getOffers().get(i);
                }
            }
        }
        return null;
    }

    /**
     * Failed callback.
     */
    @Override
    public void onFailed(String msg) {

        // Both loading indicators are stopped before the activity check, so they clear even when
        // the fragment is detached. The message then replaces the warning text and the icon is
        // shown. An empty adapter of the tab's kind wipes earlier rows. Catching Throwable keeps
        // any error raised during these view updates inside this method.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (pullToRefresh != null) {
                pullToRefresh.setRefreshing(false);
            }

            if (getActivity() == null) {
                return;
            }

            if (loginWarningText != null) {
                loginWarningText.setVisibility(View.VISIBLE);
                icon.setVisibility(View.VISIBLE);
                loginWarningText.setText(msg);
            }

            if (mIndex == 0) {
                if (recyclerView != null) {
                    recyclerView.setAdapter(new OpenProjectAdapter(getActivity(), this, 0, new ArrayList<>()));
                }
            } else if (mIndex == 1) {
                if (recyclerView != null) {
                    recyclerView.setAdapter(new AssignedProjectAdapter(getActivity(), this, new ArrayList<>()));
                }
            } else if (mIndex == 2) {
                if (recyclerView != null) {
                    recyclerView.setAdapter(new OpenProjectAdapter(getActivity(), this, 2, new ArrayList<>()));
                }
            } else {
                if (recyclerView != null) {
                    recyclerView.setAdapter(new OpenProjectAdapter(getActivity(), this, 3, new ArrayList<>()));
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * When Project Details will success then this method is working.
     */
    @Override
    public void showProjectDetails(List<OffersItem> offersItems) {
        // Does nothing once detached. The fetched offers replace the clicked item's offers in
        // place, so the object put in the intent carries the fresh list.
        if (getActivity() != null) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (clickedOpenProjectResponse != null) {
                clickedOpenProjectResponse.getOffers().clear();
                clickedOpenProjectResponse.getOffers().addAll(offersItems);
                // The item's own tab index, not mIndex, picks the screen: 2 opens
                // DODOpenProjectActivity and any other value opens OpenDetailActivity.
                if (clickedOpenProjectResponse.getTabIndex() == 2) {
                    Intent intent = new Intent(getActivity(), DODOpenProjectActivity.class);
                    intent.putExtra("OpenProject", clickedOpenProjectResponse);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), OpenDetailActivity.class);
                    intent.putExtra("OpenProject", clickedOpenProjectResponse);
                    // Push extras on HomeActivity's intent are forwarded to the detail screen.
                    // Afterwards the host intent's extras are replaced with an empty bundle, so
                    // handlePushClickIntent's push_type check fails on later calls.
                    if (getActivity() instanceof HomeActivity && getActivity().getIntent().getExtras() != null) {
                        intent.putExtras(getActivity().getIntent().getExtras());
                    }
                    startActivity(intent);
                    getActivity().getIntent().replaceExtras(new Bundle());
                }
            }
        }
    }

    /**
     * When Assigned Project Details will success then this method is working.
     */
    @Override
    public void showAssignedProjectDetails(List<app.diem.requestor.my_project.api_model.assigned_project.OffersItem> offersItems) {
        if (getActivity() != null) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Follows the same replace-offers-then-open pattern as showProjectDetails. The stored
            // token is also passed on, so it is whatever the last getToken stored.
            if (clickedAssignedProjectResponse != null) {
                clickedAssignedProjectResponse.getOffers().clear();
                clickedAssignedProjectResponse.getOffers().addAll(offersItems);

                Intent intent = new Intent(getActivity(), AssignedProjectActivity.class);
                intent.putExtra("AssignedProject", clickedAssignedProjectResponse);
                intent.putExtra("token", token);
                if (getActivity() instanceof HomeActivity && getActivity().getIntent().getExtras() != null) {
                    intent.putExtras(getActivity().getIntent().getExtras());
                }
                startActivity(intent);
                getActivity().getIntent().replaceExtras(new Bundle());
            }
        }
    }

    /**
     * Show failed called.
     */
    @Override
    public void onFailedToast(String msg) {
        // Dismisses the dialog only while attached, then shows a toast. Unlike onFailed, it leaves
        // the list and warning text unchanged.
        if (getActivity() != null && dialog != null) {
            dialog.dismiss();
        }
        ToastHelper.show(getActivity(), msg);
    }


    /**
     * Get Selected Model List Details Call.
     */
    public void getListingUserDetails(OpenProjectResponse openProjectResponse) {
        // When offline, returns before storing the clicked item or showing the dialog. The request
        // uses the stored token field, so it depends on an earlier successful getToken.
        if (!DiemUtils.isNetworkConnected(getActivity())) {
            ToastHelper.show(getActivity(), getString(R.string.internet_error));
            return;
        }
        clickedOpenProjectResponse = openProjectResponse;
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        MyProjectHandler.getInstance().getProjectDetails(token, openProjectResponse.getId(), "jobber", this);
    }

    /**
     * Get Assigned Listing Details.
     */
    public void getAssignedListingUserDetails(AssignedProjectResponse clickedAssignedProjectResponse) {
        if (!DiemUtils.isNetworkConnected(getActivity())) {
            ToastHelper.show(getActivity(), getString(R.string.internet_error));
            return;
        }
        // When offline, returns before anything is stored. The clicked item is kept so
        // showAssignedProjectDetails can refill it when the response arrives.
        this.clickedAssignedProjectResponse = clickedAssignedProjectResponse;
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        MyProjectHandler.getInstance().getAssignedListingDetails(token, clickedAssignedProjectResponse.getId(), "jobber", MyProjectFragment.this);
    }

    /**
     * Get Id Token.
     */
    private void getToken() {
        // getIdToken(true) forces Firebase to fetch a refreshed token rather than return a cached
        // one. The result is written to the token field before loadData, so later refreshes, tab
        // switches and detail requests reuse it.
        try {
            if (DiemUtils.isNetworkConnected(getActivity())) {
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                }
                user = FirebaseAuth.getInstance().getCurrentUser();
                if (ChatSDK.currentUser() != null && user != null) {
                    user.getIdToken(true).addOnCompleteListener(task -> {
                        try {
                            if (task.isSuccessful()) {
                                token = task.getResult().getToken();
                                if (!TextUtils.isEmpty(token)) {
                                    loadData(token);
                                } else {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    // An empty or null token is reported through onFailed, which
                                    // shows "No Token" in the warning text and empties the list.
                                    onFailed("No Token");
                                }
                            } else {
                                // A failed token task only dismisses the dialog. No message is
                                // shown, and the list is left as it was.
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        } catch (Throwable ex) {
                            ex.printStackTrace();
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    });
                } else {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            } else {
                // Offline is reported through onFailed, which also dismisses the dialog this
                // method would otherwise have shown.
                onFailed(getString(R.string.internet_error));
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * if new Notification Comes and tap on that .
     * this function will work.
     */
    public void handlePushClickIntent(OpenProjectResponse openProjectResponse, AssignedProjectResponse assignedProjectResponse) {
        // Acts only when hosted by HomeActivity whose intent carries push_type, when both sign-ins
        // exist and when the view is inflated (pullToRefresh set). The listing_id extra must equal
        // the id of the passed item. offer_made_jobber routes to open-project details, while the
        // three requestor push types route to assigned details. Both routes fetch a fresh ID token
        // instead of using the stored field.
        if (getActivity() instanceof HomeActivity) {
            if (getActivity().getIntent().hasExtra("push_type")) {
                if (FirebaseAuth.getInstance().getCurrentUser() != null && ChatSDK.currentUser() != null) {
                    if (pullToRefresh != null) {
                        if (getActivity().getIntent().getStringExtra("push_type").equals("offer_made_jobber") && openProjectResponse != null && getActivity().getIntent().getStringExtra("listing_id").equals(openProjectResponse.getId())) {
                            if (openProjectResponse != null && getActivity().getIntent().getStringExtra("listing_id").equals(openProjectResponse.getId())) {
                                if (DiemUtils.isNetworkConnected(getActivity())) {
                                    if (dialog != null) {
                                        dialog.show();
                                    }
                                    // Stored before the token request so showProjectDetails can
                                    // fill and open this item when the details return.
                                    clickedOpenProjectResponse = openProjectResponse;
                                    FirebaseAuth.getInstance().getCurrentUser().getIdToken(true).addOnCompleteListener(task -> {
                                        if (task.isSuccessful() && task.getResult() != null && task.getResult().getToken() != null) {
                                            MyProjectHandler.getInstance().getProjectDetails(task.getResult().getToken(), getActivity().getIntent().getStringExtra("listing_id"), "jobber", MyProjectFragment.this);
                                        }
                                    });
                                } else {
                                    // Offline clears the push extras so later calls no longer see
                                    // push_type, then shows the connectivity error.
                                    getActivity().getIntent().replaceExtras(new Bundle());
                                    ToastHelper.show(getActivity(), getString(R.string.internet_error));
                                }
                            }
                        } else if (getActivity().getIntent().getStringExtra("push_type").equals("dod_job_accepted_requestor") || getActivity().getIntent().getStringExtra("push_type").equals("jobber_mark_complete_requestor") || getActivity().getIntent().getStringExtra("push_type").equals("offer_accepted_requestor")) {
                            if (assignedProjectResponse != null && getActivity().getIntent().getStringExtra("listing_id").equals(assignedProjectResponse.getId())) {
                                if (DiemUtils.isNetworkConnected(getActivity())) {
                                    if (dialog != null) {
                                        dialog.show();
                                    }
                                    // Stored before the token request so
                                    // showAssignedProjectDetails can fill and open this item.
                                    clickedAssignedProjectResponse = assignedProjectResponse;
                                    FirebaseAuth.getInstance().getCurrentUser().getIdToken(true).addOnCompleteListener(task -> {
                                        if (task.isSuccessful() && task.getResult() != null && task.getResult().getToken() != null) {
                                            MyProjectHandler.getInstance().getAssignedListingDetails(task.getResult().getToken(), getActivity().getIntent().getStringExtra("listing_id"), "jobber", MyProjectFragment.this);
                                        }
                                    });
                                } else {
                                    // Same offline handling as the open-project route: the extras
                                    // are cleared and a toast is shown.
                                    getActivity().getIntent().replaceExtras(new Bundle());
                                    ToastHelper.show(getActivity(), getString(R.string.internet_error));
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

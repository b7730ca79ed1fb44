/*
 * Shows the detail screen for a project that already has an assigned worker, built from the
 * AssignedProjectResponse passed in the "AssignedProject" extra and the OffersItem inside it whose
 * id matches the project's offer id. onCreate fills the profile, photo, schedule and price views,
 * then wires buttons that open edit, cancel, dispute, completion and payment screens; edits come
 * back through onActivityResult under request code 100 and card choices under 101. The
 * extended-service list held by offersItem is both the data of the extension RecyclerView and an
 * input to the total in showAllPriceView, so the add and remove paths update that list, then
 * refresh the adapter or call showExtendTime, then call showAllPriceView. Removal calls send the
 * Firebase ID token that loadToken fetches in the background, while card calls send the "token"
 * intent extra. Any successful change sets isEdited, which makes back navigation reopen
 * HomeActivity.
 */
package app.diem.requestor.my_project.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony.Sms;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.diem.requestor.R;
import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.ActivityMyProjectOtherDetailBinding;
import app.diem.requestor.home_category.api_model.CateGoryResponse;
import app.diem.requestor.home_category.api_model.SubCategoriesItem;
import app.diem.requestor.home_category.view.DODExpectationActivity;
import app.diem.requestor.home_category.view.HomeActivity;
import app.diem.requestor.job_posting.view.activity.TaskEditFlowActivity;
import app.diem.requestor.my_project.api_model.assigned_project.AssignedProjectResponse;
import app.diem.requestor.my_project.api_model.assigned_project.OffersItem;
import app.diem.requestor.my_project.api_model.assigned_project.OffersItem.Charge;
import app.diem.requestor.my_project.api_model.assigned_project.OffersItem.ExtendedService;
import app.diem.requestor.my_project.api_model.assigned_project.UserProfile;
import app.diem.requestor.others.CancelJobActivity;
import app.diem.requestor.others.ConfirmJobCompleteActivity;
import app.diem.requestor.others.DisputeOptionActivity;
import app.diem.requestor.payment.PaymentActivity;
import app.diem.requestor.payment.PaymentCard;
import app.diem.requestor.utils.CommonDialogs;
import app.diem.requestor.utils.DiemUtils;
import app.diem.requestor.utils.PrefManager;
import app.diem.requestor.utils.TimeUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the extension adapter's click listener so that a remove click on an extension row
 * reaches onItemClick with that row's position.
 */
public class AssignedProjectActivity extends BaseActivity implements ExtendTimeAdapter.onItemClickListener {

    private ActivityMyProjectOtherDetailBinding mBinding;
    /**
     * Project passed in by the launching screen; the views are built from it, it is sent on to
     * EditListingActivity, and the only part changed here is its credit card id after a card
     * update.
     */
    private AssignedProjectResponse assignedProject;
    /**
     * Looked up in onCreate and again in drawMap, which is the only place the map is drawn.
     */
    private SupportMapFragment mMapFramgent;

    /**
     * Starts empty and is replaced when the Firebase token request in loadToken completes; each
     * click and request reads the value current at that moment.
     */
    private String token = "";
    private UserProfile userProfile;
    /**
     * Display name chosen in onCreate: the rookie user's first name, else the assigned jobber's
     * first name, else the profile name without its last word.
     */
    private String jobberName;
    /**
     * Only set from the assigned rookie user; when it stays empty the profile picture URL or a
     * gender icon is shown instead.
     */
    private String profilePic;
    /**
     * Set true by any successful removal call and by any result carrying data for request codes
     * 100 or 101; read only by onBackPressed.
     */
    private boolean isEdited = false;
    /**
     * Offer picked by getOfferModel; null when no offer id matches, in which case the setup inside
     * onCreate's try block stops at its first use.
     */
    private OffersItem offersItem;
    /**
     * Tip as a string amount, from the offer or from a returned "tip" extra; null or empty hides
     * the tip rows and keeps it out of the total.
     */
    private String tipAmount;
    /**
     * Rebuilt by showExtendTime whenever the extended service exists; when a removal leaves more
     * than one row, the list is changed in place and this adapter is only notified.
     */
    private ExtendTimeAdapter extendTimeAdapter;
    /**
     * Jobber-uploaded job images, filled once in onCreate and shown in a three-column grid.
     */
    private List<OffersItem.JobImages> images = new ArrayList<>();
    /**
     * Cards from the last successful card list response, replaced wholesale each time; the
     * update-card click counts it with getCardCount.
     */
    private ArrayList<PaymentCard> cardArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setToolbar, which reads its toolbar.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_project_other_detail);
        setToolbar();
        // The project must be read before getOfferModel, which scans this object's offer list.
        assignedProject = (AssignedProjectResponse) getIntent().getSerializableExtra("AssignedProject");
        offersItem = getOfferModel(assignedProject.getOfferId());
        // Runs before loadToken and does not need it: the card request uses the "token" intent
        // extra.
        checkCardStatus(true);
        // An exception anywhere in this block is printed and the rest of the block is skipped, but
        // the click listeners below are still set up.
        try {
            // Returns at once; the token arrives later through the completion listener.
            loadToken();
            mMapFramgent = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_container);
            mBinding.mapView.setVisibility(View.GONE);
            userProfile = offersItem.getUserProfile();
            if (userProfile != null) {
                // Order of precedence for name and picture: rookie user, then assigned jobber,
                // then the offer's user profile.
                if (offersItem.getAssignedRookieUser() != null && offersItem.getAssignedRookieUser().size() > 0) {
                    jobberName = offersItem.getAssignedRookieUser().get(0).getFirstName();
                    profilePic = offersItem.getAssignedRookieUser().get(0).getProfile_picture();
                } else if (offersItem.getAssignedJobber() != null && offersItem.getAssignedJobber().size() > 0) {
                    jobberName = offersItem.getAssignedJobber().get(0).getFirstName();
                } else {
                    if (userProfile.getName() != null && userProfile.getName().trim().contains(" ")) {
                        // Drops the last word of the trimmed name, e.g. "Ann Lee Smith" has its
                        // last space before "Smith", so "Ann Lee" is shown; a single word is used
                        // whole.
                        jobberName = userProfile.getName().trim().substring(0, userProfile.getName().trim().lastIndexOf(' '));
                    } else {
                        jobberName = userProfile.getName();
                    }
                }
                // profilePic is only set in the rookie branch, so the jobber and profile paths
                // always fall through to the profile picture URL.
                if (!TextUtils.isEmpty(profilePic)) {
                    Glide.with(mBinding.profile.getContext())
                            .load(profilePic)
                            .apply(new RequestOptions()
                                    .error(R.drawable.noimage)
                                    .placeholder(R.drawable.noimage))
                            .into(mBinding.profile);
                } else {
                    // A missing or empty URL, or one containing "flathash", is replaced by a local
                    // icon chosen by exact gender match, with the prefer-not-to-say icon for any
                    // other value.
                    if (userProfile.getPictureURL() == null || userProfile.getPictureURL().isEmpty() || userProfile.getPictureURL().contains("flathash")) {
                        int placeHolder = R.drawable.ic_prefer_not_to_say;
                        if (TextUtils.equals(userProfile.getGender(), "Male")) {
                            placeHolder = R.drawable.ic_male;
                        } else if (TextUtils.equals(userProfile.getGender(), "Female")) {
                            placeHolder = R.drawable.ic_female;
                        }
                        Glide.with(mBinding.profile.getContext())
                                .load(placeHolder)
                                .apply(new RequestOptions()
                                        .placeholder(placeHolder)
                                        .error(placeHolder))
                                .into(mBinding.profile);
                    } else {
                        Glide.with(mBinding.profile.getContext())
                                .load(userProfile.getPictureURL())
                                .apply(new RequestOptions()
                                        .error(R.drawable.noimage)
                                        .placeholder(R.drawable.noimage))
                                .into(mBinding.profile);
                    }
                }
            }

            // Only the first project image is shown in the header.
            if (assignedProject.getImage() != null && assignedProject.getImage().size() > 0) {
                Glide.with(mBinding.slider.getContext())
                        .load(assignedProject.getImage().get(0).getImageurl())
                        .apply(new RequestOptions()
                                .error(R.drawable.without_border_img)
                                .placeholder(R.drawable.without_border_img))
                        .into(mBinding.slider);
            }

            mBinding.jobberName.setText(jobberName);
            mBinding.roleTv.setText(assignedProject.getCategoryName());
            getSupportActionBar().setTitle(assignedProject.getCategoryName());
            mBinding.notesTv.setText(assignedProject.getDescription());
            mBinding.orderTv.setText(assignedProject.getOrderNum());
            mBinding.locationTv.setText(assignedProject.getAddress());
            // The tip must be read before showAllPriceView, which decides the tip rows and the
            // total from it.
            tipAmount = offersItem.getJobber_tip();
            // showExtendTime must run first: it merges the add-ons into the row list that
            // showAllPriceView sums and sets the adapter whose item count decides if the total is
            // shown.
            showExtendTime();
            showAllPriceView();
            // The image section is shown only when the jobber has at least one job image.
            if (offersItem.getJob_images() != null && offersItem.getJob_images().getJobber() != null && offersItem.getJob_images().getJobber().size() > 0) {
                images.addAll(offersItem.getJob_images().getJobber());
                showJobberImages();
            } else {
                mBinding.imageView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This button is only visible for DOD projects, as set in showAllPriceView.
        mBinding.btnWhatToExpect.setOnClickListener(v -> openDoDExpectations());

        // Location and notes edits both return through onActivityResult with code 100, carrying
        // either an address with lat and long or new notes.
        mBinding.locationEdit.setOnClickListener(v -> {
            Intent intent = new Intent(AssignedProjectActivity.this, TaskEditFlowActivity.class);
            intent.putExtra("location_edit_request", true);
            intent.putExtra("listingId", assignedProject.getId());
            startActivityForResult(intent, 100);
        });

        mBinding.notesEdit.setOnClickListener(v -> {
            Intent intent = new Intent(AssignedProjectActivity.this, TaskEditFlowActivity.class);
            intent.putExtra("notes_edit_request", true);
            intent.putExtra("listingId", assignedProject.getId());
            intent.putExtra("notes", mBinding.notesTv.getText().toString());
            startActivityForResult(intent, 100);
        });

        // The alert has one button and its callback ignores the boolean, so the edit screen opens
        // once the alert is dismissed through it.
        mBinding.timeEdit.setOnClickListener(v -> CommonDialogs.showAlertWithOneButton(v.getContext(), getString(R.string.time_change_alert), getString(R.string.OK), isSubmitClicked -> {
            Intent intent = new Intent(AssignedProjectActivity.this, TaskEditFlowActivity.class);
            intent.putExtra("date_time_edit_request", true);
            intent.putExtra("listingId", assignedProject.getId());
            intent.putExtra("offerId", assignedProject.getOfferId());
            intent.putExtra("dod", assignedProject.isDOD());
            startActivityForResult(intent, 100);
        }));

        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        mBinding.cvCaller.setOnClickListener(v -> {
            Intent in = new Intent(Intent.ACTION_DIAL);
            in.setData(Uri.parse("tel:5550100123"));
            startActivity(in);
        });
        mBinding.cvMessage.setOnClickListener(v -> {
            String phone = "15550100124";
            sendSMS(phone);
        });

        // The price is the shown text with "$" removed, e.g. "$75.00" becomes "75.00"; with
        // project add-ons this is the base price after the add-ons are taken off, not the total.
        mBinding.markJobCompleteBtn.setOnClickListener(v -> {
            Intent intent = new Intent(AssignedProjectActivity.this, ConfirmJobCompleteActivity.class);
            intent.putExtra("token", token);
            intent.putExtra("listing_id", assignedProject.getId());
            intent.putExtra("offer_id", assignedProject.getOfferId());
            intent.putExtra("offer_item", offersItem);
            intent.putExtra("price", mBinding.priceTv.getText().toString().replace("$", ""));
            intent.putExtra("category", mBinding.titleTv.getText().toString());

            startActivity(intent);
        });

        // Opened without a result code, so a cancellation made there does not set isEdited here.
        mBinding.cancel.setOnClickListener(v -> {
            Intent intent = new Intent(AssignedProjectActivity.this, CancelJobActivity.class);
            intent.putExtra("assigned", true);
            intent.putExtra("token", token);
            intent.putExtra("listing_id", assignedProject.getId());
            startActivity(intent);
        });

        // Dispute screen gets the token, listing and offer ids; like cancel it returns no result
        // here.
        mBinding.fileDispute.setOnClickListener(v -> {
            Intent intent = new Intent(AssignedProjectActivity.this, DisputeOptionActivity.class);
            intent.putExtra("token", token);
            intent.putExtra("listing_id", assignedProject.getId());
            intent.putExtra("offer_id", assignedProject.getOfferId());
            startActivity(intent);
        });
        // Both separators are forced visible whatever the project type.
        mBinding.disputeSeprator.setVisibility(View.VISIBLE);

        mBinding.differentDiemerSeprator.setVisibility(View.VISIBLE);
        // Asks for confirmation first and opens CancelJobActivity only when the proceed button is
        // chosen, adding the diff_diemer flag and the offer id.
        mBinding.differentDiemer.setOnClickListener(v -> CommonDialogs.showAlertWithTwoButton(AssignedProjectActivity.this, getString(R.string.want_different_diemer_alert),
                getString(R.string.CANCEL), getString(R.string.proceed),
                isSubmitClicked -> {
                    if (isSubmitClicked) {
                        Intent intent = new Intent(AssignedProjectActivity.this, CancelJobActivity.class);
                        intent.putExtra("assigned", true);
                        intent.putExtra("diff_diemer", true);
                        intent.putExtra("token", token);
                        intent.putExtra("listing_id", assignedProject.getId());
                        intent.putExtra("offer_id", assignedProject.getOfferId());
                        startActivity(intent);
                    }
                }));

        // Same precedence as the name, but each step also needs a non-null phone; a user with no
        // phone falls through to the next one, and a toast shows when none has one.
        mBinding.callJobber.setOnClickListener(v -> {
            if (offersItem.getAssignedRookieUser() != null && offersItem.getAssignedRookieUser().size() > 0 && offersItem.getAssignedRookieUser().get(0).getPhone() != null) {
                Intent in = new Intent(Intent.ACTION_DIAL);
                in.setData(Uri.parse("tel:" + offersItem.getAssignedRookieUser().get(0).getPhone()));
                startActivity(in);
            } else if (offersItem.getAssignedJobber() != null && offersItem.getAssignedJobber().size() > 0 && offersItem.getAssignedJobber().get(0).getPhone() != null) {
                Intent in = new Intent(Intent.ACTION_DIAL);
                in.setData(Uri.parse("tel:" + offersItem.getAssignedJobber().get(0).getPhone()));
                startActivity(in);
            } else {
                if (userProfile != null && userProfile.getPhone() != null) {
                    Intent in = new Intent(Intent.ACTION_DIAL);
                    in.setData(Uri.parse("tel:" + userProfile.getPhone()));
                    startActivity(in);
                } else {
                    showToast("Contact info is not updated.");
                }
            }
        });

        // Mirrors the call button's fallback order, sending to sendSMS instead of the dialer.
        mBinding.messageJobber.setOnClickListener(v -> {
            if (offersItem.getAssignedRookieUser() != null && offersItem.getAssignedRookieUser().size() > 0 && offersItem.getAssignedRookieUser().get(0).getPhone() != null) {
                sendSMS(offersItem.getAssignedRookieUser().get(0).getPhone());
            } else if (offersItem.getAssignedJobber() != null && offersItem.getAssignedJobber().size() > 0 && offersItem.getAssignedJobber().get(0).getPhone() != null) {
                sendSMS(offersItem.getAssignedJobber().get(0).getPhone());
            } else {
                if (userProfile != null && userProfile.getPhone() != null) {
                    sendSMS(userProfile.getPhone());
                } else {
                    showToast("Contact info is not updated.");
                }
            }
        });

        // Extend time and add tip share EditListingActivity and code 100; the flag extra picks the
        // mode, and the result comes back as an "extend_time" or "tip" extra.
        mBinding.extendTime.setOnClickListener(v -> {
            Intent intent = new Intent(AssignedProjectActivity.this, EditListingActivity.class);
            intent.putExtra("AssignedProject", assignedProject);
            intent.putExtra("extend_time", true);
            startActivityForResult(intent, 100);
        });

        mBinding.addTip.setOnClickListener(v -> {
            Intent intent = new Intent(AssignedProjectActivity.this, EditListingActivity.class);
            intent.putExtra("AssignedProject", assignedProject);
            intent.putExtra("add_tip", true);
            startActivityForResult(intent, 100);
        });

        // Connectivity is checked before the confirmation dialog; the position argument is not
        // used on the tip path.
        mBinding.tipRemove.setOnClickListener(v -> {
            if (isNetworkConnected(getApplicationContext())) {
                CommonDialogs.showAlertWithTwoButton(v.getContext(), v.getContext().getString(R.string.tip_remove_alert), v.getContext().getString(R.string.CANCEL), v.getContext().getString(R.string.OK), isSubmit -> {
                    if (isSubmit) {
                        removeTipOrExtendTimeRequest(0, "jobber_tip");
                    }
                });
            } else {
                showToast(getString(R.string.internet_error));
            }
        });

        // Removes at position 0 under the "extendedService" key; showAllPriceView hides this
        // button at the end of each call.
        mBinding.extendRemove.setOnClickListener(v -> {
            if (isNetworkConnected(getApplicationContext())) {
                CommonDialogs.showAlertWithTwoButton(v.getContext(), v.getContext().getString(R.string.extend_remove_alert_message), v.getContext().getString(R.string.CANCEL), v.getContext().getString(R.string.OK), isSubmit -> {
                    if (isSubmit) {
                        removeTipOrExtendTimeRequest(0, "extendedService");
                    }
                });
            } else {
                showToast(getString(R.string.internet_error));
            }
        });
    }

    private void sendSMS(String phone) {
        try {
            // Text placed in the message box for the user to edit before sending.
            String smsBody = "Hi..";
            // From API 19 the intent uses an smsto: URI and is pinned to the default SMS app when
            // the system reports one; older versions fall back to the mms-sms view intent.
            if (Build.VERSION.SDK_INT >= 19) { // For 4.4 or more api
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setType("text/plain");
                sendIntent.setData(Uri.parse("smsto:" + phone));
                sendIntent.putExtra("sms_body", smsBody);
                if (Sms.getDefaultSmsPackage(this) != null) {
                    sendIntent.setPackage(Sms.getDefaultSmsPackage(this));
                }
                startActivity(sendIntent);
            } else {
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                smsIntent.setType("vnd.android-dir/mms-sms");
                smsIntent.setData(Uri.parse("sms:" + phone));
                smsIntent.putExtra("sms_body", smsBody);
                startActivity(smsIntent);
            }

        } catch (Exception e) {
            e.printStackTrace();
            showToast("application not found");
        }
    }

    /**
     * Linear scan returning the first offer whose id matches ignoring case; a null offer list or
     * null offerId throws inside the try, and the method then returns null like a miss.
     */
    private OffersItem getOfferModel(String offerId) {
        try {
            for (int i = 0; i < assignedProject.getOffers().size(); i++) {
                if (offerId.equalsIgnoreCase(assignedProject.getOffers().get(i).getId())) {
                    return assignedProject.getOffers().get(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void setToolbar() {

        // Enabling home-as-up shows the back arrow, whose click reaches onOptionsItemSelected.
        setSupportActionBar(mBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item runs onBackPressed, so the up arrow follows the same isEdited routing as
        // the back key.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called after a location edit with the returned coordinates, which default to 0 when the
     * extras are missing.
     */
    public void drawMap(double lat, double lon) {
        mMapFramgent = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_container);
        mMapFramgent.getMapAsync(googleMap -> {
            // Clearing first leaves only the newest location marked when the map is redrawn.
            googleMap.clear();
            LatLng pos = new LatLng(lat, lon);
            googleMap.addMarker(new MarkerOptions()
                    .position(pos)
                    .icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons("location_picker", 300, 300))));

            // Centres on the point at zoom 15 with no tilt and north up.
            googleMap.animateCamera(CameraUpdateFactory
                    .newCameraPosition(new CameraPosition.Builder()
                            .target(pos)
                            .zoom(15F)
                            .tilt(0F)
                            .bearing(0F)
                            .build()));
            // Zoom buttons and pinch zoom are both turned off, so the map keeps the zoom set here.
            googleMap.getUiSettings().setZoomControlsEnabled(false);
            googleMap.getUiSettings().setZoomGesturesEnabled(false);
        });
    }

    /**
     * Looks the drawable up by name at run time, so iconName must name an existing drawable; the
     * scale uses no filtering.
     */
    public Bitmap resizeMapIcons(String iconName, int width, int height) {
        Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(iconName, "drawable", getPackageName()));
        return Bitmap.createScaledBitmap(imageBitmap, width, height, false);
    }

    private void loadToken() {
        // Only a signed-in user gets a token; otherwise token keeps its starting value.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            // Passing true forces a fresh token rather than a cached one.
            FirebaseAuth.getInstance().getCurrentUser().getIdToken(true)
                    .addOnCompleteListener(task -> {
                        try {
                            // getResult throws when the task failed; the catch leaves the previous
                            // token in place.
                            token = task.getResult().getToken();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
        }
    }

    @Override
    public void onBackPressed() {
        // With CLEAR_TOP, if a HomeActivity is already in the task, the activities above it, this
        // one included, are finished and it receives the tab and is_open_project extras.
        if (isEdited) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("tab_index", "1");
            intent.putExtra("is_open_project", true);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }

    private void showJobberImages() {
        mBinding.imageView.setVisibility(View.VISIBLE);
        // Three columns per row.
        GridLayoutManager manager = new GridLayoutManager(AssignedProjectActivity.this, 3);
        mBinding.imageRecyclerView.setLayoutManager(manager);
        mBinding.imageRecyclerView.setAdapter(new PicAdapter(images));
    }

    /**
     * Merges rows into offersItem's extended-service list from three sources and then binds that
     * list; it is called again after a removal sets the container to null and after an extension
     * arrives with no container, each time merging into the current lists.
     */
    private void showExtendTime() {
        if (assignedProject.getAddonList() != null && assignedProject.getAddonList().size() > 0) {
            if (offersItem.getExtendedService() != null) {
                if (offersItem.getExtendedService().getExtendedServiceList() != null) {
                    // Each project add-on is inserted at index 0, so they end up reversed at the
                    // front, e.g. add-ons A, B give a list starting B, A.
                    for (ExtendedService extendedService : assignedProject.getAddonList()) {
                        offersItem.getExtendedService().getExtendedServiceList().add(0, extendedService);
                    }
                } else {
                    List<ExtendedService> extendedServiceList = new ArrayList<>();
                    // Copying into a new list keeps later row removals from changing the project's
                    // own add-on list.
                    extendedServiceList.addAll(assignedProject.getAddonList());
                    offersItem.getExtendedService().setExtendedServiceList(extendedServiceList);
                }
            } else {
                ExtendedService extendedService = new ExtendedService();
                List<ExtendedService> extendedServiceList = new ArrayList<>();
                extendedServiceList.addAll(assignedProject.getAddonList());
                extendedService.setExtendedServiceList(extendedServiceList);
                offersItem.setExtendedService(extendedService);
            }
        }

        // The offer's add-ons go to the end of the row list; these are the rows removeAddonRequest
        // can remove.
        if (offersItem.getAddOns() != null) {
            if (offersItem.getExtendedService() != null) {
                if (offersItem.getExtendedService().getExtendedServiceList() != null) {
                    offersItem.getExtendedService().getExtendedServiceList().addAll(offersItem.getAddOns());
                } else {
                    List<ExtendedService> extendedServiceList = new ArrayList<>();
                    extendedServiceList.addAll(offersItem.getAddOns());
                    offersItem.getExtendedService().setExtendedServiceList(extendedServiceList);
                }
            } else {
                ExtendedService extendedService = new ExtendedService();
                List<ExtendedService> extendedServiceList = new ArrayList<>();
                extendedServiceList.addAll(offersItem.getAddOns());
                extendedService.setExtendedServiceList(extendedServiceList);
                offersItem.setExtendedService(extendedService);
            }
        }

        if (offersItem.getExtendedService() != null) {
            // When the container itself carries an extension price, it is added to its own list as
            // a row so the adapter shows it and the price loop counts it.
            if (offersItem.getExtendedService().getExtensionPriceWithTax() != null) {
                if (offersItem.getExtendedService().getExtendedServiceList() != null) {
                    offersItem.getExtendedService().getExtendedServiceList().add(offersItem.getExtendedService());
                } else {
                    List<ExtendedService> list = new ArrayList<>();
                    list.add(offersItem.getExtendedService());
                    offersItem.getExtendedService().setExtendedServiceList(list);
                }
            }
            mBinding.extendTimeRecyclerView.setVisibility(View.VISIBLE);
            mBinding.extendTimeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter holds this list itself, so in-place add and remove plus
            // notifyDataSetChanged are enough while the container stays the same.
            extendTimeAdapter = new ExtendTimeAdapter(false, AssignedProjectActivity.this, offersItem.getExtendedService().getExtendedServiceList());
            mBinding.extendTimeRecyclerView.setAdapter(extendTimeAdapter);
        } else {
            mBinding.extendTimeRecyclerView.setVisibility(View.GONE);
        }
    }

    private void showAllPriceView() {
        // totalPrice gathers the base price, the tip, extension rows and charges; originalPrice is
        // only used when the project has add-ons.
        double originalPrice = 0.0, totalPrice = 0;
        // DOD projects take title, date, time and price with tax from the project and show the
        // expect, extend and tip controls; other projects take them from the offer and hide those
        // controls.
        if (assignedProject.isDOD()) {
            mBinding.btnWhatToExpect.setVisibility(View.VISIBLE);
            mBinding.extendTime.setVisibility(View.VISIBLE);
            mBinding.addTip.setVisibility(View.VISIBLE);
            mBinding.lin0.setVisibility(View.VISIBLE);
            mBinding.titleTv.setText(assignedProject.getALC_header());
            // The stored date and time are numeric strings parsed to long before formatting; a
            // non-numeric value throws here.
            mBinding.dateTv.setText(TimeUtils.getFormatDate(Long.parseLong(assignedProject.getJobber_date()), "EEEE, MMM dd, yyyy"));
            if (!TextUtils.isEmpty(assignedProject.getJobber_time()))
                mBinding.timeTv.setText(TimeUtils.getFormatDate(Long.parseLong(assignedProject.getJobber_time()), "hh:mm aa"));
            mBinding.priceTv.setText("$" + DiemUtils.getAmountAfterTwoDecimal(assignedProject.getPriceWithTax()));
            totalPrice += Double.parseDouble(assignedProject.getPriceWithTax());

        } else {
            mBinding.btnWhatToExpect.setVisibility(View.GONE);
            mBinding.extendTime.setVisibility(View.GONE);
            mBinding.addTip.setVisibility(View.GONE);
            mBinding.lin0.setVisibility(View.GONE);
            mBinding.titleTv.setText(assignedProject.getTitle());
            // The non-DOD path skips the date or time when the offer lacks it, leaving the
            // previous text.
            if (offersItem.getStartDate() != null)
                mBinding.dateTv.setText(TimeUtils.getFormatDate(Long.parseLong(offersItem.getStartDate()), "EEEE, MMM dd, yyyy"));
            if (offersItem.getStart_time() != null)
                mBinding.timeTv.setText(TimeUtils.getFormatDate(Long.parseLong(offersItem.getStart_time()), "hh:mm aa"));
            mBinding.priceTv.setText("$" + DiemUtils.getAmountAfterTwoDecimal(offersItem.getOfferPrice()));
            totalPrice += Double.parseDouble(offersItem.getOfferPrice());
        }

        double addOnsTotalPrice = 0.0;

        // The shown price excludes the project's add-ons
        if (assignedProject.getAddonList() != null && assignedProject.getAddonList().size() > 0) {
            // Example: price with tax "100", add-on prices "20" and "5" give addOnsTotalPrice 25,
            // so "$75.00" is shown while totalPrice stays 100.
            for (ExtendedService extendedService : assignedProject.getAddonList()) {
                addOnsTotalPrice += Double.parseDouble(extendedService.getPrice());
            }
            originalPrice = totalPrice - addOnsTotalPrice;
            mBinding.priceTv.setText("$" + DiemUtils.getAmountAfterTwoDecimal(originalPrice + ""));
        }

        // The tip rows follow tipAmount on each call, e.g. tip "10" on a base of 100 makes the
        // total 110.
        if (tipAmount != null && !tipAmount.isEmpty()) {
            mBinding.tip.setVisibility(View.VISIBLE);
            mBinding.tipTv.setVisibility(View.VISIBLE);
            mBinding.tipRemove.setVisibility(View.VISIBLE);
            mBinding.tip.setText("$" + DiemUtils.getAmountAfterTwoDecimal(tipAmount));
            totalPrice += Double.parseDouble(tipAmount);

        } else {
            mBinding.tip.setVisibility(View.GONE);
            mBinding.tipTv.setVisibility(View.GONE);
            mBinding.tipRemove.setVisibility(View.GONE);
        }

        if (offersItem.getExtendedService() != null && offersItem.getExtendedService().getExtendedServiceList() != null) {
            // A row with an extension price counts that price; a row without one counts its price
            // with tax only when it was added by "jobber", and all other rows add nothing.
            for (ExtendedService extendedService : offersItem.getExtendedService().getExtendedServiceList()) {

                if (!TextUtils.isEmpty(extendedService.getExtensionPriceWithTax())) {
                    totalPrice += Double.parseDouble(extendedService.getExtensionPriceWithTax());
                } else {
                    if (TextUtils.equals(extendedService.getAddedBy(), "jobber")) {
                        totalPrice += Double.parseDouble(extendedService.getPriceWithtax());
                    }
                }
            }
        }

        // Each charge is listed and its price with tax is added when present; a charge container
        // needs a non-null list.
        if (offersItem.getCharge() != null && offersItem.getCharge().getList().size() > 0) {
            mBinding.chargeRecyclerView.setVisibility(View.VISIBLE);
            mBinding.chargeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mBinding.chargeRecyclerView.setAdapter(new ChargeAdapter(false, offersItem.getCharge().getList()));
            for (Charge charge : offersItem.getCharge().getList()) {
                if (!TextUtils.isEmpty(charge.getPriceWithtax())) {
                    totalPrice += Double.parseDouble(charge.getPriceWithtax());
                }
            }
        } else {
            mBinding.chargeRecyclerView.setVisibility(View.GONE);
        }

        // The total appears only when something is added to the base price: a tip, at least one
        // extension row, or charges; the tip check reads the visibility set earlier in this call.
        if (mBinding.tip.getVisibility() == View.VISIBLE || (mBinding.extendTimeRecyclerView.getAdapter() != null && mBinding.extendTimeRecyclerView.getAdapter().getItemCount() > 0) || mBinding.chargeRecyclerView.getVisibility() == View.VISIBLE) {
            mBinding.totalAmount.setVisibility(View.VISIBLE);
            mBinding.totalAmountTv.setVisibility(View.VISIBLE);
            mBinding.totalAmount.setText("$" + DiemUtils.getAmountAfterTwoDecimal(totalPrice + ""));
        } else {
            mBinding.totalAmount.setVisibility(View.GONE);
            mBinding.totalAmountTv.setVisibility(View.GONE);
        }
        // These controls are hidden on every call, whatever the project type or state.
        mBinding.addMaterial.setVisibility(View.GONE);
        mBinding.jobMaterialsApprove.setVisibility(View.GONE);
        mBinding.extend.setVisibility(View.GONE);
        mBinding.extendTv.setVisibility(View.GONE);
        mBinding.extendRemove.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(int pos) {
        if (!TextUtils.isEmpty(offersItem.getExtendedService().getExtendedServiceList().get(pos).getExtensionPriceWithTax()))
            removeTipOrExtendTimeRequest(pos, offersItem.getExtendedService().getExtendedServiceList().get(pos).getId() != null ? offersItem.getExtendedService().getExtendedServiceList().get(pos).getId() : "extendedService");
        else {
            if (TextUtils.equals(offersItem.getExtendedService().getExtendedServiceList().get(pos).getAddedBy(), "jobber")) {
                removeAddonRequest(pos);
            }
        }
    }

    private void removeTipOrExtendTimeRequest(int pos, final String flag) {
        showLoading();
        // The keys differ in case and name from removeAddonRequest's body; each map is sent to its
        // own endpoint.
        Map<String, String> body = new HashMap<>();
        body.put("listingID", assignedProject.getId());
        body.put("offerID", assignedProject.getOfferId());
        body.put("keyRemove", flag);

        ApiEndPoint api = ApiClient.getClient().create(ApiEndPoint.class);
        // The token is read when the request is built, so a request sent before loadToken
        // completes carries whatever token holds then.
        api.removeTipOrExtendTimeNetworkCall("Bearer " + token, body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    hideLoading();
                    // An unsuccessful HTTP status only hides the loader and leaves local state
                    // unchanged.
                    if (response.isSuccessful()) {
                        isEdited = true;
                        // Any flag other than "jobber_tip" is treated as an extension removal at
                        // pos.
                        if (flag.equals("jobber_tip")) {
                            tipAmount = null;
                            offersItem.setJobber_tip(tipAmount);
                        } else {
                            // A single remaining row means the container holds only this
                            // extension, so the whole extended service is dropped rather than one
                            // entry, and the old adapter's list is emptied with it.
                            if (offersItem.getExtendedService().getExtendedServiceList().size() == 1) {
                                offersItem.getExtendedService().getExtendedServiceList().clear();
                                offersItem.setExtendedService(null);
                                showExtendTime();
                            } else {
                                // Removes by index: pos is the adapter position from onItemClick,
                                // or 0 from the extend-remove button.
                                offersItem.getExtendedService().getExtendedServiceList().remove(pos);
                                extendTimeAdapter.notifyDataSetChanged();
                            }
                        }
                        // Recomputed after either branch so the tip rows, extension rows and total
                        // match the new state.
                        showAllPriceView();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    showToast("Some Error Occurred!");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoading();
                showApiFailedError(t);
            }
        });
    }

    private void removeAddonRequest(int pos) {
        showLoading();
        Map<String, String> body = new HashMap<>();
        body.put("listingId", assignedProject.getId());
        body.put("offerId", assignedProject.getOfferId());
        // The server key is the clicked row's id.
        body.put("keyToRemove", offersItem.getExtendedService().getExtendedServiceList().get(pos).getId());


        ApiEndPoint api = ApiClient.getClient().create(ApiEndPoint.class);
        api.removeAddonNetworkCall("Bearer " + token, body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    hideLoading();
                    if (response.isSuccessful()) {
                        isEdited = true;
                        if (offersItem.getAddOns() != null) {
                            // The matching add-on is dropped from the offer's add-ons first, so a
                            // later rebuild in showExtendTime does not bring it back; the break
                            // stops the for-each right after remove, which would otherwise throw
                            // ConcurrentModificationException on the next step.
                            for (ExtendedService extendedService : offersItem.getAddOns()) {
                                if (TextUtils.equals(extendedService.getId(), offersItem.getExtendedService().getExtendedServiceList().get(pos).getId())) {
                                    offersItem.getAddOns().remove(extendedService);
                                    break;
                                }
                            }
                        }

                        // When only one row remains the container is dropped and showExtendTime
                        // rebuilds from the project add-ons and the remaining offer add-ons.
                        if (offersItem.getExtendedService().getExtendedServiceList().size() == 1) {
                            offersItem.setExtendedService(null);
                            showExtendTime();
                        } else {
                            // Otherwise the row is removed in place and the existing adapter is
                            // notified.
                            offersItem.getExtendedService().getExtendedServiceList().remove(pos);
                            extendTimeAdapter.notifyDataSetChanged();
                        }
                        showAllPriceView();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    showToast("Some Error Occurred!");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoading();
                showApiFailedError(t);
            }
        });
    }

    private void openDoDExpectations() {
        try {
            // Category list cached in preferences under "category"; a null list leaves subCategory
            // null and nothing opens.
            List<CateGoryResponse> categoryList = PrefManager.getInstance().getCategoryList("category");
            SubCategoriesItem subCategory = null;
            if(categoryList != null) {
                loop:
                for (int pos = 0; pos < categoryList.size(); pos++) {
                    for(int j = 0; j < categoryList.get(pos).getSubCategories().size(); j++)
                        if(assignedProject.getCategoryId().equals(categoryList.get(pos).getSubCategories().get(j).getId())) {
                            subCategory = categoryList.get(pos).getSubCategories().get(j);
                            break loop;
                        }
                }
            }

            if(subCategory != null) {
                // Only DOD projects match: a package matches by package id or, failing that, by
                // name equal to the ALC header, and the first match opens the expectations screen.
                for(int i = 0; i < subCategory.getDodBookingData().size(); i++){
                    if(assignedProject.isDOD() && ((assignedProject.getPackageId() != null && assignedProject.getPackageId().equals(subCategory.getDodBookingData().get(i).getId())) ||
                            (assignedProject.getALC_header() != null && assignedProject.getALC_header().equals(subCategory.getDodBookingData().get(i).getName())))) {
                        startActivity(new Intent(AssignedProjectActivity.this, DODExpectationActivity.class)
                                .putExtra("dod_package_model", subCategory.getDodBookingData().get(i))
                                .putExtra("subcategory", subCategory));
                        break;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * shouldShowLoader is false when called after a card update, because that request's loader is
     * still showing and this response hides it.
     */
    private void checkCardStatus(boolean shouldShowLoader) {
        if (DiemUtils.isNetworkConnected(mBinding.updateCard.getContext())) {

            if (shouldShowLoader) {
                showLoading();
            }

            ApiEndPoint apiEndPoint = ApiClient.getClient().create(ApiEndPoint.class);
            // Uses the "token" extra from the launching intent rather than the Firebase token
            // field.
            apiEndPoint.getCardInfoList("Bearer " + getIntent().getStringExtra("token"))
                    .enqueue(new Callback<ArrayList<PaymentCard>>() {
                        @Override
                        public void onResponse(Call<ArrayList<PaymentCard>> call, Response<ArrayList<PaymentCard>> response) {
                            hideLoading();
                            if (response.isSuccessful() && response.body() != null) {
                                // The previous list is replaced, so repeated calls do not
                                // duplicate cards.
                                cardArrayList.clear();
                                cardArrayList.addAll(response.body());

                                for (int pos = 0; pos < cardArrayList.size(); pos++) {
                                    // Finds the first card whose id equals the project's card id;
                                    // that card fills the masked number, brand icon and status
                                    // views.
                                    if (cardArrayList.get(pos).getCredit_card_id().equals(assignedProject.getCredit_card_id())) {
                                        if (mBinding != null) {
                                            mBinding.cardView.setVisibility(View.VISIBLE);
                                            mBinding.cardIcon.setVisibility(View.VISIBLE);
                                            mBinding.cardNumber.setText("****    ****     ****    " + cardArrayList.get(pos).getLast_four());

                                            // The brand icon is picked by substring of the
                                            // lower-cased card name; a name matching none of the
                                            // three keeps the current icon.
                                            if (cardArrayList.get(pos).getCredit_card_name().toLowerCase().contains("visa")) {
                                                mBinding.cardIcon.setImageResource(R.drawable.visa_card);
                                            } else if (cardArrayList.get(pos).getCredit_card_name().toLowerCase().contains("mastercard")) {
                                                mBinding.cardIcon.setImageResource(R.drawable.mastercard);
                                            } else if (cardArrayList.get(pos).getCredit_card_name().toLowerCase().contains("americanexpress")) {
                                                mBinding.cardIcon.setImageResource(R.drawable.amex);
                                            }

                                            // An ACTIVE status hides the warning and update button
                                            // and shows the tick; any other status shows the
                                            // warning, info and update button.
                                            if (DiemUtils.getCardStatus(cardArrayList.get(pos).getState()).equals("ACTIVE")) {
                                                mBinding.cardMessage.setVisibility(View.GONE);
                                                mBinding.cardInfo.setVisibility(View.GONE);
                                                mBinding.updateCard.setVisibility(View.INVISIBLE);
                                                mBinding.tick.setVisibility(View.VISIBLE);
                                            } else {
                                                mBinding.cardMessage.setVisibility(View.VISIBLE);
                                                mBinding.cardInfo.setVisibility(View.VISIBLE);
                                                mBinding.updateCard.setVisibility(View.VISIBLE);
                                                mBinding.tick.setVisibility(View.GONE);
                                            }
                                        }
                                        break;
                                    }
                                }

                                // Reset on every successful response; with at least one card not
                                // in the "deleted" state it opens the card list, otherwise the
                                // add-payment-method screen, both under code 101.
                                mBinding.updateCard.setOnClickListener(v -> {
                                    if (getCardCount(cardArrayList) > 0) {
                                        startActivityForResult(new Intent(mBinding.updateCard.getContext(), PaymentActivity.class).putExtra("viewOnly", true).putExtra("assigned", true), 101);
                                    } else {
                                        startActivityForResult(new Intent(mBinding.updateCard.getContext(), PaymentMethodActivity.class).putExtra("viewOnly", true).putExtra("assigned", true), 101);
                                    }
                                });

                                // When no card matched and the card view was not already visible,
                                // a failed-card message with fully masked digits is shown instead.
                                if (mBinding.cardView.getVisibility() != View.VISIBLE) {
                                    mBinding.cardView.setVisibility(View.VISIBLE);
                                    mBinding.cardIcon.setVisibility(View.INVISIBLE);
                                    mBinding.cardMessage.setText("WHOOPS! YOUR CARD HAS FAILED");
                                    mBinding.cardNumber.setText("****    ****     ****    ****");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ArrayList<PaymentCard>> call, Throwable t) {
                            hideLoading();
                            showApiFailedError(t);
                        }
                    });
        } else {
            showToast(getString(R.string.internet_error));
        }
    }

    /**
     * Counts cards whose state is not "deleted" ignoring case; a null state counts, e.g. states
     * ACTIVE, deleted, null give 2.
     */
    private int getCardCount(List<PaymentCard> cardArrayList) {
        int cardCount = 0;
        for (int pos = 0; pos < cardArrayList.size(); pos++) {
            if (!"deleted".equalsIgnoreCase(cardArrayList.get(pos).getState())) {
                cardCount += 1;
            }
        }
        return cardCount;
    }

    /**
     * Sends the project id and the chosen card id; the loader shown here is hidden by the refresh
     * that follows success, or directly on failure.
     */
    private void updateCreditCardNetworkCall(final String credit_card_id) {
        if (DiemUtils.isNetworkConnected(mBinding.updateCard.getContext())) {
            showLoading();
            ApiEndPoint apiEndPoint = ApiClient.getClient().create(ApiEndPoint.class);
            apiEndPoint.updateCreditCardNetworkCall("Bearer " + getIntent().getStringExtra("token"), assignedProject.getId(), credit_card_id).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // The local project is updated only after the server accepts, and the card
                        // list is fetched again so the status views show the new card.
                        assignedProject.setCredit_card_id(credit_card_id);
                        checkCardStatus(false);

                    } else {
                        hideLoading();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    hideLoading();
                    showApiFailedError(t);
                }
            });
        } else {
            showToast(getString(R.string.internet_error));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result with data for code 100 marks the project edited, even if none of the extras
        // below is present.
        if (requestCode == 100 && data != null) {
            isEdited = true;
            // Address and notes are exclusive: a result with an address never updates the notes.
            if (data.getStringExtra("address") != null) {
                mBinding.locationTv.setText(data.getStringExtra("address"));
                drawMap(data.getDoubleExtra("lat", 0), data.getDoubleExtra("long", 0));
            } else if (data.getStringExtra("notes") != null) {
                mBinding.notesTv.setText(data.getStringExtra("notes"));
            }

            // Date and time are handled apart from the address and notes, so a schedule edit can
            // return either or both.
            if (data.getStringExtra("date") != null) {
                mBinding.dateTv.setText(TimeUtils.getFormatDate(Long.parseLong(data.getStringExtra("date")), "EEEE, MMM dd, yyyy"));
            }

            if (data.getStringExtra("time") != null) {
                mBinding.timeTv.setText(TimeUtils.getFormatDate(Long.parseLong(data.getStringExtra("time")), "hh:mm aa"));
            }

            // Tip and extension are exclusive, with the tip checked first; each ends by
            // recomputing the prices.
            if (data.getStringExtra("tip") != null) {
                tipAmount = data.getStringExtra("tip");
                if (this.offersItem != null) {
                    this.offersItem.setJobber_tip(tipAmount);
                }
                showAllPriceView();
            } else if (data.getStringExtra("extend_time") != null) {
                // A new extension row is built from the returned id, price and duration.
                ExtendedService service = new ExtendedService();
                service.setId(data.getStringExtra("id"));
                service.setExtensionPriceWithTax(data.getStringExtra("extend_price"));
                service.setExtensionTime(data.getStringExtra("extend_time"));
                // With an existing list the row is appended and the adapter notified; otherwise a
                // new container is made and showExtendTime binds it, also merging the add-ons
                // again.
                if (offersItem.getExtendedService() != null && offersItem.getExtendedService().getExtendedServiceList() != null) {
                    offersItem.getExtendedService().getExtendedServiceList().add(service);
                    extendTimeAdapter.notifyDataSetChanged();
                } else {
                    ExtendedService extendedService = new ExtendedService();
                    List<ExtendedService> list = new ArrayList<>();
                    list.add(service);
                    extendedService.setExtendedServiceList(list);
                    this.offersItem.setExtendedService(extendedService);
                    showExtendTime();
                }
                showAllPriceView();
            }
        } else if (requestCode == 101 && data != null) {
            isEdited = true;
            // The card chosen in the payment screen comes back as "id" and is saved on the server.
            updateCreditCardNetworkCall(data.getStringExtra("id"));
        }
    }
}

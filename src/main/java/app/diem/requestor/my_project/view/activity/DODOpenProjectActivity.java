/*
 * Shows the details of one posted job, received through the intent as a serialized
 * OpenProjectResponse. onCreate hides most rows of a shared layout, then fills in the header
 * image, price, add-ons, notes, date, time and a map preview. When the tab index is 2, the screen
 * switches to a read-only invoice-style layout built from the matching offer. For any other tab
 * index it fetches the user's saved cards to show the payment card's state. Edit buttons open
 * TaskEditFlowActivity with request code 100 and the card button opens payment screens with code
 * 101. onActivityResult applies the returned values and sets isEdited, which makes back navigation
 * restart HomeActivity.
 */
package app.diem.requestor.my_project.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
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
import app.diem.requestor.invoice.ViewInvoiceActivity;
import app.diem.requestor.job_posting.view.activity.TaskEditFlowActivity;
import app.diem.requestor.my_project.api_model.assigned_project.OffersItem;
import app.diem.requestor.my_project.api_model.open_project.OpenProjectResponse;
import app.diem.requestor.my_project.api_model.open_project.UserProfile;
import app.diem.requestor.others.CancelJobActivity;
import app.diem.requestor.payment.PaymentActivity;
import app.diem.requestor.payment.PaymentCard;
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
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every method reads and writes the same binding and openProjectResponse fields, so the order in
 * which onCreate fills them matters.
 */
public class DODOpenProjectActivity extends BaseActivity {
    /**
     * Set once in onCreate and used by every view update, including the asynchronous network
     * callbacks.
     */
    ActivityMyProjectOtherDetailBinding  mBinding;

    /**
     * Assigned from the "OpenProject" extra partway through onCreate. Later it is mutated by
     * onActivityResult (date, time) and by updateCreditCardNetworkCall (card id), so it always
     * holds the values shown on screen.
     */
    OpenProjectResponse openProjectResponse;
     private SupportMapFragment mMapFramgent;
    /**
     * Becomes true once any edit or card screen returns data. onBackPressed reads it to choose
     * between a plain back and restarting HomeActivity.
     */
    private boolean isEdited=false;

    /**
     * Replaced in full on each successful card fetch. The update-card click handler counts its
     * non-deleted entries to pick the next screen.
     */
    ArrayList<PaymentCard> cardArrayList = new ArrayList<>();
    /**
     * Holds the job photos from the matched offer in the tab-2 layout. PicAdapter displays this
     * list.
     */
    private List<OffersItem.JobImages> images = new ArrayList<>();

    /**
     * Shows the up arrow. onOptionsItemSelected routes every menu item, this arrow included,
     * through onBackPressed.
     */
    private void setToolbar() {
        setSupportActionBar(mBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the shared detail layout. Every later visibility call assumes these views
        // exist.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_project_other_detail);
        setToolbar();
        mBinding.cvCaller.setOnClickListener((v) ->
        {
            try {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is involved. If no app can handle it, the catch
                // shows a toast.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + "5550100100"));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                showToast("application not found");
            }
        });
        mBinding.cvMessage.setOnClickListener((v) ->
                sendSMS("15550100101")
        );
        // The edit listeners are registered before openProjectResponse is assigned, but they only
        // read it when clicked. All four use request code 100, and onActivityResult tells them
        // apart by which extra comes back.
        mBinding.locationEdit.setOnClickListener((v) ->
        {
            Intent intent=new Intent(this,TaskEditFlowActivity.class);
            intent.putExtra("location_edit_request",true);
            intent.putExtra("listingId",openProjectResponse.getId());
            startActivityForResult(intent,100);
        });
        mBinding.notesEdit.setOnClickListener((v) ->
        {
            Intent intent=new Intent(this,TaskEditFlowActivity.class);
            intent.putExtra("notes_edit_request",true);
            intent.putExtra("listingId",openProjectResponse.getId());
            // The current notes text is passed along so the edit screen receives what is
            // displayed, including any earlier edit.
            intent.putExtra("notes",mBinding.notesTv.getText().toString());
            startActivityForResult(intent,100);
        });
        mBinding.dateEdit.setOnClickListener((v) ->
        {
            // Date and time edits also pass the offer id and the DOD flag, which the location and
            // notes edits do not send.
            Intent intent=new Intent(this,TaskEditFlowActivity.class)
                        .putExtra("open_date_edit_request",true)
                        .putExtra("listingId",openProjectResponse.getId())
                        .putExtra("offerId",openProjectResponse.getOfferId())
                        .putExtra("dod",openProjectResponse.isDOD());

            startActivityForResult(intent,100);
        });
        mBinding.timeEdit.setOnClickListener((v) ->
        {
            Intent intent=new Intent(this,TaskEditFlowActivity.class)
                    .putExtra("open_time_edit_request",true)
                    .putExtra("listingId",openProjectResponse.getId())
                    .putExtra("offerId",openProjectResponse.getOfferId())
                    .putExtra("dod",openProjectResponse.isDOD())
                    .putExtra("time",openProjectResponse.getPreferredTime());
            startActivityForResult(intent,100);
        });
        // The same button acts as "View Invoice" when the tab index is 2 (its text is changed
        // further down). In every other case it opens the cancel flow with the auth token and
        // listing id.
        mBinding.cancel.setOnClickListener((v) -> {
            if(openProjectResponse.getTabIndex()==2){
                startActivity(new Intent(mBinding.cancel.getContext(), ViewInvoiceActivity.class)
                .putExtra("order_number",openProjectResponse.getOrder_num()));
            }else{
                Intent intent = new Intent(v.getContext(), CancelJobActivity.class);
                intent.putExtra("token", getAuthenticationToken());
                intent.putExtra("listing_id", openProjectResponse.getId());
                startActivity(intent);
            }

        });
        mBinding.btnWhatToExpect.setOnClickListener((view) ->
        {
            openDoDExpectations();
        });
        // If the extra is missing this is null, and the two try blocks below catch the resulting
        // exceptions, leaving the layout in its inflated state.
        openProjectResponse= (OpenProjectResponse) getIntent()
                .getSerializableExtra("OpenProject");
        try{
            // The layout is shared with other project states, so everything that does not apply
            // here is hidden first. INVISIBLE keeps a view's space in the layout, while GONE
            // removes it.
            mBinding.bottom.setVisibility(View.GONE);
            mBinding.markJobCompleteBtn.setVisibility(View.GONE);
            mBinding.fileDispute.setVisibility(View.INVISIBLE);
            mBinding.extendTime.setVisibility(View.GONE);
            mBinding.addTip.setVisibility(View.GONE);
            mBinding.addMaterial.setVisibility(View.GONE);
            mBinding.notesEdit.setVisibility(View.VISIBLE);
            mBinding.dateEdit.setVisibility(View.VISIBLE);
            mBinding.timeEdit.setVisibility(View.VISIBLE);
            mBinding.profile.setVisibility(View.GONE);
            mBinding.diemerText.setVisibility(View.GONE);
            mBinding.jobberName.setVisibility(View.GONE);
            mBinding.callJobber.setVisibility(View.GONE);
            mBinding.messageJobber.setVisibility(View.GONE);
            mBinding.lin2.setVisibility(View.GONE);
            mBinding.lin0.setVisibility(View.GONE);
            mBinding.extend.setVisibility(View.GONE);
            mBinding.extendTv.setVisibility(View.GONE);
            mBinding.extendRemove.setVisibility(View.GONE);
            mBinding.tip.setVisibility(View.GONE);
            mBinding.tipTv.setVisibility(View.GONE);
            mBinding.tipRemove.setVisibility(View.GONE);
            mBinding.charge.setVisibility(View.GONE);
            mBinding.chargeTv.setVisibility(View.GONE);
            mBinding.totalAmount.setVisibility(View.GONE);
            mBinding.totalAmountTv.setVisibility(View.GONE);
            mBinding.imageView.setVisibility(View.GONE);
            mBinding.jobMaterialsApprove.setVisibility(View.GONE);
            mBinding.differentDiemer.setVisibility(View.GONE);
            mBinding.disputeSeprator.setVisibility(View.GONE);
            mBinding.differentDiemerSeprator.setVisibility(View.GONE);
            // Only the first image is used, and only when its URL is non-empty. Otherwise the
            // slider keeps whatever the layout gives it.
            if (openProjectResponse.getImage()!=null &&openProjectResponse.getImage().size()>0 &&
                    openProjectResponse.getImage().get(0).getImageurl()!=null &&
                    !openProjectResponse.getImage().get(0).getImageurl().isEmpty()){
                Glide.with(this).load(openProjectResponse.getImage().get(0).getImageurl())
                        .apply(new RequestOptions().error(R.drawable.without_border_img)
                                .placeholder(R.drawable.without_border_img)).into(mBinding.slider);
            }
            // The full price with tax is written first. showAddonDataWithTotal may overwrite it
            // with the price minus add-ons.
            mBinding.priceTv.setText("$"+DiemUtils.getAmountAfterTwoDecimal(openProjectResponse.getPriceWithTax()));
            showAddonDataWithTotal();
            mBinding.titleTv.setText(openProjectResponse.getALC_header());
            mBinding.roleTv.setText(openProjectResponse.getCategoryName());
            mBinding.locationTv.setText(openProjectResponse.getAddress());
            mBinding.notesTv.setText(openProjectResponse.getDescription());
            mBinding.orderTv.setText(openProjectResponse.getOrder_num());

            // Both calls parse strings: Long.parseLong for dates and Double.parseDouble for
            // coordinates. A bad value throws, which skips the rest of this try block but not the
            // second one.
            setDateAndTime();
            drawMap(Double.parseDouble(openProjectResponse.getLatitude()),
                    Double.parseDouble(openProjectResponse.getLongitude()));
        }catch (Exception e){
            e.printStackTrace();
        }
        // Kept as a separate try so a failure above still lets the tab-specific setup run.
        try {
            // With tab index 2 the screen becomes read-only. Edit icons, map, slider and contact
            // buttons are hidden, and the worker's name and picture are shown instead.
            if(openProjectResponse.getTabIndex()==2){
                mBinding.locationEdit.setVisibility(View.INVISIBLE);
                mBinding.notesEdit.setVisibility(View.INVISIBLE);
                mBinding.dateEdit.setVisibility(View.INVISIBLE);
                mBinding.timeEdit.setVisibility(View.INVISIBLE);
                mBinding.profile.setVisibility(View.VISIBLE);
                mBinding.diemerText.setVisibility(View.VISIBLE);
                mBinding.jobberName.setVisibility(View.VISIBLE);
                mBinding.lin2.setVisibility(View.INVISIBLE);
                mBinding.completeLine.setVisibility(View.VISIBLE);
                mBinding.cancel.setText("View Invoice");
                mBinding.cancel.setTextColor(ContextCompat.getColor(mBinding.cancel.getContext(),R.color.bg_screen1));
                mBinding.mapView.setVisibility(View.GONE);
                mBinding.slider.setVisibility(View.GONE);
                mBinding.btnWhatToExpect.setVisibility(View.GONE);
                mBinding.contactView.setVisibility(View.GONE);
                mBinding.completeTime.setVisibility(View.VISIBLE);
                mBinding.completeTimeTv.setVisibility(View.VISIBLE);
                // The notes label and its text view are reused for the complete date. Further
                // down, notesTv is overwritten with that date.
                mBinding.date.setText("Start Date");
                mBinding.time.setText("Start Time");
                mBinding.notes.setText("Complete Date");
                mBinding.completeTime.setText("Complete Time");
                mBinding.notesTv.setTextColor(ContextCompat.getColor(mBinding.cancel.getContext(),R.color.black));
                mBinding.completeTimeTv.setTextColor(ContextCompat.getColor(mBinding.cancel.getContext(),R.color.black));

                // The offer is matched by the response's offer id. When none matches, the price,
                // name and dates from the first block stay as they are.
                app.diem.requestor.my_project.api_model.open_project.OffersItem offerModel = getOfferModel(openProjectResponse.getOfferId());
                if (offerModel != null) {
                    // Replaces the add-on split price with the full total: tip, extensions,
                    // add-ons and charges included.
                    mBinding.priceTv.setText("$" + getTotalPrice(openProjectResponse));

                    UserProfile userProfile=offerModel.getUserProfile();
                    String name="";
                    String imagePath="";
                    if (userProfile!=null) {
                        // Name priority: the first assigned rookie's first name (also taking their
                        // picture), then the first assigned jobber's first name, then the profile
                        // name minus its last word ("Ann Marie Lee" becomes "Ann Marie"), then the
                        // whole profile name. All of this runs only when the profile is non-null.
                        if (offerModel.getAssignedRookieUser() != null && offerModel.getAssignedRookieUser().size() > 0) {
                            name = offerModel.getAssignedRookieUser().get(0).getFirstName();
                            imagePath = offerModel.getAssignedRookieUser().get(0).getProfile_picture();
                        }else if(offerModel.getAssignedJobber()!=null && offerModel.getAssignedJobber().size()>0){
                            name = offerModel.getAssignedJobber().get(0).getFirstName();
                        } else if (userProfile.getName() != null && userProfile.getName().trim().contains(" ")) {
                            name = userProfile.getName().trim()
                                    .substring(0, userProfile.getName().trim().lastIndexOf(' '));
                        } else {
                            name = userProfile.getName();
                        }

                        mBinding.jobberName.setText(name);
                        // Picture priority: the rookie picture, then the profile picture URL
                        // unless it is empty or contains "flathash", then a gender drawable. The
                        // gender drawable defaults to the prefer-not-to-say icon for any value
                        // other than "Male" or "Female".
                        if (!TextUtils.isEmpty(imagePath)) {
                            Glide.with(mBinding.profile.getContext())
                                    .load(imagePath)
                                    .apply(new RequestOptions().error(R.drawable.noimage)
                                            .placeholder(R.drawable.noimage)).into(mBinding.profile);
                        } else if (userProfile.getPictureURL() != null &&
                                !userProfile.getPictureURL().isEmpty() &&
                                !userProfile.getPictureURL().contains("flathash")) {
                            Glide.with(mBinding.profile.getContext())
                                    .load(userProfile.getPictureURL())
                                    .apply(new RequestOptions()
                                            .error(R.drawable.noimage)
                                            .placeholder(R.drawable.noimage))
                                    .into(mBinding.profile);
                        } else {
                            int imageId = R.drawable.ic_prefer_not_to_say;
                            if (TextUtils.equals(userProfile.getGender(), "Male")) {
                                imageId = R.drawable.ic_male;
                            } else if (TextUtils.equals(userProfile.getGender(), "Female")) {
                                imageId = R.drawable.ic_female;
                            }

                            Glide.with(mBinding.profile.getContext()).load(imageId)
                                    .apply(new RequestOptions().placeholder(imageId).error(imageId)).into(mBinding.profile);
                        }
                    }

                    // DOD jobs take their shown start date and time from the jobber fields on the
                    // response, and other jobs from the offer's start fields. Both are numeric
                    // strings passed to TimeUtils with a long weekday-date pattern and a 12-hour
                    // time pattern.
                    if(openProjectResponse.isDOD()){
                        mBinding.dateTv.setText(TimeUtils.getFormatDate(Long.parseLong(openProjectResponse.getJobber_date()),
                                "EEEE, MMM dd, yyyy"));
                        mBinding.timeTv.setText(TimeUtils.getFormatDate(Long.parseLong(openProjectResponse.getJobber_time()),
                                "hh:mm aa"));
                    }else{
                        mBinding.dateTv.setText(TimeUtils.getFormatDate(Long.parseLong(offerModel.getStartDate()),
                                "EEEE, MMM dd, yyyy"));
                        mBinding.timeTv.setText(TimeUtils.getFormatDate(Long.parseLong(offerModel.getStart_time()),
                                "hh:mm aa"));

                    }
                    mBinding.notesTv.setText(TimeUtils.getFormatDate(openProjectResponse.getComplete_date(), "EEEE, MMM dd, yyyy"));
                    mBinding.completeTimeTv.setText(TimeUtils.getFormatDate(openProjectResponse.getComplete_date(),
                            "hh:mm aa"));

                    // Photos are added only when the offer carries a non-empty jobber image list.
                    // Otherwise the image section stays hidden.
                    if (offerModel.getJob_images() != null &&
                            offerModel.getJob_images().getJobber() != null &&
                            offerModel.getJob_images().getJobber().size() > 0) {
                        images.addAll(offerModel.getJob_images().getJobber());
                        showJobberImages();
                    } else {
                        mBinding.imageView.setVisibility(View.GONE);
                    }
                }
            }else {
                // Any other tab index: load the saved cards with a progress indicator to show the
                // card attached to this job.
                checkCardStatus(true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * With a non-empty add-on list, shows the add-ons and splits the price. Example: a price with
     * tax of "50" and add-on prices "10" and "5.5" give priceTv 34.5 and totalAmount 50, each
     * formatted by DiemUtils. With no add-ons, priceTv keeps the full price and the total row
     * stays hidden.
     */
    private void showAddonDataWithTotal(){
        if(openProjectResponse.getAddonList()!=null && openProjectResponse.getAddonList().size()>0){
            mBinding.extendTimeRecyclerView.setVisibility(View.VISIBLE);
            mBinding.extendTimeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mBinding.extendTimeRecyclerView.setAdapter(new ExtendTimeAdapter(false,null,
                    openProjectResponse.getAddonList()));

        }else{
            mBinding.extendTimeRecyclerView.setVisibility(View.GONE);
        }

        // The list's visibility, set just above, doubles as the flag for "add-ons present".
        if(mBinding.extendTimeRecyclerView.getVisibility()==View.VISIBLE){
            mBinding.totalAmount.setVisibility(View.VISIBLE);
            mBinding.totalAmountTv.setVisibility(View.VISIBLE);
            double addOnPrice=0;
            for (OffersItem.ExtendedService items : openProjectResponse.getAddonList()) {
                // A non-numeric add-on price throws here. onCreate's first catch then skips the
                // remaining steps of that block.
                addOnPrice += Double.parseDouble(items.getPrice());
            }
            //remove addons price from total price
            double priceWithoutAddonAndTax=Double.parseDouble(openProjectResponse.getPriceWithTax())-addOnPrice;

            mBinding.priceTv.setText("$"+DiemUtils.getAmountAfterTwoDecimal(String.valueOf(priceWithoutAddonAndTax)));

            mBinding.totalAmount.setText("$"+DiemUtils.getAmountAfterTwoDecimal(openProjectResponse.getPriceWithTax()));
        }

    }
    /**
     * Shows the first preferred date and, when a second one is non-empty, appends it on a new
     * line. In the time string, line breaks are removed and each comma gets a trailing space, so
     * "9 AM,\n1 PM" becomes "9 AM, 1 PM". Called again after date and time edits.
     */
    private void setDateAndTime(){
        mBinding.dateTv.setText(
                TimeUtils.getFormatDate( Long.parseLong(openProjectResponse.getPreferredDate()),
                        "EEEE, MMM dd, yyyy"));
        if(!TextUtils.isEmpty(openProjectResponse.getPreferred_date_second())){
            mBinding.dateTv.setText(
                    mBinding.dateTv.getText()+"\n"+
                            TimeUtils.getFormatDate( Long.parseLong(openProjectResponse.getPreferred_date_second()),
                    "EEEE, MMM dd, yyyy"));
        }
        mBinding.timeTv.setText(openProjectResponse.getPreferredTime().replace("\n","").
                replace(",",", "));
    }
    /**
     * Every menu item, including the toolbar up arrow, goes through onBackPressed, so the isEdited
     * redirect applies there too.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
    /**
     * Looks up the map fragment and draws in the callback that runs once the map is ready. The
     * fragment must exist in the layout, or the cast result is null.
     */
    public void drawMap(double lat,double lng) {
        mMapFramgent= (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_container);
        mMapFramgent.getMapAsync(googleMap -> {
            // Clearing first means a redraw after a location edit leaves a single marker.
            googleMap.clear();
            LatLng latLng=new LatLng(lat, lng);
            googleMap.addMarker(new MarkerOptions().position(latLng).icon(
                    BitmapDescriptorFactory.fromBitmap(
                            resizeMapIcons("location_picker",300,300))));

            // Fixed camera at zoom 15, flat and facing north. With zoom controls and zoom gestures
            // turned off, the map acts as a preview.
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                    .target(latLng)
                    .zoom( 15)
                    .tilt(0)
                    .bearing(0).build()));
            googleMap.getUiSettings().setZoomControlsEnabled(false);
            googleMap.getUiSettings().setZoomGesturesEnabled(false);
        });
    }
    /**
     * Resolves the drawable by name at runtime and scales it to the given pixel size without
     * filtering. getIdentifier returns 0 when no drawable has that name, so the name must match an
     * existing resource.
     */
    public Bitmap resizeMapIcons(String iconName, int width, int height){
        Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(),
                getResources().getIdentifier(iconName, "drawable", getPackageName()));
        return Bitmap.createScaledBitmap(imageBitmap, width, height, false);
    }

 /**
  * Opens an SMS composer with "Hi.." as the body. From API 19 it uses an smsto: URI and pins the
  * default SMS app when one is set. Older versions use ACTION_VIEW with an sms: URI. A missing
  * handler is caught and reported with a toast.
  */
 private void sendSMS(String mobileNo){
        try {
            if (Build.VERSION.SDK_INT >= 19) { // At least KitKat
                String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(this);
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setType("text/plain");
                sendIntent.setData(Uri.parse("smsto:" + mobileNo));
                sendIntent.putExtra("sms_body", "Hi..");
                if (defaultSmsPackageName != null)// Can be null in case that there is no default, then the user would be able to choose any app that support this intent.
                {
                    sendIntent.setPackage(defaultSmsPackageName);
                }
                startActivity(sendIntent);
            } else {
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                sendIntent.setType("vnd.android-dir/mms-sms");
                sendIntent.setData(Uri.parse("sms:" + mobileNo));
                sendIntent.putExtra("sms_body", "Hi..");
                startActivity(sendIntent);
            }
        }catch (Exception e){
            e.printStackTrace();
            showToast("application not found");
        }
    }
    /**
     * After an edit, starts HomeActivity with tab_index "0" and is_open_project true.
     * FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing HomeActivity, this one
     * included. Without edits, it is a normal back.
     */
    @Override
    public void onBackPressed() {
        if(isEdited){
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("tab_index", "0");
            intent.putExtra("is_open_project", true);
            startActivity(intent);
        }else{
            super.onBackPressed();
        }
    }


    /**
     * Finds the cached subcategory whose id equals the project's category id, stopping both loops
     * at the first match. Within it, the first DOD booking entry whose id equals the package id,
     * or whose name equals the ALC header, opens DODExpectationActivity. Non-DOD projects and
     * unmatched entries do nothing, and exceptions are only logged.
     */
    private void openDoDExpectations()
    {
        try {
            SubCategoriesItem model = null;
            List<CateGoryResponse> categoryResponseList = PrefManager.getInstance().getCategoryList("category");
            if (categoryResponseList != null) {
                for (int position = 0; position < categoryResponseList.size(); position++) {
                    // A category with a null subcategory list throws here; the catch below ends
                    // the lookup.
                    for (int i = 0; i < categoryResponseList.get(position).getSubCategories().size(); i++) {
                        if (openProjectResponse.getCategoryId().equals(categoryResponseList
                                .get(position).getSubCategories().get(i).getId())) {
                            model = categoryResponseList.get(position).getSubCategories().get(i);
                            break;
                        }
                    }
                    if (model != null) {
                        break;
                    }
                }
            }

            if (model != null) {
                for (int i = 0; i < model.getDodBookingData().size(); i++) {
                    // The DOD check sits inside the loop, so non-DOD projects scan every entry but
                    // never launch.
                    if (openProjectResponse.isDOD() &&
                            ((openProjectResponse.getPackageId() != null &&
                                    openProjectResponse.getPackageId().equals(model.getDodBookingData().get(i).getId())) || (openProjectResponse.getALC_header() != null &&
                                    openProjectResponse.getALC_header().equals(model.getDodBookingData().get(i).getName())))) {
                        startActivity(new Intent(this,
                                DODExpectationActivity.class)
                                .putExtra("dod_package_model", model.getDodBookingData().get(i))
                                .putExtra("subcategory", model));
                        return;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Shows the collected job photos in a three-column grid.
     */
    private void showJobberImages() {
        mBinding.imageView.setVisibility(View.VISIBLE);
        mBinding.imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.imageRecyclerView.setAdapter(new PicAdapter(images));
    }

    /**
     * Linear, case-insensitive search of the offers by id. Returns null on no match; a null offer
     * list or null id is caught and also gives null.
     */
    private app.diem.requestor.my_project.api_model.open_project.OffersItem getOfferModel(String offerId) {
        try {
            for (int i = 0; i < openProjectResponse.getOffers().size(); i++) {
                if (offerId.equalsIgnoreCase(openProjectResponse.getOffers().get(i).getId())) {
                    return openProjectResponse.getOffers().get(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Sums the price with tax, the tip (null counts as 0), each extension's price, the extended
     * service's own price, and every non-empty add-on and charge price. Example: 40 + tip 5 +
     * extension 10 + add-on 2.5 = 57.5, then formatted. Without a matching offer, it returns only
     * the formatted price with tax.
     */
    private String getTotalPrice( OpenProjectResponse model){
        double subTotal=0;
        app.diem.requestor.my_project.api_model.open_project.OffersItem offersItem=getOfferModel(model.getOfferId());
        if (offersItem!=null){
            subTotal=Double.parseDouble(model.getPriceWithTax())+
                    Double.parseDouble(offersItem.getJobber_tip()==null?"0":offersItem.getJobber_tip());
            if (offersItem.getExtendedService()!=null ) {
                if(offersItem.getExtendedService().getExtendedServiceList()!= null) {
                    for (app.diem.requestor.my_project.api_model.open_project.OffersItem.ExtendedService service : offersItem.getExtendedService().getExtendedServiceList()) {
                        // Extension prices are parsed without an emptiness check. A null or empty
                        // value throws, and onCreate's second catch then skips the rest of the
                        // tab-2 setup.
                        subTotal += Double.parseDouble(service.getExtensionPriceWithTax());
                    }
                }
                if (offersItem.getExtendedService().getExtensionPriceWithTax()!=null) {
                    subTotal += Double.parseDouble(offersItem.getExtendedService().getExtensionPriceWithTax());
                }
            }
            if (offersItem.getAddOns() != null && offersItem.getAddOns().size() > 0) {
                for (OffersItem.ExtendedService service : offersItem.getAddOns()) {
                    if (!TextUtils.isEmpty(service.getPriceWithtax()))
                        subTotal += Double.parseDouble(service.getPriceWithtax());
                }
            }
 // The charge list is read without a null check once the charge object exists.
 if (offersItem.getCharge() != null && offersItem.getCharge().getList().size() > 0) {
                for (OffersItem.Charge service : offersItem.getCharge().getList()) {
                    if (!TextUtils.isEmpty(service.getPriceWithtax()))
                        subTotal += Double.parseDouble(service.getPriceWithtax());
                }
            }
        }else {
            return DiemUtils.getAmountAfterTwoDecimal(model.getPriceWithTax());
        }
        return DiemUtils.getAmountAfterTwoDecimal(String.valueOf(subTotal));
    }
    /**
     * Needs a network connection. It forces a fresh Firebase ID token and requests the card list
     * with a Bearer header. Passing false skips showing the spinner, for callers that already show
     * it; the callbacks below hide it either way.
     */
    final void checkCardStatus(boolean showProgress) {
        if (DiemUtils.isNetworkConnected(mBinding.updateCard.getContext())) {
            try {
                if (showProgress) {
                    showLoading();
                }
                // A signed-out user makes getCurrentUser return null. The outer catch then hides
                // the loader.
                FirebaseAuth.getInstance().getCurrentUser().getIdToken(true).addOnCompleteListener(task -> {
                    try {
                        ApiClient.getClient().create(ApiEndPoint.class)
                                .getCardInfoList("Bearer " + task.getResult().getToken()).enqueue(new Callback<ArrayList<PaymentCard>>() {

                            @Override
                            public void onResponse(Call<ArrayList<PaymentCard>> call, Response<ArrayList<PaymentCard>> response) {
                                hideLoading();
                                // On an unsuccessful response or empty body, only the loader is
                                // hidden and the card view is left unchanged.
                                if (response.isSuccessful() && response.body() != null) {
                                    cardArrayList.clear();
                                    cardArrayList.addAll(response.body());
                                    for (int i = 0; i < cardArrayList.size(); i++) {
                                        // Only the card whose id matches the one stored on the
                                        // project is shown, and the loop stops at it.
                                        if (cardArrayList.get(i).getCredit_card_id().equals(openProjectResponse.getCredit_card_id())) {
                                            if (mBinding == null) {
                                                break;
                                            }

                                            mBinding.cardView.setVisibility(View.VISIBLE);
                                            mBinding.cardNumber.setText("****    ****     ****    "+cardArrayList.get(i).getLast_four());
                                            // The brand comes from a lowercase substring of the
                                            // card name. Other brands keep the icon from the
                                            // layout.
                                            if (cardArrayList.get(i).getCredit_card_name().toLowerCase().contains("visa")) {
                                                mBinding.cardIcon.setImageResource(R.drawable.visa_card);
                                            } else if (cardArrayList.get(i).getCredit_card_name().toLowerCase().contains("mastercard")) {
                                                mBinding.cardIcon.setImageResource(R.drawable.mastercard);

                                            } else if (cardArrayList.get(i).getCredit_card_name().toLowerCase().contains("americanexpress")) {
                                                mBinding.cardIcon.setImageResource(R.drawable.amex);
                                            }

                                            // ACTIVE cards show a tick. Any other status from
                                            // DiemUtils.getCardStatus shows the message, the info
                                            // text and the update button.
                                            if (DiemUtils.getCardStatus(cardArrayList.get(i).getState()).equals("ACTIVE")) {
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
                                            break;
                                        }
                                    }
                                    // Reassigned on each successful fetch. If any non-deleted card
                                    // exists, PaymentActivity opens; otherwise
                                    // PaymentMethodActivity opens. Both use request 101, whose
                                    // result carries the chosen card id.
                                    mBinding.updateCard.setOnClickListener((view) -> {
                                        if (getCardCount(cardArrayList) > 0) {
                                            startActivityForResult(new Intent(mBinding.updateCard.getContext(),
                                                    PaymentActivity.class)
                                                    .putExtra("viewOnly", true)
                                                    .putExtra("assigned", true),101);
                                        } else {
                                            startActivityForResult(new Intent(mBinding.updateCard.getContext(),
                                                    PaymentMethodActivity.class)
                                                    .putExtra("viewOnly", true)
                                                    .putExtra("assigned", true),101);
                                        }
                                    });
                                    // No card matched, for example with an empty list. The card
                                    // view is still shown, with the failure message and a fully
                                    // masked number.
                                    if (mBinding.cardView.getVisibility()!=View.VISIBLE) {
                                        mBinding.cardView.setVisibility(View.VISIBLE);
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
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideLoading();
                    }
                });

            } catch (Throwable th) {
                th.printStackTrace();
                hideLoading();
            }
        } else
            showToast(getString(R.string.internet_error));
    }

    /**
     * Counts cards whose state is not "deleted", ignoring case. A null state still counts.
     * Example: ACTIVE, deleted, DELETED gives 1.
     */
    final int getCardCount(List<PaymentCard> list) {
        int count = 0;
        for (int j = 0; j < list.size(); j++) {
            if (!"deleted".equalsIgnoreCase(list.get(j).getState())) {
                count++;
            }
        }
        return count;
    }
    /**
     * Sends the listing id and the new card id to the server. The loader shown here stays up on
     * success until the checkCardStatus(false) refetch hides it.
     */
    private void updateCreditCardNetworkCall(String cardId) {
        if (DiemUtils.isNetworkConnected(mBinding.updateCard.getContext())) {
            try {
                showLoading();
                FirebaseAuth.getInstance().getCurrentUser().getIdToken(true).addOnCompleteListener(task -> {

                    try {
                        ApiClient.getClient().create(ApiEndPoint.class)
                                .updateCreditCardNetworkCall("Bearer " + task.getResult().getToken(),
                                        openProjectResponse.getId(), cardId).enqueue(new Callback<ResponseBody>() {

                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {


                                if (response.isSuccessful() && response.body() != null) {
                                    // The model is updated only on success, so the refetch matches
                                    // against the new card. On failure the old id is kept.
                                    openProjectResponse.setCredit_card_id(cardId);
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
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideLoading();
                    }
                });

            } catch (Throwable th) {
                th.printStackTrace();
                hideLoading();
            }
        } else
            showToast(getString(R.string.internet_error));

    }
    /**
     * Any result with data sets isEdited, whatever the result code. For request 100 the extras are
     * checked in the order notes, address, date, time, and only the first non-null one is applied.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==100 && data!=null){
            isEdited=true;
            if(data.getStringExtra("notes")!=null){
                mBinding.notesTv.setText(data.getStringExtra("notes"));
            }else if(data.getStringExtra("address")!=null){
                mBinding.locationTv.setText(data.getStringExtra("address"));
                // The map is redrawn at the returned coordinates. A missing lat or long extra
                // defaults to 0.
                drawMap(data.getDoubleExtra("lat",0),data.getDoubleExtra("long",0));
            }else if(data.getStringExtra("date")!=null){
                openProjectResponse.setPreferredDate(data.getStringExtra("date"));
                // The second date is replaced only when a non-empty one comes back; otherwise the
                // previous second date stays shown.
                if(data.getStringExtra("date1")!=null && !data.getStringExtra("date1").isEmpty()) {
                    openProjectResponse.setPreferred_date_second(data.getStringExtra("date1"));
                }
                setDateAndTime();
            }else if(data.getStringExtra("time")!=null){
                openProjectResponse.setPreferredTime(data.getStringExtra("time"));
                setDateAndTime();
            }

        }else if(requestCode==101 && data!=null){
            isEdited=true;
            // Request 101 returns the chosen card's id, which is pushed to the server and then
            // re-shown through checkCardStatus.
            updateCreditCardNetworkCall(data.getStringExtra("id"));
        }
    }
}

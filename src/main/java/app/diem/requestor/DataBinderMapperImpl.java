/*
 * Maps Android layout resource ids and root view tags to the binding classes for the app's 55
 * data-bound layouts. A static table turns each R.layout id into an internal number from 1 to 55.
 * getDataBinder looks that number up, checks the root view's tag against the one expected
 * "layout/<name>_0" string, and constructs the binding. The work is split across two switch
 * methods in blocks of 50. getLayoutId runs the reverse path, from tag string to R.layout id, and
 * convertBrIdToString maps binding-variable ids to names. The constants, both lookup maps and the
 * switch cases must all list the same layouts, or lookups return null or throw.
 */
package app.diem.requestor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.diem.requestor.databinding.ActivityAddonBindingImpl;
import app.diem.requestor.databinding.ActivityAppRatingBindingImpl;
import app.diem.requestor.databinding.ActivityCancelJobBindingImpl;
import app.diem.requestor.databinding.ActivityCancelJobFeesBindingImpl;
import app.diem.requestor.databinding.ActivityConfirmJobCompleteBindingImpl;
import app.diem.requestor.databinding.ActivityDateTimeEditRequestBindingImpl;
import app.diem.requestor.databinding.ActivityDisputeJobBindingImpl;
import app.diem.requestor.databinding.ActivityDisputeOptionsBindingImpl;
import app.diem.requestor.databinding.ActivityDodExpectationBindingImpl;
import app.diem.requestor.databinding.ActivityHomeBindingImpl;
import app.diem.requestor.databinding.ActivityHomeInteriorBindingImpl;
import app.diem.requestor.databinding.ActivityJobAssingedBindingImpl;
import app.diem.requestor.databinding.ActivityJobberOfferDetailBindingImpl;
import app.diem.requestor.databinding.ActivityJobberProfileBindingImpl;
import app.diem.requestor.databinding.ActivityLoginBindingImpl;
import app.diem.requestor.databinding.ActivityMainBindingImpl;
import app.diem.requestor.databinding.ActivityMyProjectOtherDetailBindingImpl;
import app.diem.requestor.databinding.ActivityOpenDetailBindingImpl;
import app.diem.requestor.databinding.ActivityPaymentCardListBindingImpl;
import app.diem.requestor.databinding.ActivityPaymentMethodBindingImpl;
import app.diem.requestor.databinding.ActivityPopularRequestBindingImpl;
import app.diem.requestor.databinding.ActivityReferAFriendBindingImpl;
import app.diem.requestor.databinding.ActivityRegisterBindingImpl;
import app.diem.requestor.databinding.ActivityRequestSummaryBindingImpl;
import app.diem.requestor.databinding.ActivitySecondaryContactBindingImpl;
import app.diem.requestor.databinding.ActivitySignupSuccessfullBindingImpl;
import app.diem.requestor.databinding.ActivityTaskBindingImpl;
import app.diem.requestor.databinding.ActivityTaskBudgetBindingImpl;
import app.diem.requestor.databinding.ActivityTaskFlowBindingImpl;
import app.diem.requestor.databinding.ActivityTaskPicBindingImpl;
import app.diem.requestor.databinding.ActivityViewInvoiceManagementBindingImpl;
import app.diem.requestor.databinding.DodPaymentInfoScreenBindingImpl;
import app.diem.requestor.databinding.DodPostScreenBindingImpl;
import app.diem.requestor.databinding.DodScreenBindingImpl;
import app.diem.requestor.databinding.FragmentAboutusBindingImpl;
import app.diem.requestor.databinding.FragmentAccountBindingImpl;
import app.diem.requestor.databinding.FragmentJobAssignedBindingImpl;
import app.diem.requestor.databinding.FragmentJobPostedBindingImpl;
import app.diem.requestor.databinding.FragmentJobberAboutBindingImpl;
import app.diem.requestor.databinding.FragmentJobberReviewBindingImpl;
import app.diem.requestor.databinding.FragmentMyProjectOpenOfferBindingImpl;
import app.diem.requestor.databinding.FragmentMyProjectOpenTaskBindingImpl;
import app.diem.requestor.databinding.FragmentOnboardBindingImpl;
import app.diem.requestor.databinding.FragmentPagerBindingImpl;
import app.diem.requestor.databinding.FragmentPicPickerDialogBindingImpl;
import app.diem.requestor.databinding.FragmentSettingsBindingImpl;
import app.diem.requestor.databinding.FragmentTaskLocationBindingImpl;
import app.diem.requestor.databinding.FragmentTaskObjectiveBindingImpl;
import app.diem.requestor.databinding.FragmentTaskPicBindingImpl;
import app.diem.requestor.databinding.FragmentTaskTimeBindingImpl;
import app.diem.requestor.databinding.FragmentTextTaskBindingImpl;
import app.diem.requestor.databinding.RecentJobDialogBindingImpl;
import app.diem.requestor.databinding.RequestPosted1BindingImpl;
import app.diem.requestor.databinding.TheDiemDifferenceBindingImpl;
import app.diem.requestor.databinding.VerifyAccountBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding runtime can ask it for a binding by layout id. It
 * holds no instance fields; every table is static and filled once during class initialisation, so
 * any instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run contiguously from 1 to 55, in alphabetical order of layout name. 0
   * is never assigned because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYADDON = 1;

  private static final int LAYOUT_ACTIVITYAPPRATING = 2;

  private static final int LAYOUT_ACTIVITYCANCELJOB = 3;

  private static final int LAYOUT_ACTIVITYCANCELJOBFEES = 4;

  private static final int LAYOUT_ACTIVITYCONFIRMJOBCOMPLETE = 5;

  private static final int LAYOUT_ACTIVITYDATETIMEEDITREQUEST = 6;

  private static final int LAYOUT_ACTIVITYDISPUTEJOB = 7;

  private static final int LAYOUT_ACTIVITYDISPUTEOPTIONS = 8;

  private static final int LAYOUT_ACTIVITYDODEXPECTATION = 9;

  private static final int LAYOUT_ACTIVITYHOME = 10;

  private static final int LAYOUT_ACTIVITYHOMEINTERIOR = 11;

  private static final int LAYOUT_ACTIVITYJOBASSINGED = 12;

  private static final int LAYOUT_ACTIVITYJOBBEROFFERDETAIL = 13;

  private static final int LAYOUT_ACTIVITYJOBBERPROFILE = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMYPROJECTOTHERDETAIL = 17;

  private static final int LAYOUT_ACTIVITYOPENDETAIL = 18;

  private static final int LAYOUT_ACTIVITYPAYMENTCARDLIST = 19;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHOD = 20;

  private static final int LAYOUT_ACTIVITYPOPULARREQUEST = 21;

  private static final int LAYOUT_ACTIVITYREFERAFRIEND = 22;

  private static final int LAYOUT_ACTIVITYREGISTER = 23;

  private static final int LAYOUT_ACTIVITYREQUESTSUMMARY = 24;

  private static final int LAYOUT_ACTIVITYSECONDARYCONTACT = 25;

  private static final int LAYOUT_ACTIVITYSIGNUPSUCCESSFULL = 26;

  private static final int LAYOUT_ACTIVITYTASK = 27;

  private static final int LAYOUT_ACTIVITYTASKBUDGET = 28;

  private static final int LAYOUT_ACTIVITYTASKFLOW = 29;

  private static final int LAYOUT_ACTIVITYTASKPIC = 30;

  private static final int LAYOUT_ACTIVITYVIEWINVOICEMANAGEMENT = 31;

  private static final int LAYOUT_DODPAYMENTINFOSCREEN = 32;

  private static final int LAYOUT_DODPOSTSCREEN = 33;

  private static final int LAYOUT_DODSCREEN = 34;

  private static final int LAYOUT_FRAGMENTABOUTUS = 35;

  private static final int LAYOUT_FRAGMENTACCOUNT = 36;

  private static final int LAYOUT_FRAGMENTJOBASSIGNED = 37;

  private static final int LAYOUT_FRAGMENTJOBPOSTED = 38;

  private static final int LAYOUT_FRAGMENTJOBBERABOUT = 39;

  private static final int LAYOUT_FRAGMENTJOBBERREVIEW = 40;

  private static final int LAYOUT_FRAGMENTMYPROJECTOPENOFFER = 41;

  private static final int LAYOUT_FRAGMENTMYPROJECTOPENTASK = 42;

  private static final int LAYOUT_FRAGMENTONBOARD = 43;

  private static final int LAYOUT_FRAGMENTPAGER = 44;

  private static final int LAYOUT_FRAGMENTPICPICKERDIALOG = 45;

  private static final int LAYOUT_FRAGMENTSETTINGS = 46;

  private static final int LAYOUT_FRAGMENTTASKLOCATION = 47;

  private static final int LAYOUT_FRAGMENTTASKOBJECTIVE = 48;

  private static final int LAYOUT_FRAGMENTTASKPIC = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0
   * under integer division.
   */
  private static final int LAYOUT_FRAGMENTTASKTIME = 50;

  /**
   * From 51 upward the numbers fall in the second block, since (51 - 1) / 50 = 1, so this and the
   * next four layouts are built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTTEXTTASK = 51;

  private static final int LAYOUT_RECENTJOBDIALOG = 52;

  private static final int LAYOUT_REQUESTPOSTED1 = 53;

  private static final int LAYOUT_THEDIEMDIFFERENCE = 54;

  /**
   * The highest number, equal to the count of mapped layouts and to the initial capacity given to
   * both lookup tables. A 56th layout would also land in block 1, since (56 - 1) / 50 = 1, and
   * would need a case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VERIFYACCOUNT = 55;

  /**
   * Keyed by R.layout resource id, valued by the internal number above, and sized for the 55
   * entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Runs once when the class is initialised, so the table is full before any getDataBinder call
    // reads it. Each R.layout constant is put once, so no key is overwritten and each internal
    // number belongs to exactly one layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addon, LAYOUT_ACTIVITYADDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_rating, LAYOUT_ACTIVITYAPPRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_job, LAYOUT_ACTIVITYCANCELJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_job_fees, LAYOUT_ACTIVITYCANCELJOBFEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_job_complete, LAYOUT_ACTIVITYCONFIRMJOBCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_date_time_edit_request, LAYOUT_ACTIVITYDATETIMEEDITREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispute_job, LAYOUT_ACTIVITYDISPUTEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dispute_options, LAYOUT_ACTIVITYDISPUTEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dod_expectation, LAYOUT_ACTIVITYDODEXPECTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_interior, LAYOUT_ACTIVITYHOMEINTERIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_assinged, LAYOUT_ACTIVITYJOBASSINGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jobber_offer_detail, LAYOUT_ACTIVITYJOBBEROFFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jobber_profile, LAYOUT_ACTIVITYJOBBERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_project_other_detail, LAYOUT_ACTIVITYMYPROJECTOTHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_detail, LAYOUT_ACTIVITYOPENDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_card_list, LAYOUT_ACTIVITYPAYMENTCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_method, LAYOUT_ACTIVITYPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popular_request, LAYOUT_ACTIVITYPOPULARREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refer_a_friend, LAYOUT_ACTIVITYREFERAFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_summary, LAYOUT_ACTIVITYREQUESTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_secondary_contact, LAYOUT_ACTIVITYSECONDARYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup_successfull, LAYOUT_ACTIVITYSIGNUPSUCCESSFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_budget, LAYOUT_ACTIVITYTASKBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_flow, LAYOUT_ACTIVITYTASKFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_pic, LAYOUT_ACTIVITYTASKPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_invoice_management, LAYOUT_ACTIVITYVIEWINVOICEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dod_payment_info_screen, LAYOUT_DODPAYMENTINFOSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dod_post_screen, LAYOUT_DODPOSTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dod_screen, LAYOUT_DODSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aboutus, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_assigned, LAYOUT_FRAGMENTJOBASSIGNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_posted, LAYOUT_FRAGMENTJOBPOSTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jobber_about, LAYOUT_FRAGMENTJOBBERABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jobber_review, LAYOUT_FRAGMENTJOBBERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_project_open_offer, LAYOUT_FRAGMENTMYPROJECTOPENOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_project_open_task, LAYOUT_FRAGMENTMYPROJECTOPENTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard, LAYOUT_FRAGMENTONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager, LAYOUT_FRAGMENTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pic_picker_dialog, LAYOUT_FRAGMENTPICPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_location, LAYOUT_FRAGMENTTASKLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_objective, LAYOUT_FRAGMENTTASKOBJECTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_pic, LAYOUT_FRAGMENTTASKPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_time, LAYOUT_FRAGMENTTASKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_task, LAYOUT_FRAGMENTTEXTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_job_dialog, LAYOUT_RECENTJOBDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_posted_1, LAYOUT_REQUESTPOSTED1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.the_diem_difference, LAYOUT_THEDIEMDIFFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_account, LAYOUT_VERIFYACCOUNT);
  }

  /**
   * Builds the binding for internal numbers 1 through 50. Each case compares the root view's tag
   * with the one tag string expected for that layout. equals is called on the string literal, so a
   * tag of some other type just fails the comparison instead of throwing. A match constructs that
   * layout's binding class from the given component and view; a mismatch throws
   * IllegalArgumentException naming the layout and the received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the translated internal number, not the R.layout id; passing a raw R.layout id
    // here would miss every case and produce null.
    switch(internalId) {
      // Worked path: getDataBinder receives R.layout.activity_addon, the lookup yields 1, and (1 -
      // 1) / 50 = 0 routes here. A root tag of "layout/activity_addon_0" then produces an
      // ActivityAddonBindingImpl.
      case  LAYOUT_ACTIVITYADDON: {
        if ("layout/activity_addon_0".equals(tag)) {
          return new ActivityAddonBindingImpl(component, view);
        }
        // Reached only with a non-null tag, since getDataBinder rejects null first, whose value
        // differs, for example a view inflated from another layout; the message includes that tag
        // to make the mismatch visible.
        throw new IllegalArgumentException("The tag for activity_addon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPRATING: {
        if ("layout/activity_app_rating_0".equals(tag)) {
          return new ActivityAppRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_rating is invalid. Received: " + tag);
      }
      // Internal number 3; (3 - 1) / 50 = 0 keeps it in this method. The same pattern of string
      // check, then construction, repeats for every case.
      case  LAYOUT_ACTIVITYCANCELJOB: {
        if ("layout/activity_cancel_job_0".equals(tag)) {
          return new ActivityCancelJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELJOBFEES: {
        if ("layout/activity_cancel_job_fees_0".equals(tag)) {
          return new ActivityCancelJobFeesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_job_fees is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMJOBCOMPLETE: {
        if ("layout/activity_confirm_job_complete_0".equals(tag)) {
          return new ActivityConfirmJobCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_job_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATETIMEEDITREQUEST: {
        if ("layout/activity_date_time_edit_request_0".equals(tag)) {
          return new ActivityDateTimeEditRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_time_edit_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPUTEJOB: {
        if ("layout/activity_dispute_job_0".equals(tag)) {
          return new ActivityDisputeJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispute_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPUTEOPTIONS: {
        if ("layout/activity_dispute_options_0".equals(tag)) {
          return new ActivityDisputeOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispute_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDODEXPECTATION: {
        if ("layout/activity_dod_expectation_0".equals(tag)) {
          return new ActivityDodExpectationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dod_expectation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEINTERIOR: {
        if ("layout/activity_home_interior_0".equals(tag)) {
          return new ActivityHomeInteriorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_interior is invalid. Received: " + tag);
      }
      // The layout name is used exactly as spelled, activity_job_assinged, in the tag, the
      // R.layout constant and the binding class. The key for this layout in InnerLayoutIdLookup
      // must be the same string.
      case  LAYOUT_ACTIVITYJOBASSINGED: {
        if ("layout/activity_job_assinged_0".equals(tag)) {
          return new ActivityJobAssingedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_assinged is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBBEROFFERDETAIL: {
        if ("layout/activity_jobber_offer_detail_0".equals(tag)) {
          return new ActivityJobberOfferDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jobber_offer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBBERPROFILE: {
        if ("layout/activity_jobber_profile_0".equals(tag)) {
          return new ActivityJobberProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jobber_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPROJECTOTHERDETAIL: {
        if ("layout/activity_my_project_other_detail_0".equals(tag)) {
          return new ActivityMyProjectOtherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_project_other_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENDETAIL: {
        if ("layout/activity_open_detail_0".equals(tag)) {
          return new ActivityOpenDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_detail is invalid. Received: " + tag);
      }
      // Number 19. Only the tag value decides success; the view's type is not checked here, and
      // the binding constructor receives whatever view was passed.
      case  LAYOUT_ACTIVITYPAYMENTCARDLIST: {
        if ("layout/activity_payment_card_list_0".equals(tag)) {
          return new ActivityPaymentCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTMETHOD: {
        if ("layout/activity_payment_method_0".equals(tag)) {
          return new ActivityPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOPULARREQUEST: {
        if ("layout/activity_popular_request_0".equals(tag)) {
          return new ActivityPopularRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_popular_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERAFRIEND: {
        if ("layout/activity_refer_a_friend_0".equals(tag)) {
          return new ActivityReferAFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refer_a_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUESTSUMMARY: {
        if ("layout/activity_request_summary_0".equals(tag)) {
          return new ActivityRequestSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECONDARYCONTACT: {
        if ("layout/activity_secondary_contact_0".equals(tag)) {
          return new ActivitySecondaryContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_secondary_contact is invalid. Received: " + tag);
      }
      // activity_signup_successfull keeps that spelling in its tag string, resource constant and
      // binding class alike, and all three must stay in step if the layout is renamed.
      case  LAYOUT_ACTIVITYSIGNUPSUCCESSFULL: {
        if ("layout/activity_signup_successfull_0".equals(tag)) {
          return new ActivitySignupSuccessfullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup_successfull is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASK: {
        if ("layout/activity_task_0".equals(tag)) {
          return new ActivityTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKBUDGET: {
        if ("layout/activity_task_budget_0".equals(tag)) {
          return new ActivityTaskBudgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_budget is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKFLOW: {
        if ("layout/activity_task_flow_0".equals(tag)) {
          return new ActivityTaskFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKPIC: {
        if ("layout/activity_task_pic_0".equals(tag)) {
          return new ActivityTaskPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWINVOICEMANAGEMENT: {
        if ("layout/activity_view_invoice_management_0".equals(tag)) {
          return new ActivityViewInvoiceManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_invoice_management is invalid. Received: " + tag);
      }
      // Layouts without an activity_ or fragment_ prefix follow the same rule: every expected tag
      // is "layout/" plus the resource name plus "_0".
      case  LAYOUT_DODPAYMENTINFOSCREEN: {
        if ("layout/dod_payment_info_screen_0".equals(tag)) {
          return new DodPaymentInfoScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dod_payment_info_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_DODPOSTSCREEN: {
        if ("layout/dod_post_screen_0".equals(tag)) {
          return new DodPostScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dod_post_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_DODSCREEN: {
        if ("layout/dod_screen_0".equals(tag)) {
          return new DodScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dod_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTUS: {
        if ("layout/fragment_aboutus_0".equals(tag)) {
          return new FragmentAboutusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aboutus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOBASSIGNED: {
        if ("layout/fragment_job_assigned_0".equals(tag)) {
          return new FragmentJobAssignedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_assigned is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOBPOSTED: {
        if ("layout/fragment_job_posted_0".equals(tag)) {
          return new FragmentJobPostedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_posted is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOBBERABOUT: {
        if ("layout/fragment_jobber_about_0".equals(tag)) {
          return new FragmentJobberAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jobber_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOBBERREVIEW: {
        if ("layout/fragment_jobber_review_0".equals(tag)) {
          return new FragmentJobberReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jobber_review is invalid. Received: " + tag);
      }
      // Number 41. Passing a view inflated from another fragment layout under this layout id fails
      // the tag check and throws instead of building the wrong binding.
      case  LAYOUT_FRAGMENTMYPROJECTOPENOFFER: {
        if ("layout/fragment_my_project_open_offer_0".equals(tag)) {
          return new FragmentMyProjectOpenOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_project_open_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPROJECTOPENTASK: {
        if ("layout/fragment_my_project_open_task_0".equals(tag)) {
          return new FragmentMyProjectOpenTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_project_open_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARD: {
        if ("layout/fragment_onboard_0".equals(tag)) {
          return new FragmentOnboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGER: {
        if ("layout/fragment_pager_0".equals(tag)) {
          return new FragmentPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICPICKERDIALOG: {
        if ("layout/fragment_pic_picker_dialog_0".equals(tag)) {
          return new FragmentPicPickerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pic_picker_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKLOCATION: {
        if ("layout/fragment_task_location_0".equals(tag)) {
          return new FragmentTaskLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKOBJECTIVE: {
        if ("layout/fragment_task_objective_0".equals(tag)) {
          return new FragmentTaskObjectiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_objective is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKPIC: {
        if ("layout/fragment_task_pic_0".equals(tag)) {
          return new FragmentTaskPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_pic is invalid. Received: " + tag);
      }
      // Last case of the first block. Its number, 50, sits on the boundary: (50 - 1) / 50 = 0,
      // while 51 moves to the second method.
      case  LAYOUT_FRAGMENTTASKTIME: {
        if ("layout/fragment_task_time_0".equals(tag)) {
          return new FragmentTaskTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_time is invalid. Received: " + tag);
      }
    }
    // Reached for numbers without a case in this block; getDataBinder passes this null straight
    // back to its caller.
    return null;
  }

  /**
   * Same per-case pattern as internalGetViewDataBinding0, for internal numbers 51 through 55.
   * getDataBinder routes here whenever (number - 1) / 50 equals 1, which covers 51 to 100; only 51
   * to 55 have cases, so any other number in that range returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: fragment_text_task maps to 51, and (51 - 1) / 50 = 1, so its binding is built
      // here rather than in the first method.
      case  LAYOUT_FRAGMENTTEXTTASK: {
        if ("layout/fragment_text_task_0".equals(tag)) {
          return new FragmentTextTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_task is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTJOBDIALOG: {
        if ("layout/recent_job_dialog_0".equals(tag)) {
          return new RecentJobDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_job_dialog is invalid. Received: " + tag);
      }
      // The resource name request_posted_1 already ends in a digit, and the expected tag still
      // just appends "_0", giving "layout/request_posted_1_0".
      case  LAYOUT_REQUESTPOSTED1: {
        if ("layout/request_posted_1_0".equals(tag)) {
          return new RequestPosted1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_posted_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_THEDIEMDIFFERENCE: {
        if ("layout/the_diem_difference_0".equals(tag)) {
          return new TheDiemDifferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for the_diem_difference is invalid. Received: " + tag);
      }
      // Number 55, the highest in the table: (55 - 1) / 50 = 1, so it is handled in this block.
      case  LAYOUT_VERIFYACCOUNT: {
        if ("layout/verify_account_0".equals(tag)) {
          return new VerifyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_account is invalid. Received: " + tag);
      }
    }
    // Null for any number in this block that has no case.
    return null;
  }

  /**
   * Entry point for a layout inflated with a single root view. It converts layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP; an unknown id yields 0 and the method returns null. For a known id
   * the root view must carry a tag, or a RuntimeException is thrown. The internal number is then
   * split into blocks of 50 and handed to the matching helper, which checks the tag's value and
   * builds the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any layout outside this table,
    // or a layoutId of 0, gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guard on the 0 sentinel. Internal numbers start at 1, so every mapped layout passes.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. A null view throws NullPointerException at this call,
      // before any tag check.
      final Object tag = view.getTag();
      // A null tag is rejected here, before dispatch, so the helper methods always compare a
      // non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Block index is (n - 1) / 50 with integer division: 0 for n = 1..50 and 1 for n = 51..55.
      // For example, n = 50 gives 49 / 50 = 0 and n = 55 gives 54 / 50 = 1. Subtracting 1 first is
      // what keeps 50 in the first block instead of moving it to the second.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null for layouts this mapper does not know.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views. A null or empty array returns
   * null at once. Otherwise the first view's tag is required, exactly as in the single-view
   * method. The switch on the block index has no cases, so for every layout in this table the call
   * ends in the null return after the tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is consulted for the tag; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch ((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, through InnerLayoutIdLookup. A null
   * tag returns 0 without touching the map, and an unknown tag also returns 0, so 0 means "not
   * recognised".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here triggers initialisation of InnerLayoutIdLookup, so its map is filled
    // before this get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing-key case is turned
    // into 0 before the value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name using InnerBrLookup. Only id 0 is present, giving
   * "_all". SparseArray.get returns null for any other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one relies on: a single new instance of the base adapters
   * mapper from the data binding library. A fresh list and a fresh mapper are created on each
   * call, and the list's initial capacity of 1 matches its one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a nested static class, its table is
   * built on first access, not when the outer class is initialised.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps the tag strings that the switch cases expect to their R.layout ids, for getLayoutId. Like
   * InnerBrLookup, it is filled on first access to the nested class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings, values the R.layout resource ids; 55 is the number of
     * layouts listed below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each key must match, character for character, the string its layout's switch case compares
      // against. If the two drift apart, getLayoutId recognises a tag that getDataBinder then
      // rejects, or the other way round.
      sKeys.put("layout/activity_addon_0", R.layout.activity_addon);
      sKeys.put("layout/activity_app_rating_0", R.layout.activity_app_rating);
      sKeys.put("layout/activity_cancel_job_0", R.layout.activity_cancel_job);
      sKeys.put("layout/activity_cancel_job_fees_0", R.layout.activity_cancel_job_fees);
      sKeys.put("layout/activity_confirm_job_complete_0", R.layout.activity_confirm_job_complete);
      sKeys.put("layout/activity_date_time_edit_request_0", R.layout.activity_date_time_edit_request);
      sKeys.put("layout/activity_dispute_job_0", R.layout.activity_dispute_job);
      sKeys.put("layout/activity_dispute_options_0", R.layout.activity_dispute_options);
      sKeys.put("layout/activity_dod_expectation_0", R.layout.activity_dod_expectation);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_home_interior_0", R.layout.activity_home_interior);
      sKeys.put("layout/activity_job_assinged_0", R.layout.activity_job_assinged);
      sKeys.put("layout/activity_jobber_offer_detail_0", R.layout.activity_jobber_offer_detail);
      sKeys.put("layout/activity_jobber_profile_0", R.layout.activity_jobber_profile);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_project_other_detail_0", R.layout.activity_my_project_other_detail);
      sKeys.put("layout/activity_open_detail_0", R.layout.activity_open_detail);
      sKeys.put("layout/activity_payment_card_list_0", R.layout.activity_payment_card_list);
      sKeys.put("layout/activity_payment_method_0", R.layout.activity_payment_method);
      sKeys.put("layout/activity_popular_request_0", R.layout.activity_popular_request);
      sKeys.put("layout/activity_refer_a_friend_0", R.layout.activity_refer_a_friend);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_request_summary_0", R.layout.activity_request_summary);
      sKeys.put("layout/activity_secondary_contact_0", R.layout.activity_secondary_contact);
      sKeys.put("layout/activity_signup_successfull_0", R.layout.activity_signup_successfull);
      sKeys.put("layout/activity_task_0", R.layout.activity_task);
      sKeys.put("layout/activity_task_budget_0", R.layout.activity_task_budget);
      sKeys.put("layout/activity_task_flow_0", R.layout.activity_task_flow);
      sKeys.put("layout/activity_task_pic_0", R.layout.activity_task_pic);
      sKeys.put("layout/activity_view_invoice_management_0", R.layout.activity_view_invoice_management);
      sKeys.put("layout/dod_payment_info_screen_0", R.layout.dod_payment_info_screen);
      sKeys.put("layout/dod_post_screen_0", R.layout.dod_post_screen);
      sKeys.put("layout/dod_screen_0", R.layout.dod_screen);
      sKeys.put("layout/fragment_aboutus_0", R.layout.fragment_aboutus);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_job_assigned_0", R.layout.fragment_job_assigned);
      sKeys.put("layout/fragment_job_posted_0", R.layout.fragment_job_posted);
      sKeys.put("layout/fragment_jobber_about_0", R.layout.fragment_jobber_about);
      sKeys.put("layout/fragment_jobber_review_0", R.layout.fragment_jobber_review);
      sKeys.put("layout/fragment_my_project_open_offer_0", R.layout.fragment_my_project_open_offer);
      sKeys.put("layout/fragment_my_project_open_task_0", R.layout.fragment_my_project_open_task);
      sKeys.put("layout/fragment_onboard_0", R.layout.fragment_onboard);
      sKeys.put("layout/fragment_pager_0", R.layout.fragment_pager);
      sKeys.put("layout/fragment_pic_picker_dialog_0", R.layout.fragment_pic_picker_dialog);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_task_location_0", R.layout.fragment_task_location);
      sKeys.put("layout/fragment_task_objective_0", R.layout.fragment_task_objective);
      sKeys.put("layout/fragment_task_pic_0", R.layout.fragment_task_pic);
      sKeys.put("layout/fragment_task_time_0", R.layout.fragment_task_time);
      sKeys.put("layout/fragment_text_task_0", R.layout.fragment_text_task);
      sKeys.put("layout/recent_job_dialog_0", R.layout.recent_job_dialog);
      sKeys.put("layout/request_posted_1_0", R.layout.request_posted_1);
      sKeys.put("layout/the_diem_difference_0", R.layout.the_diem_difference);
      // Last entry. The table holds one entry per layout, 55 in all, the same set as
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/verify_account_0", R.layout.verify_account);
    }
  }
}

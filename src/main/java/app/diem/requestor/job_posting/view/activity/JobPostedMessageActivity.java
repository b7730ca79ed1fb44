/*
 * Shows a paged confirmation screen after a job is posted, in one of three modes chosen from the
 * launch extras: a single DOD order summary, a booking confirmation with one card per accepted
 * order plus two image pages, or a three-page tutorial. onCreate copies the extras into static
 * fields, and these statics are the only link from the activity to its pages. The pager adapter
 * sizes itself from them, and each JobPostedFragment reads them in its constructor and in
 * onCreateView. Next moves the pager forward, and the page listener swaps Next for Finish on the
 * last page. Finish, or a fragment's cancel link, navigates away, since back presses are ignored.
 */
package app.diem.requestor.job_posting.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.diem.requestor.R;
import app.diem.requestor.custom_views.CustomTypefaceSpan;
import app.diem.requestor.databinding.FragmentJobPostedBinding;
import app.diem.requestor.databinding.RequestPosted1Binding;
import app.diem.requestor.home_category.view.DODExpectationActivity;
import app.diem.requestor.home_category.view.HomeActivity;
import app.diem.requestor.job_posting.repository.ModelTask;
import app.diem.requestor.my_project.api_model.DODAcceptListingModel;
import app.diem.requestor.utils.TimeUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Calendar;

public class JobPostedMessageActivity extends AppCompatActivity {

    private RequestPosted1Binding binding;
    /**
     * The three page dots. updateIndicators highlights the dot whose index matches the selected
     * page.
     */
    private ImageView[] indicators;

    // page is an internal control variable to know which page its showing in viewpage
    private int page = 0;
    /**
     * Static so that the static nested fragment and the adapter can read the mode. True means a
     * single DOD summary page.
     */
    public static boolean isDOD = false;
    /**
     * Booking-confirmation mode. It only takes effect when isDOD is false, because every branch
     * tests isDOD first.
     */
    private static boolean isBookingConfirm = false;
    private static ModelTask modelTask;
    private static DODAcceptListingModel dodAcceptListingModel;
    /**
     * Number of accepted orders, each shown as a booking card. It starts at 1 and is only
     * reassigned when the intent carries a listing, so otherwise it keeps the value this process
     * last held.
     */
    private static int orderCount = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, which rebuilds the saved pages of a restored screen.
        isDOD = getIntent().getBooleanExtra("DOD",false);
        isBookingConfirm = getIntent().getBooleanExtra("isBookingConfirm",false);
        // getSerializableExtra returns null when the extra is absent, so both models may be null;
        // the fragment checks for that before reading them.
        dodAcceptListingModel  = (DODAcceptListingModel) getIntent().getSerializableExtra("dodListingModel");
        modelTask = (ModelTask) getIntent().getSerializableExtra("ModelTaskObject");
        if(dodAcceptListingModel != null && dodAcceptListingModel.getDodAcceptListing() != null)
            orderCount = dodAcceptListingModel.getDodAcceptListing().size();
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.request_posted_1);

        indicators = new ImageView[]{binding.introIndicator0, binding.introIndicator1, binding.introIndicator2};
        // DOD mode has one page, so the dots and Next are hidden, and a relabelled Finish is the
        // only way forward.
        if (isDOD){
            binding.introBtnNext.setVisibility(View.GONE);
            binding.introBtnFinish.setText("What to Expect");
            binding.introBtnFinish.setVisibility(View.VISIBLE);
            binding.introIndicator0.setVisibility(View.GONE);
            binding.introIndicator1.setVisibility(View.GONE);
            binding.introIndicator2.setVisibility(View.GONE);

        }

        JobPostedPagerAdapter adapter = new JobPostedPagerAdapter(getSupportFragmentManager());
        binding.container.setAdapter(adapter);
        binding.container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                page = position;
                // The dots cover only positions 0 to 2. In booking mode, positions from 3 on leave
                // all three dots unselected.
                updateIndicators(page);
                if(isBookingConfirm){
                    // Booking mode has orderCount cards plus two image pages, so the last index is
                    // orderCount + 1. With orderCount 2 there are 4 pages, and Finish replaces
                    // Next at position 3.
                    binding.introBtnNext.setVisibility(position == orderCount + 2 - 1 ? View.GONE : View.VISIBLE);
                    binding.introBtnFinish.setVisibility(position == orderCount + 2 - 1 ? View.VISIBLE : View.GONE);
                }else {
                    // Tutorial mode has three pages, so position 2 is the last.
                    binding.introBtnNext.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
                    binding.introBtnFinish.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.introBtnNext.setOnClickListener(v -> {
            // Moves one page ahead. onPageSelected then reassigns page to the position the pager
            // actually selected.
            page += 1;
            binding.container.setCurrentItem(page, true);
        });

        binding.introBtnFinish.setOnClickListener(v -> goBack());
    }

    /**
     * The Finish target depends on the mode. DOD goes on to DODExpectationActivity, forwarding the
     * package and subcategory extras this screen was launched with. The other modes return to
     * HomeActivity with the project list requested. This activity is not finished here.
     */
    public void goBack() {
        if(isDOD){
            startActivity(new Intent(this, DODExpectationActivity.class)
                    .putExtra("dod_package_model",getIntent().getSerializableExtra("dod_package_model"))
                    .putExtra("subcategory",getIntent()
                    .getSerializableExtra("subcategory")));
        }
        else if(isBookingConfirm){
            Intent intent = new Intent(this, HomeActivity.class);
            // addFlags keeps any existing flags. tab_index is passed as the string "1", not as an
            // int.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("tab_index","1");
            intent.putExtra("is_open_project",true);
            startActivity(intent);
        }
        else {
            Intent intent = new Intent(this, HomeActivity.class);
            // setFlags replaces all flags with CLEAR_TOP, and no tab index is sent in this mode.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("is_open_project",true);
            startActivity(intent);
        }
    }

    private void updateIndicators(int position) {
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setBackgroundResource(
                    i == position ? R.drawable.indicator_selected : R.drawable.indicator_unselected
            );
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    /**
     * The page count follows the same mode order as the fragment constructor: DOD has 1 page,
     * booking has 2 + orderCount, and otherwise there are 3.
     */
    public class JobPostedPagerAdapter extends FragmentPagerAdapter {

        JobPostedPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is a new fragment that learns its index only through its arguments bundle.
            return JobPostedFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            if (isDOD){
                return 1;
            }else if(isBookingConfirm){
                return 2+orderCount;
            }else
                return 3;
        }
    }

    /**
     * Holds the page content: text arrays and images indexed by page position. These default to
     * the three tutorial pages, and the constructor replaces them with the set for the current
     * mode.
     */
    public static class JobPostedFragment extends Fragment {

        private static final String ARG_SECTION_NUMBER = "section_number";

        private FragmentJobPostedBinding binding;

        // Content of page
        private int[] images    = {R.drawable.job_posted_1, R.drawable.job_posted_2, R.drawable.job_posted_3};
        private String[] titles1 = {"Congratulations", "View your offers", "Accept offers"};
        private String[] titles2 = {"on your job post!", "with ease", "with confidence"};
        private String[] titles3 = {"View the status of your posted job", "View your offers or manage your job",
                "See profiles & reviews before accepting offer"};
        private String[] titles4 = {"From bottom navigation, select My Projects. Then select the job that you recently posted.",
                "After you select the job, you can view your offers. Most jobs have offers come in within minutes.",
                "We help you make the best choice. Quickhand offers features like profiles, " +
                        "bios, past work pics and ratings."};

        /**
         * Reads the static mode fields, so the arrays match the adapter's page count. DOD gets one
         * page with blank text and a fixed image.
         */
        public JobPostedFragment() {
            // Page content depends on the mode the activity was started in.
            if(isDOD){
                titles1 = new String[]{""};
                titles2 = new String[]{""};
                titles3 = new String[]{""};
                titles4 = new String[]{""};
                images = new int[]{R.drawable.dod_job_posted2};
            }else if(isBookingConfirm){
                // Booking arrays hold orderCount cards followed by two image pages. Every text is
                // blank, and the image value -1 marks a card page. With orderCount 1, images is
                // {-1, screen2, screen1}.
                titles1 = new String[2+orderCount];
                titles2 = new String[2+orderCount];
                titles3 = new String[2+orderCount];
                titles4 = new String[2+orderCount];
                images = new int[2+orderCount];
                for (int i = 0; i < 2+orderCount; i++) {
                    titles1[i] = "";
                    titles2[i] = "";
                    titles3[i] = "";
                    titles4[i] = "";
                    images[i] = -1;
                    if (i == orderCount){
                        titles1[i] = "";
                        titles2[i] = "";
                        titles3[i] = "";
                        titles4[i] = "";
                        images[i] = R.drawable.screen2;
                    }if (i == orderCount+1){
                        titles1[i] = "";
                        titles2[i] = "";
                        titles3[i] = "";
                        titles4[i] = "";
                        images[i] = R.drawable.screen1;
                    }
                }
            }
        }

        /**
         * Stores the page index in the arguments bundle, which the framework keeps when it
         * recreates the fragment.
         */
        public static JobPostedFragment newInstance(int index) {
            JobPostedFragment fragment = new JobPostedFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(ARG_SECTION_NUMBER, index);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public View onCreateView(
                LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {

            // Any exception while filling the page, such as a non-numeric date string passed to
            // Long.parseLong, is printed. The partly filled view is still returned.
            try {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_posted, container, false);
                int child = 0;
                // Without arguments, the page falls back to index 0.
                if (getArguments() != null)
                    child = getArguments().getInt(ARG_SECTION_NUMBER);

                // Cancel goes to HomeActivity the same way Finish does in tutorial mode.
                binding.txtCancel.setOnClickListener(view -> {
                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("is_open_project",true);
                    startActivity(intent);
                });

                binding.sectionLabel1.setText(titles1[child]);
                binding.sectionLabel2.setText(titles2[child]);
                binding.sectionLabel3.setText(titles3[child]);

                // Only the first tutorial page gets styled text. DOD and booking pages have a
                // blank titles4, so the length test fails and plain text is set.
                if(child == 0) {
                    if (titles4[0].length() > 42) {
                        SpannableStringBuilder spannable = new SpannableStringBuilder(titles4[0]);
                        // Characters 31 to 41 (end index 42 is exclusive) use the medium font. The
                        // length check above keeps 42 inside the string, and EXCLUSIVE_INCLUSIVE
                        // lets the span grow if text is appended at its end.
                        spannable.setSpan(
                                new CustomTypefaceSpan(
                                        "",
                                        ResourcesCompat.getFont(
                                                binding.sectionLabel4.getContext(), R.font.compact_display_medium)
                                ),
                                31,
                                42,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        );
                        binding.sectionLabel4.setText(spannable);
                    } else binding.sectionLabel4.setText(titles4[child]);
                } else binding.sectionLabel4.setText(titles4[child]);


                // The DOD page reuses the booking card layout. It hides the order title and the
                // price, and shows the DOD titles.
                if (isDOD){
                    binding.jobPostImage.setVisibility(View.GONE);
                    binding.bookingConfirmView.setVisibility(View.VISIBLE);
                    binding.orderConfirmTitle.setVisibility(View.GONE);
                    binding.priceView.setVisibility(View.GONE);
                    binding.dodScreenTitle.setVisibility(View.VISIBLE);
                    binding.dodConfirmDetailTitle.setVisibility(View.VISIBLE);
                    binding.subTitle.setText("Let us find a match for you");
                    SpannableStringBuilder message = new SpannableStringBuilder(binding.myOrderMessage.getContext().getString(R.string.sit_back_relax_message));
                    // Offsets 48 to 77 index into the string resource, so editing that string
                    // changes which characters get the heavy font.
                    message.setSpan(
                            new CustomTypefaceSpan(
                                    "",
                                    ResourcesCompat.getFont(
                                            binding.myOrderMessage.getContext(), R.font.compact_display_heavy)
                            ),
                            48,
                            77,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    );
                    // The second heavy span covers the final 10 characters. It is computed from
                    // the string length, so it follows any change in length.
                    message.setSpan(
                            new CustomTypefaceSpan(
                                    "",
                                    ResourcesCompat.getFont(
                                            binding.myOrderMessage.getContext(), R.font.compact_display_heavy)
                            ),
                            binding.myOrderMessage.getContext().getString(R.string.sit_back_relax_message).length() - 10,
                            binding.myOrderMessage.getContext().getString(R.string.sit_back_relax_message).length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    );
                    binding.myOrderMessage.setText(message);
                    binding.jobberProfile.setImageResource(R.drawable.hand_icon);
                    binding.bottomImage.setImageResource(R.drawable.now_seize);
                    if (modelTask != null) {
                        binding.category.setText(modelTask.getAlc_header());
                        binding.order.setText("#" + modelTask.getOrderNumber());
                        binding.address.setText(modelTask.getAddress());
                        // Dates are stored as millisecond strings. A second preferred date, when
                        // present, is added on its own line.
                        binding.date.setText(TimeUtils.getFormatDate(Long.parseLong(modelTask.getPreferred_date()), "EEEE, MMM dd, yyyy"));
                        if (!TextUtils.isEmpty(modelTask.getPreferred_date_second())) {
                            binding.date.setText(binding.date.getText() + "\n" + TimeUtils.getFormatDate(Long.parseLong(modelTask.getPreferred_date_second()), "EEEE, MMM dd, yyyy"));
                        }
                        // Strips line breaks and adds a space after each comma, so
                        // "Morning,\nEvening" becomes "Morning, Evening".
                        binding.time.setText(modelTask.getPreferred_time().replace("\n", "").replace(",", ", "));
                        binding.notesHeader.setText(modelTask.getDescription());
                        Calendar calendar = TimeUtils.getDateCalendar(Long.parseLong(modelTask.getPreferred_date()));
                        Calendar calendar1 = TimeUtils.getDateCalendar(System.currentTimeMillis());
                        // The threshold is four days after now. A later preferred date shows the
                        // match-expert notice with a date three days before it. For example, a
                        // preferred date ten days away gives a schedule-by date seven days away.
                        calendar1.add(Calendar.DAY_OF_YEAR, 4);
                        if (calendar.getTime().after(calendar1.getTime())) {
                            binding.matchExpertView.setVisibility(View.VISIBLE);
                            calendar.add(Calendar.DAY_OF_YEAR, -3);
                            binding.dateMessage.setText("We received your order! Your preferred date is over 5 days away.  We will schedule your order or before: " + TimeUtils.getFormatDate(calendar.getTimeInMillis(), "EEEE, MMM dd, yyyy"));
                        } else {
                            binding.matchExpertView.setVisibility(View.GONE);
                        }

                    }
                }
                else if(isBookingConfirm){
                    binding.jobPostImage.setVisibility(View.GONE);
                    // Pages below orderCount are cards. child also indexes the accepted listing,
                    // so card n shows listing entry n.
                    if (images[child]==-1) {
                        binding.screenImage.setVisibility(View.GONE);
                        binding.bookingConfirmView.setVisibility(View.VISIBLE);
                        SpannableStringBuilder message = new SpannableStringBuilder(binding.myOrderMessage.getContext().getString(R.string.booking_confirm_message));
                        // Characters 34 to 43 of the booking message resource use the heavy font.
                        message.setSpan(
                                new CustomTypefaceSpan(
                                        "",
                                        ResourcesCompat.getFont(
                                                binding.myOrderMessage.getContext(), R.font.compact_display_heavy)
                                ),
                                34,
                                44,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        );
                        binding.myOrderMessage.setText(message);
                        if (dodAcceptListingModel != null && dodAcceptListingModel.getDodAcceptListing() != null) {
                            // Glide loads the worker picture only when a URL is set, using noimage
                            // as the placeholder and on error. Otherwise jobberProfile is left as
                            // inflated.
                            if (dodAcceptListingModel.getDodAcceptListing().get(child).getUserProfile().getPictureURL() != null && !dodAcceptListingModel.getDodAcceptListing().get(child).getUserProfile().getPictureURL().isEmpty()) {
                                Glide.with(binding.jobberProfile.getContext()).load(dodAcceptListingModel.getDodAcceptListing().get(child).getUserProfile().getPictureURL()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.noimage).error(R.drawable.noimage)).into(binding.jobberProfile);
                            }
                            binding.price.setText("$" + dodAcceptListingModel.getDodAcceptListing().get(child).getPriceWithTax());
                            binding.category.setText(dodAcceptListingModel.getDodAcceptListing().get(child).getALC_header());
                            binding.jobberName.setText(dodAcceptListingModel.getDodAcceptListing().get(child).getUserProfile().getFirstName());
                            binding.order.setText("#" + dodAcceptListingModel.getDodAcceptListing().get(child).getOrder_num());
                            binding.address.setText(dodAcceptListingModel.getDodAcceptListing().get(child).getAddress());
                            binding.date.setText(TimeUtils.getFormatDate(Long.parseLong(dodAcceptListingModel.getDodAcceptListing().get(child).getJobber_date()), "EEEE, MMM dd, yyyy"));
                            if (!TextUtils.isEmpty(dodAcceptListingModel.getDodAcceptListing().get(child).getJobber_time())) {
                                // The jobber time is also a millisecond string and is shown as a
                                // 12-hour clock with AM/PM. When it is empty, the time field is
                                // left as inflated.
                                binding.time.setText(TimeUtils.getFormatDate(Long.parseLong(dodAcceptListingModel.getDodAcceptListing().get(child).getJobber_time()), "hh:mm aa"));
                            }
                            binding.notesHeader.setText(dodAcceptListingModel.getDodAcceptListing().get(child).getDescription());
                        }
                    }else{
                        // The last two booking pages show only their fixed image.
                        binding.bookingConfirmView.setVisibility(View.GONE);
                        binding.screenImage.setVisibility(View.VISIBLE);
                        binding.screenImage.setImageResource(images[child]);
                    }
                }
                else {
                    // A tutorial page shows only the image for its index.
                    binding.bookingConfirmView.setVisibility(View.GONE);
                    binding.jobPostImage.setVisibility(View.VISIBLE);
                    binding.jobPostImage.setImageResource(images[child]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return binding.getRoot();
        }
    }
}

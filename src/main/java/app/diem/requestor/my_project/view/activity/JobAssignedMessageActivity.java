/*
 * Shows a full-screen, three-page walkthrough after a job is assigned, then sends the user to the
 * home screen's projects tab. A ViewPager holds one JobAssignedFragment per page, and each
 * fragment takes its image and texts from parallel arrays by its page index. The page-change
 * listener keeps the indicator dots, the page counter and the Next/Finish buttons in step. Back
 * presses are ignored, so Finish is the only way forward.
 */
package app.diem.requestor.my_project.view.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.diem.requestor.R;
import app.diem.requestor.custom_views.CustomTypefaceSpan;
import app.diem.requestor.databinding.ActivityJobAssingedBinding;
import app.diem.requestor.databinding.FragmentJobAssignedBinding;
import app.diem.requestor.home_category.view.HomeActivity;

import com.bumptech.glide.Glide;

public class JobAssignedMessageActivity extends AppCompatActivity {

    private ActivityJobAssingedBinding binding;
    private ImageView[] indicators;
    /**
     * Mirrors the pager's current item. It is set in onPageSelected, so swipes and Next taps share
     * one counter.
     */
    private int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_assinged);

        JobAssignedPagerAdapter sectionsPagerAdapter = new JobAssignedPagerAdapter(getSupportFragmentManager());
        binding.container.setAdapter(sectionsPagerAdapter);
        // Three dots, matching getCount and the three entries in each fragment array; adding a
        // page means extending all of them together.
        indicators = new ImageView[]{binding.introIndicator0, binding.introIndicator1, binding.introIndicator2};
        binding.container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                page = position;
                updateIndicators(page);
                // Index 2 is the last page, where Next is swapped for Finish; swiping back swaps
                // them again.
                binding.introBtnNext.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
                binding.introBtnFinish.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // Increments page before scrolling, and onPageSelected then sets it to the same value.
        // Next is hidden on the last page, so this tap never pushes page past 2.
        binding.introBtnNext.setOnClickListener(v -> binding.container.setCurrentItem(++page, true));

        binding.introBtnFinish.setOnClickListener(v -> goToAssigned());

    }

    /**
     * Starts HomeActivity with FLAG_ACTIVITY_CLEAR_TOP, "tab_index" as the string "1" and
     * "is_open_project" as true. finish is not called here, so this activity leaves the back stack
     * only when the clear-top flag brings forward an existing HomeActivity below it.
     */
    public void goToAssigned() {
        Intent intent = new Intent(JobAssignedMessageActivity.this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("tab_index", "1");
        intent.putExtra("is_open_project", true);
        startActivity(intent);
    }


    public class JobAssignedPagerAdapter extends FragmentPagerAdapter {

        JobAssignedPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            return JobAssignedFragment.newInstance(position);

        }

        @Override
        public int getCount() {
            return 3;
        }
    }

    /**
     * Gives the dot at position the selected drawable and every other dot the unselected one.
     */
    private void updateIndicators(int position) {
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setBackgroundResource(

                    i == position ? R.drawable.indicator_selected : R.drawable.indicator_unselected
            );
        }
    }


    /**
     * Left empty so the system back button cannot leave the walkthrough.
     */
    @Override
    public void onBackPressed() {

    }

    public static class JobAssignedFragment extends Fragment {

        /**
         * These arrays are indexed by page position, so each must hold one entry per page.
         */
        private int[] images = {R.drawable.assigned_1, R.drawable.assigned_2, R.drawable.assigned_3};
        private String[] titles1 = {"Congratulations", "Communicate", "Mark when complete"};
        private String[] titles2 = {"you've assigned your job!", "with ease", "and rate your experience"};
        private String[] titles3 = {"View the status of your assigned job", "Communicate or manage your task", "Mark the job as completed, and that's it"};
        private String[] titles4 = {"From bottom navigation, select My Projects. Then select the job that you recently assigned.", "After you select the job, you can message or call the person you assigned, and perform other tasks related to this job.", "When the work is finished,mark the job as completed. Rate your experience, and go back to seizing the day."};

        private FragmentJobAssignedBinding binding;

        private static final String ARG_SECTION_NUMBER = "section_number";

        public static JobAssignedFragment newInstance(int index) {
            JobAssignedFragment fragment = new JobAssignedFragment();
            Bundle bundle = new Bundle();
            // Uses the same key as ARG_SECTION_NUMBER, which onCreateView reads.
            bundle.putInt("section_number", index);
            fragment.setArguments(bundle);
            return fragment;
        }


        @Override
        public View onCreateView(
                LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_job_assigned, container, false);
            // Defaults to the first page when no arguments were set.
            int pos = 0;
            if (getArguments() != null)
                pos = getArguments().getInt(ARG_SECTION_NUMBER);

            binding.sectionLabel1.setText(titles1[pos]);
            binding.sectionLabel2.setText(titles2[pos]);
            binding.sectionLabel3.setText(titles3[pos]);

            Glide.with(binding.jobPostImage.getContext()).load(images[pos]).into(binding.jobPostImage);
            try {
                // Only the first page's description gets the second typeface, over the fixed
                // character range from offset 31 up to 42 of titles4[0]. Editing that text moves
                // the styled range. A range past its end throws and is caught below, which leaves
                // sectionLabel4 without text from this page.
                if (pos == 0) {
                    Typeface myFont = ResourcesCompat.getFont(binding.sectionLabel3.getContext(), R.font.compact_display_medium);
                    SpannableStringBuilder biggerSb = new SpannableStringBuilder(titles4[0]);
                    biggerSb.setSpan(new CustomTypefaceSpan("", myFont), 31, 42,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    binding.sectionLabel4.setText(biggerSb);
                } else
                    binding.sectionLabel4.setText(titles4[pos]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return binding.getRoot();
        }
    }
}

/*
 * Offers five dispute reasons as bordered layouts with single selection and forwards the chosen
 * one to DisputeActivity. Each option's click goes through selectOneOption, which greys all
 * options, highlights the tapped one and stores it in linearLayout. The Next button requires a
 * selection. It then starts DisputeActivity with all incoming extras plus a "description" built
 * from the selected option.
 */
package app.diem.requestor.others;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.diem.requestor.R;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.ActivityDisputeOptionsBinding;

public class DisputeOptionActivity extends BaseActivity {
    private ActivityDisputeOptionsBinding mBinding;
    /**
     * Last selected option, or null until one is tapped. Nothing in this class clears it, so a
     * selection persists.
     */
    private LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dispute_options);
        mBinding.btnNext.setOnClickListener(view -> {
            if (isValid()) {
                Intent intent = new Intent(this, DisputeActivity.class);
                // Forwards every incoming extra, because DisputeActivity reads the token and job
                // ids from its own Intent.
                intent.putExtras(getIntent().getExtras());
                intent.putExtra("description", getSelectedOption());
                startActivity(intent);
            }
        });
        mBinding.cancel.setOnClickListener(view -> onBackPressed());
        mBinding.btnFeedback.setOnClickListener(view -> selectOneOption(view));
        mBinding.btnDiemerLate.setOnClickListener(view -> selectOneOption(view));
        mBinding.btnDiemerNotFullTime.setOnClickListener(view -> selectOneOption(view));
        mBinding.btnQualityJob.setOnClickListener(view -> selectOneOption(view));
        mBinding.btnReassignment.setOnClickListener(view -> selectOneOption(view));
    }

    private void selectOneOption(View view) {
        // Resetting all backgrounds before highlighting keeps exactly one option orange.
        switch (view.getId()) {
            case R.id.btn_diemer_late:
                setDefaultBackground();
                setSelectedBackground(mBinding.btnDiemerLate);
                break;
            case R.id.btn_diemer_not_full_time:
                setDefaultBackground();
                setSelectedBackground(mBinding.btnDiemerNotFullTime);
                break;
            case R.id.btn_feedback:
                setDefaultBackground();
                setSelectedBackground(mBinding.btnFeedback);
                break;
            case R.id.btn_quality_job:
                setDefaultBackground();
                setSelectedBackground(mBinding.btnQualityJob);
                break;
            case R.id.btn_reassignment:
                setDefaultBackground();
                setSelectedBackground(mBinding.btnReassignment);
                break;
        }
    }

    private void setDefaultBackground() {
        mBinding.btnFeedback.setBackground(ContextCompat.getDrawable(this, R.drawable.dispute_grey_border));
        mBinding.btnDiemerLate.setBackground(ContextCompat.getDrawable(this, R.drawable.dispute_grey_border));
        mBinding.btnDiemerNotFullTime.setBackground(ContextCompat.getDrawable(this, R.drawable.dispute_grey_border));
        mBinding.btnQualityJob.setBackground(ContextCompat.getDrawable(this, R.drawable.dispute_grey_border));
        mBinding.btnReassignment.setBackground(ContextCompat.getDrawable(this, R.drawable.dispute_grey_border));
    }

    private void setSelectedBackground(View view) {
        view.setBackground(ContextCompat.getDrawable(this, R.drawable.dispute_orange_border));
        // The cast requires every option view to be a LinearLayout.
        linearLayout = ((LinearLayout) view);
    }


    private boolean isValid() {
        if (linearLayout == null) {
            showToast("Whoops! Please select a appropriate reason.");
            return false;
        }
        return true;
    }

    /**
     * Joins the trimmed text of the option's first two children with ". ". For example, a title
     * "Late" and a detail "Arrived late" give "Late. Arrived late". Both children must be
     * TextViews.
     */
    private String getSelectedOption(){
        return ((TextView)linearLayout.getChildAt(0)).getText().toString().trim()+". "+
                ((TextView)linearLayout.getChildAt(1)).getText().toString().trim();
    }
}

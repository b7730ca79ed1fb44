/*
 * Final sign-up screen whose one button routes the user onward based on the ModelTaskObject extra;
 * back presses are ignored, so that button is the only way out.
 */
package app.diem.requestor.register;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.diem.requestor.R;
import app.diem.requestor.databinding.ActivitySignupSuccessfullBinding;
import app.diem.requestor.home_category.view.HomeActivity;
import app.diem.requestor.home_category.view.SecondaryContactActivity;
import app.diem.requestor.job_posting.repository.ModelTask;
import app.diem.requestor.job_posting.view.activity.JobSummeryActivity;

public class SignupSuccessfullActivity extends AppCompatActivity {

    private ActivitySignupSuccessfullBinding mBinding;
    private ModelTask modelTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_signup_successfull);
        modelTask = (ModelTask) getIntent().getSerializableExtra("ModelTaskObject");
        // Without a task, HomeActivity opens with CLEAR_TOP; with one, isDOD chooses between
        // SecondaryContactActivity and JobSummeryActivity, and all incoming extras are forwarded.
        mBinding.loginBtn.setOnClickListener(view -> {
            if (modelTask != null) {
                if (modelTask.isDOD()) {
                    startActivity(new Intent(SignupSuccessfullActivity.this, SecondaryContactActivity.class).putExtras(getIntent().getExtras()));
                } else {
                    startActivity(new Intent(SignupSuccessfullActivity.this, JobSummeryActivity.class).putExtras(getIntent().getExtras()));
                }
            } else {
                Intent intent = new Intent(SignupSuccessfullActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            // Finishing on every branch keeps this screen from staying under the next one.
            finish();

        });
    }

    /**
     * The empty body swallows back presses, so the screen stays open.
     */
    @Override
    public void onBackPressed() {
    }
}

/*
 * Collects an optional secondary contact for the job, then moves on to DODPaymentInfoActivity. The
 * ModelTask arrives as the ModelTaskObject extra and its updated budget is shown as the price.
 * Next validates the three fields and stores them on the task before leaving, while Skip leaves
 * the task unchanged and forwards only the incoming extras.
 */
package app.diem.requestor.home_category.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.diem.requestor.R;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.ActivitySecondaryContactBinding;
import app.diem.requestor.job_posting.repository.ModelTask;
import app.diem.requestor.utils.DiemUtils;

public class SecondaryContactActivity extends BaseActivity {
    private ActivitySecondaryContactBinding binding;
    private ModelTask modelTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_secondary_contact);


        binding.back.setOnClickListener(view -> finish());


         modelTask = (ModelTask) getIntent().getSerializableExtra("ModelTaskObject");
        if (modelTask != null) {
            // Whole dollars show without cents, e.g. 49 shows as "$49" and 49.99 as "$49.99".
            binding.price.setText("$" + DiemUtils.getAmountWithCentsIfAny(modelTask.getUpdatedBudget()));
        }

        binding.introBtnNext.setOnClickListener(view -> {
            // The task is updated only after every check passes, so a failed check leaves it as it
            // was.
            if (isValid()) {
                modelTask.setSecondary_name(binding.fullName.getText().toString());
                modelTask.setSecondary_email(binding.email.getText().toString());
                modelTask.setSecondary_mobile(binding.mobile.getText().toString());

                Intent intent = new Intent(view.getContext(), DODPaymentInfoActivity.class);
                intent.putExtra("ModelTaskObject", modelTask);
                // Every incoming extra is forwarded too, so the payment screen receives whatever
                // this one was started with.
                intent.putExtras(getIntent().getExtras());
                startActivity(intent);
            }
        });

        binding.skip.setOnClickListener(view -> {
            goNext(view);
        });

    }

    private void goNext(View view) {
        Intent intent = new Intent(view.getContext(), DODPaymentInfoActivity.class);
        intent.putExtras(getIntent().getExtras());
        startActivity(intent);
    }

    /**
     * Checks run in order and stop at the first failure, which shows its own message; a filled
     * name with an empty email reports only the email. Name and mobile are checked only for
     * emptiness, and the email is trimmed before the pattern match.
     */
    private boolean isValid() {
        boolean bool = false;

        if (TextUtils.isEmpty(binding.fullName.getText())) {
            showMessage("Please enter the Full Name");
            bool = false;
        } else if (TextUtils.isEmpty(binding.email.getText())) {
            showMessage("Please enter the Email Address");
            bool = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.email.getText().toString().trim()).matches()) {
            showMessage("Please enter the valid Email Address");
            bool = false;
        } else if (TextUtils.isEmpty(binding.mobile.getText())) {
            showMessage("Please enter the Mobile Number");
            bool = false;
        } else {
            bool = true;
        }
        return bool;
    }
}

/*
 * Shows the task's updated budget as a dollar amount and, on Next, opens the payment screen with
 * the same extras this screen received.
 */
package app.diem.requestor.home_category.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.diem.requestor.R;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.DodPaymentInfoScreenBinding;
import app.diem.requestor.job_posting.repository.ModelTask;
import app.diem.requestor.payment.PaymentActivity;
import app.diem.requestor.utils.DiemUtils;

public class DODPaymentInfoActivity extends BaseActivity {

    private DodPaymentInfoScreenBinding binding;

    private ModelTask modelTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.dod_payment_info_screen);

        modelTask = (ModelTask) getIntent().getSerializableExtra("ModelTaskObject");
        // Without a task the price text keeps its layout default.
        if (modelTask != null) {
            // Whole dollars show without cents, so 49 shows as "$49" and 49.99 as "$49.99".
            binding.price.setText("$" + DiemUtils.getAmountWithCentsIfAny(modelTask.getUpdatedBudget()));
        }
        binding.introBtnNext.setOnClickListener(view -> {
            Intent intent = new Intent(view.getContext(), PaymentActivity.class);
            // All incoming extras are forwarded unchanged, not only the task, so the payment
            // screen gets every key this screen was started with, including ModelTaskObject when
            // present.
            intent.putExtras(getIntent().getExtras());
            startActivity(intent);
        });
    }

}

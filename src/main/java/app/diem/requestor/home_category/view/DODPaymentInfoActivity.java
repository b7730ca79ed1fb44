package app.diem.requestor.home_category.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.diem.requestor.R;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.DodPaymentInfoScreenBinding;
import app.diem.requestor.job_posting.repository.ModelTask;
import app.diem.requestor.payment.PaymentActivity;

public class DODPaymentInfoActivity extends BaseActivity {

    private DodPaymentInfoScreenBinding binding;

    private ModelTask modelTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.dod_payment_info_screen);

        modelTask = (ModelTask) getIntent().getSerializableExtra("ModelTaskObject");
        if (modelTask != null) {
            // The cast truncates the budget, so 49.99 shows as "$49".
            binding.price.setText("$" + (int) modelTask.getUpdatedBudget());
        }
        binding.introBtnNext.setOnClickListener(view -> {
            Intent intent = new Intent(view.getContext(), PaymentActivity.class);
            // Forwards every extra this screen received, including "ModelTaskObject", to
            // PaymentActivity.
            intent.putExtras(getIntent().getExtras());
            startActivity(intent);
        });
    }

}

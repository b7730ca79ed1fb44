package app.diem.requestor.others;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.diem.requestor.R;
import app.diem.requestor.databinding.ActivityAppRatingBinding;

/**
 * Asks a requester who gave a five-star review to rate the app. Rate opens the app's store page;
 * either way the screen closes onto the completed projects.
 */
public class AppRatingActivity extends AppCompatActivity {

    private ActivityAppRatingBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_app_rating);

        mBinding.btnRateApp.setOnClickListener(view -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            goHome();
        });

        mBinding.cancel.setOnClickListener(view -> goHome());
    }

    /**
     * Same target as a review below five stars in ConfirmJobCompleteActivity: the completed
     * projects tab ("2").
     */
    private void goHome() {
        startActivity(homeIntent(this, "2"));
        finish();
    }

    /**
     * HomeActivity opened on a My Projects tab, closing the screens above it. It is named by class
     * name so these screens do not depend on the home screen's code.
     */
    static Intent homeIntent(Context context, String tabIndex) {
        Intent intent = new Intent().setClassName(context, "app.diem.requestor.home_category.view.HomeActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("tab_index", tabIndex);
        intent.putExtra("is_open_project", true);
        return intent;
    }
}

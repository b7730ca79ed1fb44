package app.diem.requestor.home_category.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Tells a requester that work is taken through the separate jobber app, and opens its store
 * listing. The few views are built here, so the screen has no layout of its own.
 */
public class BecomeJobberActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(0xFFFFFFFF);

        TextView message = new TextView(this);
        message.setText("Become a Jobber\n\nEarn money by doing jobs near you. Jobbers find jobs, make offers and get paid through the Diem Jobber app.");
        message.setTextColor(0xFF212121);
        message.setTextSize(18);
        message.setGravity(Gravity.CENTER);
        root.addView(message);

        Button getAppButton = new Button(this);
        getAppButton.setText("Get the Jobber App");
        getAppButton.setOnClickListener(view -> openStoreListing());
        root.addView(getAppButton);

        setContentView(root);
    }

    private void openStoreListing() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=app.diem.jobber")));
        } catch (Exception e) {
            // Lands here when no store app can handle the link.
            e.printStackTrace();
            Toast.makeText(this, "Application not found", Toast.LENGTH_SHORT).show();
        }
    }
}

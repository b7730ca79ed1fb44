/*
 * Builds the whole screen in onCreate from plain views: a title, a message and one button stacked
 * in a centered vertical LinearLayout. The button is the only way forward; it opens the home
 * screen on the tab given to AppRatingActivity.homeIntent and closes this screen.
 */
package app.diem.requestor.others;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown once a dispute has been filed (DisputeActivity). A button goes back home to the projects
 * in dispute. The views are built in code.
 */
public class ThanksFeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // 24 dp turned into pixels with the screen density: at density 2.0 this gives 48 px, and
        // at 1.33 it gives 31.92, which the cast cuts to 31. The same value pads the root on all
        // four sides and the message above and below.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(this);
        title.setText("Thank you for your feedback!");
        // A bare number here is read as scaled pixels, so the text follows the user's font size
        // setting.
        title.setTextSize(22);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView message = new TextView(this);
        message.setText("We have received your dispute and will get back to you shortly.");
        message.setTextSize(16);
        message.setTextColor(Color.DKGRAY);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, padding, 0, padding);
        root.addView(message);

        Button homeBtn = new Button(this);
        homeBtn.setText("Back to Home");
        // Tab "3" lists the projects in dispute.
        homeBtn.setOnClickListener(view -> {
            startActivity(AppRatingActivity.homeIntent(this, "3"));
            // Finishing removes this screen from the back stack, so pressing back on the home
            // screen does not come back to the thank-you page.
            finish();
        });
        root.addView(homeBtn);
        setContentView(root);
    }
}

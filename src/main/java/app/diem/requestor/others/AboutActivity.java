/*
 * Shows an about screen with a toolbar back arrow and a two-row list whose rows open a web page.
 * onCreate fills the title array before the adapter is attached, because the adapter reads that
 * array for both the row count and the row text. Tapping a row matches its shown text against
 * fixed titles and starts WebViewActivity with a url and a title extra.
 */
package app.diem.requestor.others;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.databinding.FragmentAboutusBinding;

public class AboutActivity extends AppCompatActivity {
    private FragmentAboutusBinding mBinding;
    /**
     * Row labels; the click handler compares against these exact strings, so changing one here
     * without changing the matching check leaves that row doing nothing when tapped.
     */
    private String[] settingtsTitles;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.fragment_aboutus);

        setToolbar();

        // Assigned before the adapter is created, so getItemCount never reads a null array.
        settingtsTitles = new String[]{"Terms of use",
                "Privacy Policy"};

        AboutSettingAdapter adapter = new AboutSettingAdapter();
        mBinding.aboutRecyclerView.setAdapter(adapter);
        mBinding.aboutRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow reports android.R.id.home; it acts like the back button, and the
        // event still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Inner rather than static, so the click listener can start activities from the enclosing
     * AboutActivity.
     */
    private class AboutSettingViewHolder extends RecyclerView.ViewHolder {
        TextView aboutSettingsTitle;
        AboutSettingViewHolder(View itemView) {
            super(itemView);
            aboutSettingsTitle = itemView.findViewById(R.id.setting_title_TV);
            aboutSettingsTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Chooses the page by the row's displayed text, not its position; text that
                    // matches neither title starts nothing.
                    if(aboutSettingsTitle.getText().equals("Terms of use")){
                        startActivity(new Intent(AboutActivity.this, WebViewActivity.class)
                        .putExtra("url","https://www.app.example/terms-of-use").putExtra("title","Terms Of use"));
                    }else if(aboutSettingsTitle.getText().equals("Privacy Policy")){
                        startActivity(new Intent(AboutActivity.this, WebViewActivity.class)
                                .putExtra("url","https://www.app.example/privacy-policy").putExtra("title","Privacy Policy"));
                    }
                }
            });
        }
    }
    public class AboutSettingAdapter extends RecyclerView.Adapter<AboutSettingViewHolder> {

        @NonNull
        @Override
        public AboutSettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(AboutActivity.this).inflate(R.layout.row_about_settings, parent, false);
            return new AboutSettingViewHolder(view);
        }
        @Override
        public void onBindViewHolder(@NonNull AboutSettingViewHolder holder, int position) {
            // Position indexes straight into settingtsTitles, whose length getItemCount reports,
            // so it stays in range.
            holder.aboutSettingsTitle.setText(settingtsTitles[position]);
        }
        @Override
        public int getItemCount() {
            return settingtsTitles.length;
        }
    }
}

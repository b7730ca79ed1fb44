package app.diem.requestor.others;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.diem.requestor.R;
import app.diem.requestor.databinding.ActivityPopularRequestBinding;
import app.diem.requestor.home_category.view.CategoryFragment;

/**
 * Full screen of a category's popular requests: a CategoryFragment for the category in the "id"
 * extra.
 */
public class PopularRequestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPopularRequestBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_popular_request);

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Popular Requests");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // A restored activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            CategoryFragment fragment = new CategoryFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows the expectation details of one DOD booking package: its price, name and category, an
 * extension price line, a banner and four text-and-image sections. The package and its subcategory
 * arrive as serializable intent extras. For each field the package's own expectation value is used
 * when present, and otherwise the subcategory's default expectations. Sections with neither image
 * nor text are hidden, and images load through Glide with a spinner that is hidden once loading
 * ends. Any exception while filling the screen is caught and ignored, leaving the remaining views
 * as the layout defines them.
 */
package app.diem.requestor.home_category.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.diem.requestor.R;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.ActivityDodExpectationBinding;
import app.diem.requestor.home_category.api_model.DODBookingResponse;
import app.diem.requestor.home_category.api_model.SubCategoriesItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class DODExpectationActivity extends BaseActivity {

    private ActivityDodExpectationBinding binding;
    /**
     * Read from the "dod_package_model" extra; if the extra is absent this is null, and the first
     * setText that uses it throws into the catch.
     */
    private DODBookingResponse dodBookingResponse;
    private SubCategoriesItem subCategoriesItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this , R.layout.activity_dod_expectation);
        dodBookingResponse = (DODBookingResponse) getIntent().getSerializableExtra("dod_package_model");
        subCategoriesItem = (SubCategoriesItem) getIntent().getSerializableExtra("subcategory");
        // Runs only after both extras are read, since every line of the fill depends on them.
        showExpectationData();

    }

    private void showExpectationData() {

        try {
            if (binding != null) {
                // The price gets a leading dollar sign, so a price of 25 shows as "$25".
                binding.txtPrice.setText("$" + dodBookingResponse.getPrice());
                binding.txtTitle.setText(dodBookingResponse.getName());
                binding.txtCategory.setText(subCategoriesItem.getName());
                // Example: an extension service priced 10 and named "hour" gives "$10 - Each
                // additional hour"; without an extension service the line is blank.
                binding.txtTimeInterval.setText( subCategoriesItem.getExtensionService() != null ? ("$" + subCategoriesItem.getExtensionService().getPrice() + " - Each additional " +subCategoriesItem.getExtensionService().getName()) : "");

                // Without default expectations nothing below is filled, even when the package has
                // expectations of its own.
                if (subCategoriesItem.getDefaultExpectations() != null) {
                    binding.txtDescription.setText(dodBookingResponse.getExpectations() != null && dodBookingResponse.getExpectations().getHighlightText() != null ? dodBookingResponse.getExpectations().getHighlightText() : subCategoriesItem.getDefaultExpectations().getHighlightText());
                    loadImage(binding.bannerProgressBar, binding.banner, (dodBookingResponse.getExpectations() != null && dodBookingResponse.getExpectations().getHighlightImage() != null ? dodBookingResponse.getExpectations().getHighlightImage() : subCategoriesItem.getDefaultExpectations().getHighlightImage()), R.drawable.without_border_img);
                    // Image and text fall back separately: a package with an included image but no
                    // included text shows its own image with the default text.
                    loadSection(binding.whatsInculededView, binding.whatsIncludedPic, (dodBookingResponse.getExpectations() != null && dodBookingResponse.getExpectations().getIncludedImage() != null ? dodBookingResponse.getExpectations() : subCategoriesItem.getDefaultExpectations()).getIncludedImage(), binding.whatsIncludedText, (dodBookingResponse.getExpectations() != null && dodBookingResponse.getExpectations().getIncludedText() != null ? dodBookingResponse.getExpectations() : subCategoriesItem.getDefaultExpectations()).getIncludedText(), binding.whatsIncludedPicProgressBar);
                    loadSection(binding.whatsNotInculededView, binding.whatsNotIncludedPic, (dodBookingResponse.getExpectations() != null && dodBookingResponse.getExpectations().getNotIncludedImage() != null ? dodBookingResponse.getExpectations() : subCategoriesItem.getDefaultExpectations()).getNotIncludedImage(), binding.whatsNotIncludedText, (dodBookingResponse.getExpectations() != null && dodBookingResponse.getExpectations().getNotIncludedText() != null ? dodBookingResponse.getExpectations() : subCategoriesItem.getDefaultExpectations()).getNotIncludedText(), binding.whatsNotIncludedPicProgressBar);
                    loadSection(binding.WhatYouCanExpectFromUsView, binding.WhatYouCanExpectFromUsPic, (dodBookingResponse.getExpectations() != null && dodBookingResponse.getExpectations().getExpectFromUsImage() != null ? dodBookingResponse.getExpectations() : subCategoriesItem.getDefaultExpectations()).getExpectFromUsImage(), binding.WhatYouCanExpectFromUsText, (dodBookingResponse.getExpectations() != null && dodBookingResponse.getExpectations().getExpectFromUsText() != null ? dodBookingResponse.getExpectations() : subCategoriesItem.getDefaultExpectations()).getExpectFromUsText(), binding.WhatYouCanExpectFromUsPicProgressBar);
                    loadSection(binding.WhatWeCanExpectFromYouView, binding.WhatWeCanExpectFromYouPic, (dodBookingResponse.getExpectations() != null && dodBookingResponse.getExpectations().getExpectFromYouImage() != null ? dodBookingResponse.getExpectations() : subCategoriesItem.getDefaultExpectations()).getExpectFromYouImage(), binding.WhatWeCanExpectFromYouText, (dodBookingResponse.getExpectations() != null && dodBookingResponse.getExpectations().getExpectFromYouText() != null ? dodBookingResponse.getExpectations() : subCategoriesItem.getDefaultExpectations()).getExpectFromYouText(), binding.WhatWeCanExpectFromYouPicProgressBar);
                }

            }

        } catch (Throwable t){

        }
    }

    /**
     * Shows the section when it has a non-empty image URL or non-empty text; text alone gives a
     * visible section with the image hidden. With neither, the whole section is hidden and nothing
     * is loaded.
     */
    private void loadSection(View sectionView, ImageView img, String imgUrl, TextView tv, String text, ProgressBar spinner) {
        if ((imgUrl != null && !imgUrl.isEmpty()) || (text != null && !text.isEmpty())) {
            sectionView.setVisibility(View.VISIBLE);
            loadImage(spinner, img, imgUrl, R.drawable.without_border_img);

            loadText(tv, text);

        } else {
            sectionView.setVisibility(View.GONE);
        }
    }

    private void loadText(TextView tv, String text) {
        if (text != null && !text.isEmpty()) {
            tv.setVisibility(View.VISIBLE);
            // Real line breaks and literal backslash-n pairs are both removed rather than replaced
            // by spaces, so "Tools\nParts" shows as "ToolsParts".
            text = text.replace("\n", "");
            text = text.replace("\\n", "");
            tv.setText(text);
        } else {
            tv.setVisibility(View.GONE);
        }
    }


    private void loadImage(ProgressBar spinner, ImageView img, String imgUrl, int placeholder) {
        // The Load object does all its work in its constructor and is not kept.
        new Load(spinner, img, imgUrl, placeholder);
    }

    class Load {
        public Load(final ProgressBar spinner, ImageView img, String imgUrl, int placeholder) {
            if (imgUrl != null && !imgUrl.isEmpty()) {
                // The spinner stays up until the image is ready or has failed; on failure the
                // error drawable shows alone.
                spinner.setVisibility(View.VISIBLE);
                img.setVisibility(View.VISIBLE);
                Glide.with(img.getContext())
                        .load(imgUrl)
                        .apply(new RequestOptions().error(placeholder).placeholder(placeholder))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                if (spinner != null)
                                    spinner.setVisibility(View.GONE);
                                // Returning false lets Glide still put the error drawable into the
                                // image view.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                if (spinner != null)
                                    spinner.setVisibility(View.GONE);
                                // Returning false lets Glide set the loaded drawable into the
                                // image view itself.
                                return false;
                            }
                        })
                        .into(img);
            } else {
                // An empty or null URL hides both the spinner and the image instead of showing the
                // placeholder.
                spinner.setVisibility(View.GONE);
                img.setVisibility(View.GONE);
            }
        }
    }
}

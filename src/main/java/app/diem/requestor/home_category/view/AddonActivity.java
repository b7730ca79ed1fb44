/*
 * Shows a booking package for a chosen subcategory over two passes of the same screen, told apart
 * by the "addon_screen" extra. The first pass shows the base price and the expectation sections,
 * taking each field from the package when present and from the subcategory defaults otherwise. Its
 * Next button reopens this activity in add-on mode when the package has add-ons, or goes straight
 * to TaskFlowActivity with the budget unchanged. The add-on pass lists the sorted add-ons and lets
 * taps toggle them, recomputing updatedPrice, which Next stores as the task's updated budget. The
 * task, subcategory and package objects are handed on through the intent each time.
 */
package app.diem.requestor.home_category.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.ActivityAddonBinding;
import app.diem.requestor.home_category.api_model.DODBookingResponse;
import app.diem.requestor.home_category.api_model.SubCategoriesItem;
import app.diem.requestor.job_posting.repository.ModelTask;
import app.diem.requestor.job_posting.view.activity.TaskFlowActivity;
import app.diem.requestor.utils.DiemUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.Collections;

public class AddonActivity extends BaseActivity {
    /**
     * Inflated in onCreate; every view access below goes through it.
     */
    private ActivityAddonBinding binding;
    private SubCategoriesItem subCategoriesItem;
    /**
     * Task carried through the flow. Its budget is the base price, and it receives the final
     * updated budget before TaskFlowActivity starts.
     */
    private ModelTask modelTask;
    /**
     * Package details: its expectations override the subcategory defaults field by field, and its
     * add-on list holds the selection flags that the adapter toggles.
     */
    private DODBookingResponse dodBookingResponse;
    /**
     * Base budget plus selected add-ons. showScreenData sets it to budget + 0, and each add-on tap
     * recomputes it.
     */
    private double updatedPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(AddonActivity.this, R.layout.activity_addon);
        binding.cross.setOnClickListener(v -> onBackPressed());
        // Extras are read before showScreenData, which depends on all three objects.
        subCategoriesItem = (SubCategoriesItem) getIntent().getSerializableExtra("subcategory");
        modelTask = (ModelTask) getIntent().getSerializableExtra("ModelTaskObject");
        dodBookingResponse = (DODBookingResponse) getIntent().getSerializableExtra("dod_package_model");
        showScreenData();
        // Next routes by mode and forwards the same three objects in every branch, so selections
        // made on the add-on list travel inside dodBookingResponse.
        binding.introBtnNext.setOnClickListener(v -> {
            // Add-on mode: the computed total becomes the updated budget.
            if (getIntent().hasExtra("addon_screen")) {
                modelTask.setUpdatedBudget(updatedPrice);
                Intent intent2 = new Intent(this, TaskFlowActivity.class);
                intent2.putExtra("ModelTaskObject", modelTask);
                intent2.putExtra("subcategory", subCategoriesItem);
                intent2.putExtra("dod_package_model", dodBookingResponse);
                startActivity(intent2);
            } else {
                // First pass: if the package has add-ons, a second copy of this screen opens in
                // add-on mode. With none, the base budget is used as the updated budget and the
                // flow skips ahead.
                if (dodBookingResponse.getAddOns() != null && dodBookingResponse.getAddOns().size() > 0) {
                    Intent intent2 = new Intent(this, AddonActivity.class);
                    intent2.putExtra("addon_screen", true);
                    intent2.putExtra("ModelTaskObject", modelTask);
                    intent2.putExtra("subcategory", subCategoriesItem);
                    intent2.putExtra("dod_package_model", dodBookingResponse);
                    startActivity(intent2);
                } else {
                    Intent intent2 = new Intent(this, TaskFlowActivity.class);
                    modelTask.setUpdatedBudget(modelTask.getBudget());
                    intent2.putExtra("ModelTaskObject", modelTask);
                    intent2.putExtra("subcategory", subCategoriesItem);
                    intent2.putExtra("dod_package_model", dodBookingResponse);
                    startActivity(intent2);
                }
            }
        });
    }

    private void showScreenData() {
        // Nothing is filled or wired, including the dropdown, when no task extra was passed.
        if (modelTask != null) {
            // Whole dollars show without cents; for example, 49 shows as "$49" and 49.99 as
            // "$49.99".
            binding.priceTv.setText("$" + DiemUtils.getAmountWithCentsIfAny(modelTask.getBudget()));
            // Sets updatedPrice to the plain budget so Next has a total even before any add-on is
            // tapped.
            showTotalPrice("0");
            binding.titleTv.setText(subCategoriesItem.getName());
            binding.roleTv.setText(modelTask.getAlc_header());
            // The expectation block appears only when the subcategory has defaults. Each field
            // below prefers the package's value and falls back to the default; for example, a
            // package with only an included image still takes its included text from the defaults.
            if (subCategoriesItem.getDefaultExpectations() != null) {
                binding.topBox.setVisibility(View.VISIBLE);
                loadSection(
                        binding.whatsInculededView,
                        binding.whatsIncludedPic,
                        dodBookingResponse.getExpectations() != null && dodBookingResponse.getExpectations().getIncludedImage() != null ? dodBookingResponse.getExpectations().getIncludedImage() : subCategoriesItem.getDefaultExpectations().getIncludedImage(),
                        binding.whatsIncludedText,
                        dodBookingResponse.getExpectations() != null && dodBookingResponse.getExpectations().getIncludedText() != null ? dodBookingResponse.getExpectations().getIncludedText() : subCategoriesItem.getDefaultExpectations().getIncludedText(),
                        binding.whatsIncludedPicProgressBar
                );
                loadSection(binding.whatsNotInculededView, binding.whatsNotIncludedPic,
                        dodBookingResponse.getExpectations() != null && dodBookingResponse.getExpectations().getNotIncludedImage() != null ? dodBookingResponse.getExpectations().getNotIncludedImage() : subCategoriesItem.getDefaultExpectations().getNotIncludedImage(),
                        binding.whatsNotIncludedText,
                        dodBookingResponse.getExpectations() != null && dodBookingResponse.getExpectations().getNotIncludedText() != null ? dodBookingResponse.getExpectations().getNotIncludedText() : subCategoriesItem.getDefaultExpectations().getNotIncludedText(),
                        binding.whatsNotIncludedPicProgressBar
                );
                loadSection(binding.WhatYouCanExpectFromUsView, binding.WhatYouCanExpectFromUsPic,
                        dodBookingResponse.getExpectations() != null && dodBookingResponse.getExpectations().getExpectFromUsImage() != null ? dodBookingResponse.getExpectations().getExpectFromUsImage() : subCategoriesItem.getDefaultExpectations().getExpectFromUsImage(),
                        binding.WhatYouCanExpectFromUsText,
                        dodBookingResponse.getExpectations() != null && dodBookingResponse.getExpectations().getExpectFromUsText() != null ? dodBookingResponse.getExpectations().getExpectFromUsText() : subCategoriesItem.getDefaultExpectations().getExpectFromUsText(),
                        binding.WhatYouCanExpectFromUsPicProgressBar
                );
                loadSection(binding.WhatWeCanExpectFromYouView, binding.WhatWeCanExpectFromYouPic, dodBookingResponse.getExpectations() != null && dodBookingResponse.getExpectations().getExpectFromYouImage() != null ? dodBookingResponse.getExpectations().getExpectFromYouImage() : subCategoriesItem.getDefaultExpectations().getExpectFromYouImage(),
                        binding.WhatWeCanExpectFromYouText,
                        dodBookingResponse.getExpectations() != null && dodBookingResponse.getExpectations().getExpectFromYouText() != null ? dodBookingResponse.getExpectations().getExpectFromYouText() : subCategoriesItem.getDefaultExpectations().getExpectFromYouText(),
                        binding.WhatWeCanExpectFromYouPicProgressBar
                );
                // These copies must run after loadSection so they mirror the text just set. The
                // overlays are what stays visible when the dropdown collapses the full section.
                binding.whatsIncludedTextOverlay.setText(binding.whatsIncludedText.getText());
                binding.whatsNotIncludedTextOverlay.setText(binding.whatsNotIncludedText.getText());
            } else {
                binding.topBox.setVisibility(View.GONE);
            }
            // Add-on mode sorts the add-ons in place by their natural order before the adapter
            // reads them by index, and it hides the expectation block.
            if (getIntent().hasExtra("addon_screen")) {
                Collections.sort(dodBookingResponse.getAddOns());
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                binding.recyclerView.setAdapter(new AddonAdapter());
                binding.topBox.setVisibility(View.GONE);
            } else {
                // First pass: there is no add-on picker, the section is kept expanded with the
                // overlays hidden, and the dropdown is invisible.
                binding.selectOption.setVisibility(View.GONE);
                binding.selectOptionDetails.setVisibility(View.GONE);
                binding.expandableLayout.expand(false);
                binding.whatsInculededViewOverlay.setVisibility(View.GONE);
                binding.whatsNotInculededViewOverlay.setVisibility(View.GONE);
                binding.dropdown.setVisibility(View.INVISIBLE);
            }
            // Toggles between the full section (arrow at 180) and the collapsed view, where only
            // the overlay texts show (arrow at 0).
            binding.dropdown.setOnClickListener(v -> {
                if (binding.expandableLayout.isExpanded()) {
                    binding.dropdown.setRotation(0);
                    binding.expandableLayout.collapse(false);
                    binding.whatsInculededViewOverlay.setVisibility(View.VISIBLE);
                    binding.whatsNotInculededViewOverlay.setVisibility(View.VISIBLE);
                } else {
                    binding.dropdown.setRotation(180);
                    binding.expandableLayout.expand(false);
                    binding.whatsInculededViewOverlay.setVisibility(View.GONE);
                    binding.whatsNotInculededViewOverlay.setVisibility(View.GONE);
                }
            });
        }
    }

    private void showTotalPrice(String string) {
        // Adds the add-on sum to the budget. For example, a budget of 100.0 with "25" gives 125.0,
        // shown as "$125", and with "12.5" gives 112.5, shown as "$112.50". The argument must
        // parse as a number, or parseDouble throws.
        updatedPrice = modelTask.getBudget() + Double.parseDouble(string);
        binding.price.setText("$" + DiemUtils.getAmountWithCentsIfAny(updatedPrice));
        binding.totalPriceView.setVisibility(View.VISIBLE);
    }

    /**
     * Used when no add-on is selected: the total resets to the plain budget, but the total row
     * stays visible.
     */
    private void hideTotalPrice() {
        updatedPrice = modelTask.getBudget();
        binding.price.setText("$" + DiemUtils.getAmountWithCentsIfAny(updatedPrice));
        binding.totalPriceView.setVisibility(View.VISIBLE);
    }

    /**
     * Binds dodBookingResponse's add-on list directly, so the list and its selected flags live on
     * the package object rather than in the adapter.
     */
    public class AddonAdapter extends RecyclerView.Adapter<AddonAdapter.AddonViewHolder> {

        @NonNull
        @Override
        public AddonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(AddonActivity.this).inflate(R.layout.addon_item_view, parent, false);
            return new AddonViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull AddonViewHolder holder, int position) {
            // Prices are shown as the raw string, unlike the totals, which go through DiemUtils
            // formatting.
            holder.price_tv.setText("$" + dodBookingResponse.getAddOns().get(position).getPrice());
            holder.title_tv.setText(dodBookingResponse.getAddOns().get(position).getTitle());
            holder.role_tv.setText(dodBookingResponse.getAddOns().get(position).getDescription());
            // An orange border marks a selected add-on and a grey one an unselected add-on. Both
            // branches set the border because holders are recycled.
            if (dodBookingResponse.getAddOns().get(position).isSelected())
                holder.card.setBackground(ContextCompat.getDrawable(AddonActivity.this, R.drawable.dispute_orange_border));
            else
                holder.card.setBackground(ContextCompat.getDrawable(AddonActivity.this, R.drawable.dispute_grey_border));
        }

        @Override
        public int getItemCount() {
            return dodBookingResponse.getAddOns().size();
        }

        class AddonViewHolder extends RecyclerView.ViewHolder {
            TextView price_tv, title_tv, role_tv;
            View card;

            AddonViewHolder(@NonNull View itemView) {
                super(itemView);
                price_tv = itemView.findViewById(R.id.price_tv);
                title_tv = itemView.findViewById(R.id.title_tv);
                role_tv = itemView.findViewById(R.id.role_tv);
                card = itemView.findViewById(R.id.card);
                // A tap flips the add-on's selected flag, redraws every row so the borders match,
                // then recomputes the total.
                card.setOnClickListener(view -> {
                    try {
                        // If the holder has no position, getAdapterPosition returns -1 and get
                        // throws. The catch only prints the trace, and in that case no flag or
                        // total changes.
                        if (dodBookingResponse.getAddOns().get(getAdapterPosition()).isSelected())
                            dodBookingResponse.getAddOns().get(getAdapterPosition()).setSelected(false);
                        else
                            dodBookingResponse.getAddOns().get(getAdapterPosition()).setSelected(true);
                        notifyDataSetChanged();
                        calculatePrice();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }

        private void calculatePrice() {
            // Sums the prices of the selected add-ons. For example, selections "10" and "12.5"
            // give 22.5, so the total becomes budget + 22.5. A non-numeric price throws
            // NumberFormatException, which the click handler catches.
            double priceToBeAdded = 0;
            boolean isSelected = false;
            for (DODBookingResponse.Addon addon : dodBookingResponse.getAddOns()) {
                if (addon.isSelected()) {
                    isSelected = true;
                    priceToBeAdded += Double.parseDouble(addon.getPrice());
                }
            }
            // With nothing selected, the total falls back to the plain budget via hideTotalPrice.
            if (isSelected)
                showTotalPrice(String.valueOf(priceToBeAdded));
            else
                hideTotalPrice();
        }
    }

    /**
     * A section is hidden only when both its image URL and its text are null or empty. Otherwise
     * the image and the text are each shown or hidden on their own.
     */
    private void loadSection(View main,
                             ImageView imageView,
                             String url,
                             TextView textView,
                             String text,
                             ProgressBar progressBar) {
        if ((url == null || url.isEmpty()) && (text == null || text.isEmpty()))
            main.setVisibility(View.GONE);
        else {
            main.setVisibility(View.VISIBLE);
            loadImage(progressBar, imageView, url, R.drawable.without_border_img);
            loadText(textView, text);
        }
    }

    private void loadText(TextView textView, String text) {
        if (text == null || text.isEmpty())
            textView.setVisibility(View.GONE);
        else {
            textView.setVisibility(View.VISIBLE);
            // Removes real newlines and then the two-character sequence backslash-n without adding
            // spaces, so "Line1\nLine2" becomes "Line1Line2".
            textView.setText(text.replace("\n", "").replace("\\n", ""));
        }
    }

    private void loadImage(ProgressBar progressBar, ImageView imageView, String url, int placeholderRes) {
        // The Load constructor starts the request; the instance itself is not kept.
        new Load(progressBar, imageView, url, placeholderRes);
    }

    /**
     * Does all its work in the constructor. An empty URL hides both the image and the spinner;
     * otherwise it starts a Glide load into the image view.
     */
    class Load {
        public Load(ProgressBar progressBar, ImageView imageView, String url, int placeholderRes) {
            if (url == null || url.isEmpty()) {
                progressBar.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
            } else {
                // The spinner shows while the image loads and is hidden once the image is ready
                // or has failed.
                progressBar.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
                // The same drawable serves as the placeholder during loading and as the error
                // image on failure.
                RequestOptions requestOptions = new RequestOptions()
                        .error(placeholderRes)
                        .placeholder(placeholderRes);
                // Using the view's context ties the request to that context's lifecycle.
                Glide.with(imageView.getContext())
                        .load(url)
                        .apply(requestOptions)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                if (progressBar != null)
                                    progressBar.setVisibility(View.GONE);
                                // Returning false lets Glide still set the error drawable on the
                                // view.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                if (progressBar != null)
                                    progressBar.setVisibility(View.GONE);
                                // Returning false lets Glide set the loaded drawable on the view
                                // itself.
                                return false;
                            }

                        }).into(imageView);
            }
        }
    }
}

/*
 * Binds a list of SubCategoriesItem rows into RecyclerView cells, drawing DOD items in one style
 * (separate name view, price, job day and an optional extra-time line) and other items in a plain
 * style with a coloured name bar. Holders are reused across both kinds, so each branch of
 * onBindViewHolder sets the visibility of the views the other branch changes. For DOD items
 * getSelectedPrice sorts the item's booking data by price in place and marks the cheapest entry
 * selected, so binding changes the model. Taps go through SubCategoryClickListener with the item
 * at the tapped row.
 */
package app.diem.requestor.home_category.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.home_category.api_model.SubCategoriesItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Collections;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    private Context context;
    /**
     * Kept by reference, not copied, so later changes to the caller's list reach the adapter's
     * rows once it is notified.
     */
    private List<SubCategoriesItem> subCatList;
    private SubCategoryClickListener listener;

    public CategoryAdapter(Context context, List<SubCategoriesItem> subCatList, SubCategoryClickListener listener) {
        this.context = context;
        this.subCatList = subCatList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.row_subcategory_item, parent, false);
        return new CategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        SubCategoriesItem popularItemModel = subCatList.get(position);
        holder.popularItemNameTV.setText(popularItemModel.getName());
        if (popularItemModel.isDOD()) {
            holder.topView.setVisibility(View.GONE);
            if (popularItemModel.getDodJobDay() != null) {
                holder.headertime.setText(popularItemModel.getDodJobDay());
            }
            // The extra-time line shows only when its text is non-empty and the item is also smart
            // DOD; every other case hides it.
            if (popularItemModel.getDodJobExtraTime() != null && !popularItemModel.getDodJobExtraTime().isEmpty()) {
                holder.middletime.setText(popularItemModel.getDodJobExtraTime());
                if (popularItemModel.isSmartDOD()) {
                    holder.middletime.setVisibility(View.VISIBLE);

                } else {
                    holder.middletime.setVisibility(View.GONE);
                }
            } else
                holder.middletime.setVisibility(View.GONE);
            // getSelectedPrice runs once per call here, each time re-sorting the booking data and
            // marking the cheapest entry; an item with no booking data shows just "$".
            holder.dodPrice.setText("$" + getSelectedPrice(popularItemModel));
            holder.smartDodPrice.setText("$" + getSelectedPrice(popularItemModel));
            holder.dodPrice.setVisibility(View.VISIBLE);
            holder.smartDodPrice.setVisibility(View.VISIBLE);
            holder.view.setBackgroundColor(ContextCompat.getColor(context, R.color.dod_color));
            holder.dodPrice.setVisibility(View.VISIBLE);
            // The later visibility calls win, so a DOD row ends with dodPrice shown and
            // smartDodPrice hidden even though both were made visible just above.
            holder.smartDodPrice.setVisibility(View.GONE);
            holder.dod_name.setVisibility(View.VISIBLE);
            holder.dod_name.setText(popularItemModel.getName());
            holder.popularItemNameTV.setVisibility(View.GONE);
            // The background colour set on view above is not seen on DOD rows, because view is
            // hidden here.
            holder.view.setVisibility(View.GONE);
            // A non-empty URL is loaded centre-cropped with the placeholder shown while loading
            // and on error; TextUtils.isEmpty also treats null as empty, so a null URL loads the
            // placeholder directly.
            if (!TextUtils.isEmpty(popularItemModel.getImage())) {
                Glide.with(holder.popularItemIV.getContext())
                        .load(popularItemModel.getImage())
                        .apply(new RequestOptions().centerCrop()
                                .error(R.drawable.placeholder_img)
                                .placeholder(R.drawable.placeholder_img))
                        .into(holder.popularItemIV);
            } else {
                Glide.with(holder.popularItemIV.getContext())
                        .load(R.drawable.placeholder_img)
                        .into(holder.popularItemIV);
            }
        } else {
            // Every DOD-only view is hidden, and the plain name and coloured view that the DOD
            // bind hides are shown again, because holders are recycled between DOD and plain rows.
            holder.view.setBackgroundColor(ContextCompat.getColor(context, R.color.category_title_color));
            holder.view.setVisibility(View.VISIBLE);
            holder.popularItemNameTV.setVisibility(View.VISIBLE);
            holder.dodPrice.setVisibility(View.GONE);
            holder.smartDodPrice.setVisibility(View.GONE);
            holder.dod_name.setVisibility(View.GONE);
            holder.topView.setVisibility(View.GONE);
            holder.middletime.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(popularItemModel.getImage())) {
                Glide.with(holder.popularItemIV.getContext())
                        .load(popularItemModel.getImage())
                        .apply(new RequestOptions().centerCrop()
                                .error(R.drawable.placeholder_img)
                                .placeholder(R.drawable.placeholder_img))
                        .into(holder.popularItemIV);
            } else {
                Glide.with(holder.popularItemIV.getContext())
                        .load(R.drawable.placeholder_img)
                        .into(holder.popularItemIV);
            }
        }
    }

    /**
     * Sorts the item's booking list in place by ascending numeric price, marks the first entry
     * selected and returns its price string as stored; null or empty booking data returns an empty
     * string. Example: prices "12.5", "8" and "20" sort to "8", "12.5", "20", so the entry priced
     * "8" is selected and "8" is returned.
     */
    public String getSelectedPrice(SubCategoriesItem dodSubCategoryItem) {
        if (dodSubCategoryItem.getDodBookingData() != null && dodSubCategoryItem.getDodBookingData().size() > 0) {
            Collections.sort(dodSubCategoryItem.getDodBookingData(), (lhs, rhs) -> {
                try {
                    // A null or non-numeric price throws here; the catch falls through to return
                    // 0, so that pair is treated as equal and such entries can land anywhere in
                    // the order.
                    if (Double.parseDouble(lhs.getPrice()) < Double.parseDouble(rhs.getPrice()))
                        return -1;
                    else if (Double.parseDouble(lhs.getPrice()) > Double.parseDouble(rhs.getPrice()))
                        return 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            });
            dodSubCategoryItem.getDodBookingData().get(0).setSelected(true);
            return dodSubCategoryItem.getDodBookingData().get(0).getPrice();
        }
        return "";
    }

    @Override
    public int getItemCount() {
        // A null list would throw here, so the constructor needs a non-null list.
        return subCatList.size();
    }

    /**
     * Receives the item for a tapped row; each holder's click handler calls it.
     */
    public interface SubCategoryClickListener {
        void onSubCategoryClicked(SubCategoriesItem subCategoriesItem);
    }

    /**
     * Looks up its views once when created and registers one click listener; onBindViewHolder only
     * fills and shows or hides them.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView popularItemNameTV, dod_name, dodPrice, smartDodPrice, headertime, middletime;
        private ImageView popularItemIV;
        private View view, topView;

        CategoryViewHolder(View itemView) {
            super(itemView);
            popularItemIV = itemView.findViewById(R.id.popular_recycler_iv);
            popularItemNameTV = itemView.findViewById(R.id.popular_recycler_item_name_tv);
            dod_name = itemView.findViewById(R.id.dod_name);
            dodPrice = itemView.findViewById(R.id.dod_price);
            smartDodPrice = itemView.findViewById(R.id.smart_dod_price);
            view = itemView.findViewById(R.id.view);
            headertime = itemView.findViewById(R.id.headerTime);
            middletime = itemView.findViewById(R.id.middletime);
            topView = itemView.findViewById(R.id.topView);
            // The position is read when the row is tapped, not when the holder is created, so a
            // reused holder reports the row it currently shows.
            itemView.setOnClickListener(view -> listener.onSubCategoryClicked(subCatList.get(getAdapterPosition())));
        }
    }
}

/*
 * Binds RecentJobsResponse items into RecyclerView rows showing a title, a dollar price, a
 * relative posted time and the first image. DOD jobs show their tax-inclusive price; for other
 * jobs getOfferPrice looks for the offer whose id matches the job's offer id and falls back to the
 * job budget. Taps pass the item at the tapped row to RecentJobListener.
 */
package app.diem.requestor.home_category.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.home_category.Repository.RecentJobModel;
import app.diem.requestor.home_category.api_model.RecentJobsResponse;
import app.diem.requestor.utils.DiemUtils;
import app.diem.requestor.utils.TimeUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class RecentJobAdapter extends RecyclerView.Adapter<RecentJobAdapter.RecentJobViewHolder> {

    /**
     * Kept by reference, so the adapter shows whatever the caller's list holds once notified of
     * changes.
     */
    private List<RecentJobsResponse> recentJobList;
    private RecentJobListener listener;

    public RecentJobAdapter(List<RecentJobsResponse> recentJobList, RecentJobListener listener) {
        this.recentJobList = recentJobList;
        this.listener = listener;
    }


    @NonNull
    @Override
    public RecentJobViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recent_job_row, parent, false);
        return new RecentJobViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentJobViewHolder holder, int position) {

        RecentJobsResponse item = recentJobList.get(position);

        // Both price sources go through DiemUtils.getAmountAfterTwoDecimal before the dollar sign
        // is prefixed.
        if (item.isDOD())
            holder.currencyTV.setText("$" + DiemUtils.getAmountAfterTwoDecimal(item.getPriceWithTax()));
        else
            holder.currencyTV.setText("$" + DiemUtils.getAmountAfterTwoDecimal(getOfferPrice(item)));
        holder.titleTV.setText(item.getTitle());
        // A completion date of 0 is treated as absent, so the row falls back to the creation time.
        if (item.getComplete_date() != 0)
            holder.timeTv.setText(TimeUtils.getPostedTime(item.getComplete_date()));
        else
            holder.timeTv.setText(TimeUtils.getPostedTime(item.getCreatedAt()));

        // The remote image is loaded only when the image list is non-null and non-empty and its
        // first entry has a non-empty URL; every other case loads the placeholder drawable with
        // the same options.
        if (item.getImage() != null && item.getImage().size() > 0 && item.getImage().get(0).getImageurl() != null && !item.getImage().get(0).getImageurl().isEmpty()) {
            Glide.with(holder.imageView.getContext())
                    .load(item.getImage().get(0).getImageurl())
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.placeholder_img)
                            .error(R.drawable.placeholder_img))
                    .into(holder.imageView);
        } else {
            Glide.with(holder.imageView.getContext())
                    .load(R.drawable.placeholder_img)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.placeholder_img)
                            .error(R.drawable.placeholder_img))
                    .into(holder.imageView);
        }
    }

    /**
     * Returns the price of the first offer whose id equals the job's offer id, ignoring case. If
     * no offer matches, or a null offer list or job offer id makes the loop throw, the job's
     * budget is returned. Example: offer id "a1" with offers "A1" at "25" and "b2" at "30" returns
     * "25".
     */
    private String getOfferPrice(RecentJobsResponse item) {
        try {
            for (int i = 0; i < item.getOffers().size(); i++) {
                if (item.getOfferId().equalsIgnoreCase(item.getOffers().get(i).getOfferId()))
                    return item.getOffers().get(i).getOfferPrice();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return item.getBudget();
    }

    @Override
    public int getItemCount() {
        return recentJobList.size();
    }

    public interface RecentJobListener {
        void onRecentJobClicked(RecentJobsResponse item);
    }

    class RecentJobViewHolder extends RecyclerView.ViewHolder {

        private TextView titleTV, currencyTV, timeTv;
        private ImageView imageView;

        public RecentJobViewHolder(View itemView) {
            super(itemView);
            this.titleTV = itemView.findViewById(R.id.title_tv);
            this.currencyTV = itemView.findViewById(R.id.currency_tv);
            this.timeTv = itemView.findViewById(R.id.time_tv);
            this.imageView = itemView.findViewById(R.id.recent_job_image_view);
            // The position is read at tap time, so a reused holder passes the item it currently
            // shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRecentJobClicked(recentJobList.get(getAdapterPosition()));
                }
            });
        }
    }


    /**
     * Builds five entries that all reference one RecentJobModel instance, so changing that model
     * changes every entry.
     */
    private List<RecentJobModel> getRecentItems() {
        List<RecentJobModel> items = new ArrayList<>();
        RecentJobModel model = new RecentJobModel("Lawn Mowing", "$10", "20 min ago", R.drawable.lawncare);
        items.add(model);
        items.add(model);
        items.add(model);
        items.add(model);
        items.add(model);
        return items;
    }

}

/*
 * Shows place predictions as RecyclerView rows, each with its main and secondary text, and passes
 * a row tap, as a position, to the listener given at construction. getItemCount and
 * onBindViewHolder both read predictionList, and updateData replaces it and redraws every row.
 */
package app.diem.requestor.location.view_model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.location.repository.Prediction;

import java.util.List;

/**
 * Adapter to list the searched location.
 */
public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.LocationViewHolder> {
    /**
     * Holds only the most recently bound prediction, since each bind overwrites it, so it never
     * tracks a particular row.
     */
    private Prediction prediction;
    private LocationListener listener;
    private List<Prediction> predictionList;

    /**
     * getItemCount calls size on this list without a check, so it must be non-null, here and in
     * updateData.
     */
    public LocationAdapter(LocationListener listener, List<Prediction> predictionList) {
        this.listener = listener;
        this.predictionList = predictionList;
    }

    @NonNull
    @Override
    public LocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_location_name, parent, false);
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationViewHolder holder, int position) {
        try {
            prediction = predictionList.get(position);
            // A null structured formatting sets both texts to empty, so a recycled row does not
            // keep the previous item's text.
            holder.primaryTV.setText(prediction.getStructuredFormatting() != null ? prediction.getStructuredFormatting().getMainText() : "");
            holder.secondaryTV.setText(prediction.getStructuredFormatting() != null ? prediction.getStructuredFormatting().getSecondaryText() : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return predictionList.size();
    }

    /**
     * Swaps the list by reference and redraws all rows, because the item count and the bound text
     * both come from the new list.
     */
    public void updateData(List<Prediction> predictionList) {
        this.predictionList = predictionList;
        notifyDataSetChanged();
    }

    class LocationViewHolder extends RecyclerView.ViewHolder {
        private TextView primaryTV, secondaryTV;

        LocationViewHolder(@NonNull View itemView) {
            super(itemView);
            primaryTV = itemView.findViewById(R.id.location_primary_name_tv);
            secondaryTV = itemView.findViewById(R.id.location_secondary_name_tv);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the row's position when it is tapped rather than when it was bound, so
                    // the position stays current after rows shift.
                    listener.onPlaceClicked(getAdapterPosition());
                }
            });
        }
    }

    public interface LocationListener {
        void onPlaceClicked(int position);
    }
}

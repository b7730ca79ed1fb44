/*
 * Binds a list of charges into rows of the row_extend_time_item layout, one row per charge. The
 * isView flag, fixed at construction, picks which of the layout's two halves is shown. The holder
 * hides the remove control once, so no charge row ever offers removal.
 */
package app.diem.requestor.my_project.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.my_project.api_model.assigned_project.OffersItem;
import app.diem.requestor.utils.DiemUtils;

import java.util.List;

public class ChargeAdapter extends RecyclerView.Adapter<ChargeAdapter.MyViewHolder> {

    private boolean isView = false;
    /**
     * Read on every bind and size query, so it must be non-null. The adapter holds the caller's
     * list itself, so changes made by the caller appear only after the caller notifies the
     * adapter.
     */
    private List<OffersItem.Charge> chargeList;

    public ChargeAdapter(boolean isView, List<OffersItem.Charge> chargeList) {
        this.isView = isView;
        this.chargeList = chargeList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChargeAdapter.MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_extend_time_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChargeAdapter.MyViewHolder holder, int position) {
        // Both modes show the same title and tax-inclusive price, as "$" followed by DiemUtils'
        // two-decimal rendering; only the target views differ. Each branch sets both halves'
        // visibility, so the result does not depend on the layout's initial state.
        if (isView) {
            holder.view2.setVisibility(View.VISIBLE);
            holder.view1.setVisibility(View.GONE);
            holder.category.setText(chargeList.get(position).getTitle());
            holder.category_amount.setText("$" + DiemUtils.getAmountAfterTwoDecimal(chargeList.get(position).getPriceWithtax()));
        } else {
            holder.view2.setVisibility(View.GONE);
            holder.view1.setVisibility(View.VISIBLE);
            holder.extend.setText("$" + DiemUtils.getAmountAfterTwoDecimal(chargeList.get(position).getPriceWithtax()));
            holder.extend_tv.setText(chargeList.get(position).getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return chargeList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private View view1,view2;
        private TextView extend, extend_tv, extend_remove, category, category_amount;

        MyViewHolder(View view) {
            super(view);
            view1 = view.findViewById(R.id.view1);
            view2 = view.findViewById(R.id.view2);
            category = view.findViewById(R.id.category);
            category_amount = view.findViewById(R.id.category_amount);
            extend = view.findViewById(R.id.extend);
            extend_tv = view.findViewById(R.id.extend_tv);
            extend_remove = view.findViewById(R.id.extend_remove);
            // Hidden once per holder; onBindViewHolder never shows it, so it stays hidden when the
            // holder is reused.
            extend_remove.setVisibility(View.GONE);
        }
    }
}

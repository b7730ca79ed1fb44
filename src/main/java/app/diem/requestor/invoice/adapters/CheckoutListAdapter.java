/*
 * Fills a RecyclerView with one row per PaymentDetail in the list passed to the constructor. The
 * adapter keeps that list and reads it on every bind, so getItemCount always reports its current
 * size. Each row shows a 1-based number, a title chosen by checkout type, a status label mapped
 * from the raw status string, and two amounts prefixed with "$".
 */
package app.diem.requestor.invoice.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.invoice.models.PaymentDetail;

import java.util.List;

public class CheckoutListAdapter extends RecyclerView.Adapter<CheckoutListAdapter.AdapterViewHolder> {

    private List<PaymentDetail> checkoutList;
    private onItemClickListener onItemClickListener;

    public CheckoutListAdapter(onItemClickListener onItemClickListener, List<PaymentDetail> checkoutList) {
        this.onItemClickListener = onItemClickListener;
        this.checkoutList = checkoutList;
    }

    @Override
    public CheckoutListAdapter.AdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdapterViewHolder(LayoutInflater.from((parent).getContext()).inflate(R.layout.row_checkout_list_item, parent, false));
    }


    @Override
    public void onBindViewHolder(CheckoutListAdapter.AdapterViewHolder holder, int position) {
        // position is zero-based, so the first row shows "1".
        holder.number.setText(String.valueOf(position + 1));
        // Comparing from the literal side means a null checkoutType falls through to the title
        // branch; only "mainCheckout" rows show extraAddonTitle.
        if ("mainCheckout".equals(checkoutList.get(position).getCheckoutType())) {
            holder.item.setText(checkoutList.get(position).getExtraAddonTitle());
        } else {
            holder.item.setText(checkoutList.get(position).getTitle());
        }
        holder.status.setText(getStatus(checkoutList.get(position).getCheckoutStatus()));
        // The stored strings are appended after "$" with no number formatting, so a price of
        // "12.5" shows as "$12.5".
        holder.price.setText("$" + checkoutList.get(position).getPrice());
        holder.total_price.setText("$" + checkoutList.get(position).getPriceWithtax());
    }

    /**
     * Lowercases before comparing, so "RELEASED" and "released" both give "Confirmed"; any status
     * outside the six known values yields an empty label.
     */
    private String getStatus(String s) {
        if ("released".equals(s.toLowerCase())) {
            return "Confirmed";
        } else if ("authorized".equals(s.toLowerCase())) {
            return "Pending";
        } else if ("cancelled".equals(s.toLowerCase())) {
            return "Cancelled";
        } else if ("refunded".equals(s.toLowerCase())) {
            return "Refund";
        } else if ("failed".equals(s.toLowerCase())) {
            return "Failed";
        } else if ("expired".equals(s.toLowerCase())) {
            return "Expired";
        } else {
            return "";
        }
    }

    @Override
    public int getItemCount() {
        return this.checkoutList.size();
    }


    /**
     * Looks up each child view once per inflated row, so binding only sets text and repeats no
     * findViewById calls.
     */
    class AdapterViewHolder extends RecyclerView.ViewHolder {


        private View bg;
        private TextView number;
        private TextView item;
        private TextView status;
        private TextView price;
        private TextView total_price;

        AdapterViewHolder(View view) {
            super(view);
            bg = view.findViewById(R.id.bg);
            number = view.findViewById(R.id.number);
            item = view.findViewById(R.id.item);
            status = view.findViewById(R.id.status);
            price = view.findViewById(R.id.price);
            total_price = view.findViewById(R.id.total_price);
        }
    }

    /**
     * Callback that receives a row position.
     */
    public interface onItemClickListener {
        void onExtendTimeItemClick(int position);
    }
}

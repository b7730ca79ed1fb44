/*
 * Lists a listing's extended services, which are time extensions and add-ons, in the
 * row_extend_time_item layout, in either a read-only or an editable mode chosen at construction.
 * Each row is classified by its data: a non-empty tax-inclusive extension price marks an
 * extension, an addedBy of "jobber" marks a jobber add-on, and any other item with a title is a
 * plain add-on. In editable mode, extensions and jobber add-ons offer a remove control. After
 * confirmation that control passes the row's position to the onItemClickListener, and the adapter
 * never changes the list itself.
 */
package app.diem.requestor.my_project.view.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.my_project.api_model.assigned_project.OffersItem;
import app.diem.requestor.utils.CommonDialogs;
import app.diem.requestor.utils.DiemUtils;

import co.chatsdk.ui.utils.ToastHelper;

import java.util.List;

public class ExtendTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, which getItemCount treats as an empty list.
     */
    private List<OffersItem.ExtendedService> extendedServiceList;
    /**
     * May be null, in which case confirmed removals are dropped.
     */
    private ExtendTimeAdapter.onItemClickListener onItemClickListener;
    private boolean isView = false;

    public ExtendTimeAdapter(boolean isView, ExtendTimeAdapter.onItemClickListener onItemClickListener, List<OffersItem.ExtendedService> extendedServiceList) {
        this.isView = isView;
        this.onItemClickListener = onItemClickListener;
        this.extendedServiceList = extendedServiceList;
    }


    /**
     * Every holder created here is a PicViewHolder, which is what makes the casts in
     * onBindViewHolder hold.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PicViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_extend_time_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Read-only mode fills the category half. For example, an extension whose time is "2
        // hours" reads "2 hours - Extension" here, while the editable branch below shows it as
        // "Extension - 2 hours".
        if (isView) {
            ((PicViewHolder) holder).view2.setVisibility(View.VISIBLE);
            ((PicViewHolder) holder).view1.setVisibility(View.GONE);

            // Extensions use the tax-inclusive extension price, jobber add-ons use priceWithtax
            // and other add-ons the plain price. Each is shown as "$" followed by DiemUtils'
            // two-decimal formatting.
            if (!TextUtils.isEmpty(extendedServiceList.get(position).getExtensionPriceWithTax())) {
                ((PicViewHolder) holder).category_amount.setText("$" + DiemUtils.getAmountAfterTwoDecimal(extendedServiceList.get(position).getExtensionPriceWithTax()));
                ((PicViewHolder) holder).category.setText(extendedServiceList.get(position).getExtensionTime() + " - Extension");
            } else {
                if (TextUtils.equals(extendedServiceList.get(position).getAddedBy(), "jobber")) {
                    ((PicViewHolder) holder).category_amount.setText("$" + DiemUtils.getAmountAfterTwoDecimal(extendedServiceList.get(position).getPriceWithtax()));
                    ((PicViewHolder) holder).category.setText(extendedServiceList.get(position).getTitle());
                } else if (!TextUtils.isEmpty(extendedServiceList.get(position).getTitle())) {
                    ((PicViewHolder) holder).category_amount.setText("$" + DiemUtils.getAmountAfterTwoDecimal(extendedServiceList.get(position).getPrice()));
                    ((PicViewHolder) holder).category.setText(extendedServiceList.get(position).getTitle());
                }
            }
        } else {
            ((PicViewHolder) holder).view2.setVisibility(View.GONE);
            ((PicViewHolder) holder).view1.setVisibility(View.VISIBLE);
            // Editable mode fills the extend half and sets the remove control's visibility in each
            // branch, because a holder can be reused for a row of a different kind.
            if (!TextUtils.isEmpty(extendedServiceList.get(position).getExtensionPriceWithTax())) {
                ((PicViewHolder) holder).extend.setText("$" + DiemUtils.getAmountAfterTwoDecimal(extendedServiceList.get(position).getExtensionPriceWithTax()));
                ((PicViewHolder) holder).extend_tv.setText("Extension - " + extendedServiceList.get(position).getExtensionTime());
                ((PicViewHolder) holder).extend_remove.setVisibility(View.VISIBLE);
            } else {
                // Jobber add-ons show the remove control. Other titled add-ons set it INVISIBLE
                // rather than GONE, so it keeps its space in the row.
                if (TextUtils.equals(extendedServiceList.get(position).getAddedBy(), "jobber")) {
                    ((PicViewHolder) holder).extend.setText("$" + DiemUtils.getAmountAfterTwoDecimal(extendedServiceList.get(position).getPriceWithtax()));
                    ((PicViewHolder) holder).extend_tv.setText(extendedServiceList.get(position).getTitle());
                    ((PicViewHolder) holder).extend_remove.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(extendedServiceList.get(position).getTitle())) {
                    ((PicViewHolder) holder).extend.setText("$" + DiemUtils.getAmountAfterTwoDecimal(extendedServiceList.get(position).getPrice()));
                    ((PicViewHolder) holder).extend_tv.setText(extendedServiceList.get(position).getTitle());
                    ((PicViewHolder) holder).extend_remove.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        if (extendedServiceList != null)
            return extendedServiceList.size();
        else
            return 0;
    }

    public class PicViewHolder extends RecyclerView.ViewHolder {
        private View view1, view2;
        private TextView category, category_amount, extend, extend_tv, extend_remove;

        public PicViewHolder(View itemView) {
            super(itemView);

            view1 = itemView.findViewById(R.id.view1);
            view2 = itemView.findViewById(R.id.view2);
            category = itemView.findViewById(R.id.category);
            category_amount = itemView.findViewById(R.id.category_amount);
            extend = itemView.findViewById(R.id.extend);
            extend_tv = itemView.findViewById(R.id.extend_tv);
            extend_remove = itemView.findViewById(R.id.extend_remove);

            // Only extensions and jobber add-ons get a confirmation dialog, each with its own
            // message. getAdapterPosition is read again when OK is pressed; a row without a
            // position, at the tap or at OK, is ignored.
            extend_remove.setOnClickListener(v -> {
                // Checked before the list is read, since a row that is being removed or not yet
                // laid out has no position to index with.
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                // Connectivity is checked when the control is tapped, before the dialog opens, and
                // not again at confirmation.
                if (DiemUtils.isNetworkConnected(extend_remove.getContext())) {
                    // The same classification as in binding picks the dialog message. A plain
                    // add-on fails both tests, so a tap on it does nothing.
                    if (!TextUtils.isEmpty(extendedServiceList.get(getAdapterPosition()).getExtensionPriceWithTax())) {
                        CommonDialogs.showAlertWithTwoButton(v.getContext(), v.getContext().getString(R.string.extend_remove_alert_message)
                                , v.getContext().getString(R.string.CANCEL), v.getContext().getString(R.string.OK), value -> {
                                    if (value && getAdapterPosition() != RecyclerView.NO_POSITION) {
                                        if (onItemClickListener != null)
                                            onItemClickListener.onItemClick(getAdapterPosition());
                                    }
                                });
                    } else {
                        if (TextUtils.equals(extendedServiceList.get(getAdapterPosition()).getAddedBy(), "jobber")) {
                            CommonDialogs.showAlertWithTwoButton(v.getContext(), v.getContext().getString(R.string.addon_remove_alert_message),
                                    v.getContext().getString(R.string.CANCEL), v.getContext().getString(R.string.OK), value -> {
                                        if (value && getAdapterPosition() != RecyclerView.NO_POSITION) {
                                            if (onItemClickListener != null)
                                                onItemClickListener.onItemClick(getAdapterPosition());
                                        }
                                    });
                        }
                    }
                } else
                    ToastHelper.show(extend_remove.getContext(), extend_remove.getContext().getString(R.string.internet_error));
            });
        }
    }

    /**
     * Receives the adapter position of a confirmed removal. The adapter changes nothing itself, so
     * any change to the list has to be made and notified by the implementer.
     */
    public interface onItemClickListener {
        void onItemClick(int position);
    }

}

/*
 * Fills the rows of a project list for one tab of the host fragment. The tab index, fixed at
 * construction, decides which dates, labels, buttons and click actions each row gets. Tab 0 marks
 * DOD rows as awaiting confirmation. Tab 2 shows completion dates and an invoice button. Tab 3
 * shows a cancel, dispute or last-updated date with a status label, and any other tab keeps the
 * default details label. DOD rows are priced by getTotalPrice and other rows by the accepted offer
 * or the budget. The accepted offer is found by matching the project's offer id, ignoring case.
 */
package app.diem.requestor.my_project.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.invoice.ViewInvoiceActivity;
import app.diem.requestor.my_project.api_model.open_project.OpenProjectResponse;
import app.diem.requestor.my_project.view.activity.DODOpenProjectActivity;
import app.diem.requestor.my_project.view.activity.OpenDetailActivity;
import app.diem.requestor.my_project.view.fragment.MyProjectFragment;
import app.diem.requestor.utils.DiemUtils;
import app.diem.requestor.utils.TimeUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class OpenProjectAdapter extends RecyclerView.Adapter<OpenProjectAdapter.OpenViewHolder> {

    /**
     * Used to inflate rows and to start the detail and invoice activities.
     */
    private Context context;
    private MyProjectFragment myProjectFragment;
    /**
     * Set once in the constructor and never changed, so every row of one adapter takes the same
     * tab branch in onBindViewHolder and in the click listener.
     */
    private int index;
    /**
     * Stored by reference; the invoice click reads it again through the position tag, and the row
     * click through the adapter position.
     */
    private List<OpenProjectResponse> openProjectList;

    public OpenProjectAdapter(Context context, MyProjectFragment myProjectFragment, int tabindex, List<OpenProjectResponse> openProjectList) {
        this.context = context;
        this.myProjectFragment = myProjectFragment;
        this.index = tabindex;
        this.openProjectList = openProjectList;
    }

    /**
     * Returns the raw, unformatted price of the first offer whose id equals OfferId, ignoring
     * case. Null or empty offers, a null id, no match or an exception give null. The caller then
     * formats the price, or falls back to the budget on null.
     */
    private String getOfferPrice(OpenProjectResponse openProjectResponse, String OfferId) {
        try {
            if (openProjectResponse.getOffers() != null && openProjectResponse.getOffers().size() > 0) {
                for (int i = 0; i < openProjectResponse.getOffers().size(); i++) {
                    if (OfferId != null && OfferId.equalsIgnoreCase(openProjectResponse.getOffers().get(i).getId()))
                        return openProjectResponse.getOffers().get(i).getOfferPrice();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Adds the price with tax, the accepted offer's tip (null counts as 0), each listed
     * extension's taxed price, the accepted extension's taxed price, and the non-empty taxed
     * add-ons and charges. Example: price with tax "50", tip "5", one listed extension "15" and
     * one charge "2.5" give 72.5, formatted from "72.5". Without a matching offer only the price
     * with tax is formatted. Unlike the assigned list, listed extensions are parsed from the taxed
     * price directly, with no untaxed fallback.
     */
    private String getTotalPrice(OpenProjectResponse datum) {
        app.diem.requestor.my_project.api_model.open_project.OffersItem offersItem = getOfferModel(datum);
        if (offersItem != null) {
            double totalPrice = Double.parseDouble(datum.getPriceWithTax());
            double jobberTip = Double.parseDouble(offersItem.getJobber_tip() == null ? "0" : offersItem.getJobber_tip());
            totalPrice += jobberTip;
            if (offersItem.getExtendedService() != null) {
                if (offersItem.getExtendedService().getExtendedServiceList() != null) {
                    for (app.diem.requestor.my_project.api_model.open_project.OffersItem.ExtendedService extensionModel : offersItem.getExtendedService().getExtendedServiceList()) {
                        totalPrice += Double.parseDouble(extensionModel.getExtensionPriceWithTax());
                    }
                }
                if (offersItem.getExtendedService().getExtensionPriceWithTax() != null)
                    totalPrice += Double.parseDouble(offersItem.getExtendedService().getExtensionPriceWithTax());
            }
            // Add-ons and charges are typed with the assigned_project model's nested classes, even
            // though the offer comes from the open_project model.
            if (offersItem.getAddOns() != null && offersItem.getAddOns().size() > 0)
                for (app.diem.requestor.my_project.api_model.assigned_project.OffersItem.ExtendedService extensionModel : offersItem.getAddOns()) {
                    if (!TextUtils.isEmpty(extensionModel.getPriceWithtax())) {
                        totalPrice += Double.parseDouble(extensionModel.getPriceWithtax());
                    }
                }

            if (offersItem.getCharge() != null && offersItem.getCharge().getList().size() > 0) {
                for (app.diem.requestor.my_project.api_model.assigned_project.OffersItem.Charge extensionModel : offersItem.getCharge().getList()) {
                    if (!TextUtils.isEmpty(extensionModel.getPriceWithtax())) {
                        totalPrice += Double.parseDouble(extensionModel.getPriceWithtax());
                    }
                }
            }
            return DiemUtils.getAmountAfterTwoDecimal(String.valueOf(totalPrice));
        }
        return DiemUtils.getAmountAfterTwoDecimal(datum.getPriceWithTax());
    }

    @NonNull
    @Override
    public OpenViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_my_project_open, parent, false);
        return new OpenViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final OpenViewHolder holder, int position) {
        final OpenProjectResponse openItem = openProjectList.get(position);
        // Set before the null check, so even a null entry gets the default label. Tabs 2 and 3
        // overwrite it below.
        holder.viewDetailTV.setText("View Details");
        if (openItem != null) {
            // Each non-null project goes to the fragment on every bind, before its views are
            // filled.
            if (myProjectFragment != null)
                myProjectFragment.handlePushClickIntent(openItem, null);

            holder.order_number.setText(openItem.getOrder_num() != null ? "Order #" + openItem.getOrder_num() : "");
            holder.titleTv.setText(openItem.getTitle());
            holder.typeTv.setText(openItem.getCategoryName());

            // The creation date is the default date line; tabs 2 and 3 replace it.
            holder.postedTimeTv.setText(TimeUtils.getFormatDate(openItem.getCreatedAt(), "EEEE, MMM dd, yyyy"));
            if (openItem.getOffers() != null) {
                // One offer reads "1 Offer" and three read "3 Offers". An empty list gives "0
                // Offers" through the size, and null offers give it through the else branch.
                holder.offerTv.setText(openItem.getOffers().size() == 1 ? "1 Offer" : openItem.getOffers().size() + " Offers");
            } else
                holder.offerTv.setText("0 Offers");

            if (openItem.getImage() != null && openItem.getImage().size() > 0 && openItem.getImage().get(0).getImageurl() != null && !openItem.getImage().get(0).getImageurl().isEmpty())
                Glide.with(holder.imageView.getContext()).load(openItem.getImage().get(0).getImageurl()).apply(new RequestOptions().placeholder(R.drawable.placeholder_img).error(R.drawable.placeholder_img)).into(holder.imageView);
            else
                Glide.with(holder.imageView.getContext()).load(R.drawable.placeholder_img).into(holder.imageView);


            // Hidden at the start of each bind; only non-DOD rows in tab 2 make it visible again.
            holder.dod_confirm.setVisibility(View.GONE);
            if (openItem.isDOD()) {
                holder.priceTv.setText("$" + getTotalPrice(openItem));
                // An empty or null header keeps the title set above.
                if (!TextUtils.isEmpty(openItem.getALC_header()))
                    holder.titleTv.setText(openItem.getALC_header());
            } else {
                String offerPrice = getOfferPrice(openItem, openItem.getOfferId());
                // Example: with no offer matching the offer id and a budget of "40", the line
                // shows "$" plus the formatted "40".
                holder.priceTv.setText("$" + DiemUtils.getAmountAfterTwoDecimal(offerPrice != null ? offerPrice : openItem.getBudget()));
            }

            // In tab 0 only DOD rows enter this branch, and they change just the offer line.
            // Non-DOD rows in tab 0 fall through to the final else.
            if (index == 0 && openItem.isDOD()) {
                holder.offerTv.setText("Diem on Demand" + "\nConfirmation awaiting");
            } else
        if (index == 3) {
                holder.viewDetailTV.setVisibility(View.VISIBLE);
                holder.status.setVisibility(View.GONE);
                holder.dod_confirm.setVisibility(View.GONE);
                if (openItem.isDOD()) {
                    // The date is chosen in order: the cancel date when non-zero, otherwise the
                    // dispute date when non-zero, otherwise the last update. Example: a cancel
                    // date of 0 with a non-zero dispute date uses the dispute date for both lines.
                    // DOD and custom rows differ only in the first line of offerTv.
                    if (openItem.getCanceljob_date() != 0) {
                        holder.postedTimeTv.setText(TimeUtils.getFormatDate(openItem.getCanceljob_date(), "EEEE, MMM dd, yyyy"));
                        holder.offerTv.setText("Diem on Demand" + "\n" + TimeUtils.getPostedTime(openItem.getCanceljob_date()));
                    } else if (openItem.getDispute_date() != 0) {
                        holder.postedTimeTv.setText(TimeUtils.getFormatDate(openItem.getDispute_date(), "EEEE, MMM dd, yyyy"));
                        holder.offerTv.setText("Diem on Demand" + "\n" + TimeUtils.getPostedTime(openItem.getDispute_date()));
                    } else {
                        holder.postedTimeTv.setText(TimeUtils.getFormatDate(openItem.getLastUpdated(), "EEEE, MMM dd, yyyy"));
                        holder.offerTv.setText("Diem on Demand" + "\n" + TimeUtils.getPostedTime(openItem.getLastUpdated()));
                    }
                } else {
                    if (openItem.getCanceljob_date() != 0) {
                        holder.postedTimeTv.setText(TimeUtils.getFormatDate(openItem.getCanceljob_date(), "EEEE, MMM dd, yyyy"));
                        holder.offerTv.setText("Custom" + "\n" + TimeUtils.getPostedTime(openItem.getCanceljob_date()));
                    } else if (openItem.getDispute_date() != 0) {
                        holder.postedTimeTv.setText(TimeUtils.getFormatDate(openItem.getDispute_date(), "EEEE, MMM dd, yyyy"));
                        holder.offerTv.setText("Custom" + "\n" + TimeUtils.getPostedTime(openItem.getDispute_date()));
                    } else {
                        holder.postedTimeTv.setText(TimeUtils.getFormatDate(openItem.getLastUpdated(), "EEEE, MMM dd, yyyy"));
                        holder.offerTv.setText("Custom" + "\n" + TimeUtils.getPostedTime(openItem.getLastUpdated()));
                    }
                }
                // A non-empty previous status takes priority, with either dispute status shown as
                // "Dispute Requested" and any other shown verbatim. Without one, the current job
                // status is shown as is.
                if (openItem.getPreviousJobStatus() != null && !openItem.getPreviousJobStatus().isEmpty()) {
                    if (openItem.getPreviousJobStatus().equals("requestorDispute") || openItem.getPreviousJobStatus().equals("jobberDispute")) {
                        holder.viewDetailTV.setText("Dispute Requested");
                    } else {
                        holder.viewDetailTV.setText(openItem.getPreviousJobStatus());
                    }
                } else {
                    holder.viewDetailTV.setText(openItem.getJobStatus());
                }
            }else if (index == 2) {
                holder.viewDetailTV.setVisibility(View.VISIBLE);
                holder.viewDetailTV.setText("View Invoice");
                holder.status.setVisibility(View.GONE);
                holder.dod_confirm.setVisibility(View.GONE);
                // The bind-time position is stored on the label and read back when it is clicked.
                // The click then looks up that row's order number in the list and opens the
                // invoice screen with it under "order_number".
                holder.viewDetailTV.setTag(position);
                holder.viewDetailTV.setOnClickListener(v -> {
                    context.startActivity(new Intent(context, ViewInvoiceActivity.class).putExtra("order_number",openProjectList.get(Integer.parseInt(v.getTag().toString())).getOrder_num()));
                });
                if (openItem.isDOD()) {
                    holder.offerTv.setText("Diem on Demand" + "\n" + TimeUtils.getPostedTime(openItem.getComplete_date()));
                    // DOD rows date the row by the jobber date, parsed as milliseconds when
                    // non-null, and otherwise by the completion date.
                    holder.postedTimeTv.setText(TimeUtils.getFormatDate(openItem.getJobber_date() != null ? Long.parseLong(openItem.getJobber_date()) : openItem.getComplete_date(), "EEEE, MMM dd, yyyy"));
                } else {
                    holder.dod_confirm.setVisibility(View.VISIBLE);
                    holder.offerTv.setText("Custom" + "\n" + TimeUtils.getPostedTime(openItem.getComplete_date()));
                    // Custom rows date the row by the accepted offer's start date, parsed as
                    // milliseconds. When no offer matches, the completion date is used.
                    app.diem.requestor.my_project.api_model.open_project.OffersItem offersItem = getOfferModel(openItem);
                    holder.postedTimeTv.setText(TimeUtils.getFormatDate(offersItem != null ? Long.parseLong(offersItem.getStartDate()) : openItem.getComplete_date(), "EEEE, MMM dd, yyyy"));
                }
            }
            else {
                // Reached by every tab other than 2 and 3, except DOD rows in tab 0. This includes
                // non-DOD rows of tab 0.
                holder.viewDetailTV.setVisibility(View.VISIBLE);
                holder.status.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including null ones, which bind only the default details label.
        return openProjectList.size();
    }

    /**
     * Looks up the row's views once per inflated row and installs a single click listener whose
     * action depends on the adapter's fixed tab index.
     */
    class OpenViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleTv, typeTv, offerTv, priceTv, postedTimeTv, order_number, viewDetailTV, status, dod_confirm;

        OpenViewHolder(View itemView) {
            super(itemView);
            dod_confirm = itemView.findViewById(R.id.dod_confirm);
            imageView = itemView.findViewById(R.id.my_project_iv);
            titleTv = itemView.findViewById(R.id.my_project_title_tv);
            typeTv = itemView.findViewById(R.id.my_project_type_tv);
            offerTv = itemView.findViewById(R.id.offer_tv);
            priceTv = itemView.findViewById(R.id.price_tv);
            order_number = itemView.findViewById(R.id.order_number);
            status = itemView.findViewById(R.id.status);
            postedTimeTv = itemView.findViewById(R.id.postedtime_tv);
            viewDetailTV = itemView.findViewById(R.id.view_detalies_tv);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On tab 0, rows with offers go to the fragment marked with tab 0. Rows
                    // without offers open the DOD or the custom detail screen, passing the item as
                    // Serializable. Tab 2 goes to the fragment marked with tab 2, and other tabs
                    // ignore clicks, as do rows without a position (the list is being updated).
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (index == 0) {
                        if (openProjectList.get(getAdapterPosition()) != null && openProjectList.get(getAdapterPosition()).getOffers() != null && openProjectList.get(getAdapterPosition()).getOffers().size() > 0) {
                            if (myProjectFragment != null) {
                                // The tab index is written onto the shared list item before the
                                // fragment receives it, so the item itself carries which tab it
                                // came from. Tab 2 does the same with 2.
                                openProjectList.get(getAdapterPosition()).setTabIndex(0);
                                myProjectFragment.getListingUserDetails(openProjectList.get(getAdapterPosition()));
                            }
                        } else if (openProjectList.get(getAdapterPosition()).isDOD()) {
                            context.startActivity(
                                    new Intent(context, DODOpenProjectActivity.class)
                                            .putExtra("OpenProject", openProjectList.get(getAdapterPosition()))
                            );
                        } else {
                            context.startActivity(
                                    new Intent(context, OpenDetailActivity.class)
                                            .putExtra("OpenProject", openProjectList.get(getAdapterPosition()))
                            );
                        }
                    } else if (index == 2) {
                        if (myProjectFragment != null) {
                            openProjectList.get(getAdapterPosition()).setTabIndex(2);
                            myProjectFragment.getListingUserDetails(openProjectList.get(getAdapterPosition()));
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns the first offer whose id equals the project's offer id, ignoring case. Null offers,
     * a null offer id or no match give null. Unlike getOfferPrice, nothing here is caught.
     */
    private app.diem.requestor.my_project.api_model.open_project.OffersItem getOfferModel(OpenProjectResponse openProjectResponse) {
        if (openProjectResponse.getOffers() != null) {
            for (int i = 0; i < openProjectResponse.getOffers().size(); i++) {
                if (openProjectResponse.getOfferId() != null && openProjectResponse.getOfferId().equalsIgnoreCase(openProjectResponse.getOffers().get(i).getId()))
                    return openProjectResponse.getOffers().get(i);
            }
        }
        return null;
    }
}

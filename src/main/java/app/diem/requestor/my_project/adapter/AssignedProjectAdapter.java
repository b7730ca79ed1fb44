/*
 * Fills each row of an assigned-project list with the category, order number, title, price,
 * assignment time, scheduled date, first image and a completed badge. onBindViewHolder picks one
 * of two layouts by isDOD. DOD rows show a total that getTotalPrice adds up from the accepted
 * offer. Other rows show the accepted offer's own price and start date. Every helper finds the
 * accepted offer by comparing the project's offer id with each offer's id, ignoring case. When a
 * fragment is set, each bind and each row click passes the project to it.
 */
package app.diem.requestor.my_project.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.custom_views.CustomTypefaceSpan;
import app.diem.requestor.my_project.api_model.assigned_project.AssignedProjectResponse;
import app.diem.requestor.my_project.api_model.assigned_project.OffersItem;
import app.diem.requestor.my_project.view.fragment.MyProjectFragment;
import app.diem.requestor.utils.DiemUtils;
import app.diem.requestor.utils.TimeUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AssignedProjectAdapter extends RecyclerView.Adapter<AssignedProjectAdapter.OpenViewHolder> {

    /**
     * Used only to inflate the row layout.
     */
    private Context context;
    /**
     * May be null, in which case both the bind-time and the click-time calls into the fragment are
     * skipped.
     */
    private MyProjectFragment myProjectFragment;
    /**
     * The caller's list reference is stored as is, so changes made to it show up here once the
     * adapter is notified.
     */
    private List<AssignedProjectResponse> assignedProjectList;
    public AssignedProjectAdapter(Context context, MyProjectFragment myProjectFragment, List<AssignedProjectResponse> assignedProjectList) {
        this.context = context;
        this.myProjectFragment = myProjectFragment;
        this.assignedProjectList = assignedProjectList;
    }

    /**
     * Scans the offers of the project at position for the first id equal to OfferId, ignoring
     * case. It returns that offer's price after DiemUtils.getAmountAfterTwoDecimal. A null
     * OfferId, no match, or any exception such as null offers gives "", so the price line then
     * reads "$" alone.
     */
    private String getOfferPrice(int position, String OfferId) {
        try {
            for (int i = 0; i < assignedProjectList.get(position).getOffers().size(); i++) {
                if (OfferId != null && OfferId.equalsIgnoreCase(assignedProjectList.get(position).getOffers().get(i).getId()))
                    return DiemUtils.getAmountAfterTwoDecimal(assignedProjectList.get(position).getOffers().get(i).getOfferPrice());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Does the same scan as getOfferPrice but returns the raw start date string, or null when
     * nothing matches or the lookup throws. The caller parses the result as milliseconds.
     */
    private String getStartDate(int position, String OfferId) {
        try {
            for (int i = 0; i < assignedProjectList.get(position).getOffers().size(); i++) {
                if (OfferId != null && OfferId.equalsIgnoreCase(assignedProjectList.get(position).getOffers().get(i).getId()))
                    return assignedProjectList.get(position).getOffers().get(i).getStartDate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the first offer whose id equals the project's own offer id, ignoring case. It
     * returns null when that id is null, nothing matches or the offers list throws.
     */
    private OffersItem getOfferModel(AssignedProjectResponse datum) {
        try {
            for (int i = 0; i < datum.getOffers().size(); i++) {
                if (datum.getOfferId() != null && datum.getOfferId().equalsIgnoreCase(datum.getOffers().get(i).getId()))
                    return datum.getOffers().get(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Adds the project's price with tax, the accepted offer's tip (null counts as 0), each listed
     * extension, the accepted extension, the taxed add-ons and the taxed charges, then formats the
     * double. Example: price with tax "100", tip null, one listed extension with an empty taxed
     * price and a price of "20", and one add-on "10" give 100 + 0 + 20 + 10 = 130.0, formatted
     * from "130.0". Without an accepted offer only the price with tax is formatted.
     */
    private String getTotalPrice(AssignedProjectResponse datum) {
        OffersItem offersItem = getOfferModel(datum);
        if (offersItem != null) {
            double totalPrice = Double.parseDouble(datum.getPriceWithTax());
            double jobberTip = Double.parseDouble(offersItem.getJobber_tip() == null ? "0" : offersItem.getJobber_tip());
            totalPrice += jobberTip;
            if (offersItem.getExtendedService() != null) {
                if (offersItem.getExtendedService().getExtendedServiceList() != null) {
                    for (OffersItem.ExtendedService extensionModel : offersItem.getExtendedService().getExtendedServiceList()) {
                        // An empty or null taxed price falls back to the untaxed extension price.
                        totalPrice += !TextUtils.isEmpty(extensionModel.getExtensionPriceWithTax()) ? Double.parseDouble(extensionModel.getExtensionPriceWithTax()) : Double.parseDouble(extensionModel.getExtensionPrice());
                    }
                }
                // Reached only when the taxed price is non-null, so the untaxed fallback on the
                // next line applies only to an empty string.
                if (offersItem.getExtendedService().getExtensionPriceWithTax() != null)
                    totalPrice += !TextUtils.isEmpty(offersItem.getExtendedService().getExtensionPriceWithTax()) ? Double.parseDouble(offersItem.getExtendedService().getExtensionPriceWithTax()) : Double.parseDouble(offersItem.getExtendedService().getExtensionPrice());
            }
            if (offersItem.getAddOns() != null)
                for (OffersItem.ExtendedService extensionModel : offersItem.getAddOns()) {
                    // Add-ons without a taxed price add nothing, since no untaxed fallback is
                    // tried; charges below follow the same rule.
                    if (!TextUtils.isEmpty(extensionModel.getPriceWithtax())) {
                        totalPrice += Double.parseDouble(extensionModel.getPriceWithtax());
                    }
                }
            if (offersItem.getCharge() != null && offersItem.getCharge().getList().size() > 0) {
                for (OffersItem.Charge extensionModel : offersItem.getCharge().getList()) {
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
        // A null entry skips all binding, so a recycled row keeps showing what it was last bound
        // to.
        final AssignedProjectResponse assignedItem = assignedProjectList.get(position);

        if (assignedItem != null) {
          // One catch-all wraps the whole bind, so a failure part way through leaves every later
          // view with its previous value.
          try {
              // The fragment receives the project on each bind, before any view is filled.
              if (myProjectFragment != null)
                  myProjectFragment.handlePushClickIntent(null,assignedItem);

              holder.typeTv.setText(assignedItem.getCategoryName());
              // A null order number clears the line instead of showing "Order #null".
              holder.order_number.setText(assignedItem.getOrderNum() != null ? "Order #" + assignedItem.getOrderNum() : "");
              if (assignedItem.isDOD()) {
                  holder.titleTv.setText(assignedItem.getALC_header());
                  // DOD rows use the summed total rather than the single offer price used for
                  // other rows.
                  holder.priceTv.setText("$" + getTotalPrice(assignedItem));
                  holder.offerTv.setText("Diem on Demand" + "\nAssigned " + TimeUtils.getPostedTime(assignedItem.getAccept_date()));
                  try {
                      // The jobber date must be a numeric millisecond string. If it is not, the
                      // date line is left empty and the image and job-status updates below still run.
                      setDate(holder.postedTimeTv, Long.parseLong(assignedItem.getJobber_date()));
                  } catch (Exception e) {
                      holder.postedTimeTv.setText("");
                      e.printStackTrace();
                  }
              } else {
                  holder.titleTv.setText(assignedItem.getTitle());
                  // The price lookup uses the adapter position together with the project's offer
                  // id.
                  holder.priceTv.setText("$" + getOfferPrice(position, assignedItem.getOfferId()));
                  holder.offerTv.setText("Assigned " + TimeUtils.getPostedTime(assignedItem.getAccept_date()));
                  try {
                      // A missing or non-numeric start date leaves the date line empty.
                      long startDate = Long.parseLong(getStartDate(position, assignedItem.getOfferId()));
                      setDate(holder.postedTimeTv, startDate);
                  } catch (Exception e) {
                      holder.postedTimeTv.setText("");
                      e.printStackTrace();
                  }
              }


              // The image loads only when the first image URL is non-empty. Otherwise the
              // placeholder is shown, so a recycled row drops the previous project's image.
              if (assignedItem.getImage() != null && assignedItem.getImage().size() > 0 && assignedItem.getImage().get(0).getImageurl() != null && !assignedItem.getImage().get(0).getImageurl().isEmpty())
                  Glide.with(holder.imageView.getContext()).load(assignedItem.getImage().get(0).getImageurl()).apply(new RequestOptions().placeholder(R.drawable.placeholder_img).error(R.drawable.placeholder_img)).into(holder.imageView);
              else
                  Glide.with(holder.imageView.getContext()).load(R.drawable.placeholder_img).into(holder.imageView);
              // The comparison is exact and case-sensitive. Any other status, or null, hides the
              // badge, which also clears it on recycled rows.
              if (assignedItem.getJobStatus() != null && assignedItem.getJobStatus().equals("jobberCompleted"))
                  holder.job_status.setVisibility(View.VISIBLE);
              else
                  holder.job_status.setVisibility(View.GONE);
          }catch (Throwable e){e.printStackTrace();}
        }
    }
    /**
     * Writes "Scheduled: " followed by the date in the given pattern. The label, up to and
     * including the colon, gets the medium font and black. The first colon is at index 9, so both
     * spans cover characters 0 to 10, "Scheduled:". LinkMovementMethod makes any clickable span
     * respond to touch, and the transparent highlight hides the press color.
     */
    private void setDate(TextView tv,long timeMillis) {
        String date = "Scheduled: "+ TimeUtils.getFormatDate(timeMillis, "EEEE, dd MMM, yyyy");
        Spannable sp = new SpannableStringBuilder(date);
        CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan("", ResourcesCompat.getFont(tv.getContext(), R.font.compact_display_medium));
        sp.setSpan(typefaceSpan, 0, date.indexOf(":") + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(tv.getContext(), R.color.black)), 0, date.indexOf(":") + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tv.setText(sp, TextView.BufferType.SPANNABLE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(Color.TRANSPARENT);
    }
    @Override
    public int getItemCount() {
        // Counts every entry, null ones included, and each entry is bound even though null entries
        // change nothing.
        return assignedProjectList.size();
    }

    /**
     * Looks up the row's views once per inflated row and installs one click listener that reads
     * the current adapter position at click time. viewDetailTV is looked up but never written by
     * this adapter.
     */
    public class OpenViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleTv, typeTv, offerTv, priceTv, postedTimeTv, order_number,viewDetailTV,job_status;

        public OpenViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.my_project_iv);
            titleTv = itemView.findViewById(R.id.my_project_title_tv);
            typeTv = itemView.findViewById(R.id.my_project_type_tv);
            offerTv = itemView.findViewById(R.id.offer_tv);
            priceTv = itemView.findViewById(R.id.price_tv);
            order_number = itemView.findViewById(R.id.order_number);
            job_status = itemView.findViewById(R.id.job_status);
            postedTimeTv = itemView.findViewById(R.id.postedtime_tv);
            viewDetailTV = itemView.findViewById(R.id.view_detalies_tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Hands the item at the clicked row's current adapter position to the
                    // fragment. A row without a position (the list is being updated) is ignored.
                    if (myProjectFragment != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                        myProjectFragment.getAssignedListingUserDetails(assignedProjectList.get(getAdapterPosition()));
                }
            });
        }
    }
}

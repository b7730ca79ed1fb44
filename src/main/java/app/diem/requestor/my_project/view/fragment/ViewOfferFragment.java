/*
 * Shows the offers made on an open project as a list, reading the project from the activity-scoped
 * MyProjectViewModel. Each emission stores the response and its offers in fields and installs a
 * new adapter, whose binding and row clicks read those fields. A row tap, or binding the row whose
 * id matches the offer id from an "offer_made_jobber" push in the host intent, opens
 * JobberOfferDetailActivity with the listing id, offer id, offer and project. A Firebase ID token
 * is fetched when the view is created. When cancel is tapped, that token and the project id are
 * passed to OpenDetailActivity.cancelJob; the cancel button is made visible when there are no
 * offers.
 */
package app.diem.requestor.my_project.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.databinding.FragmentMyProjectOpenOfferBinding;
import app.diem.requestor.my_project.api_model.open_project.OffersItem;
import app.diem.requestor.my_project.api_model.open_project.OpenProjectResponse;
import app.diem.requestor.my_project.api_model.open_project.UserProfile;
import app.diem.requestor.my_project.view.activity.JobberOfferDetailActivity;
import app.diem.requestor.my_project.view.activity.OpenDetailActivity;
import app.diem.requestor.my_project.view_model.MyProjectViewModel;
import app.diem.requestor.utils.DiemUtils;
import app.diem.requestor.utils.TimeUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import timber.log.Timber;

public class ViewOfferFragment extends Fragment {
    private FragmentMyProjectOpenOfferBinding mBinding;
    /**
     * Offers from the latest emission. The adapter's count and binding and each row's click
     * handler read this field directly, so replacing it changes what existing rows resolve to.
     */
    private List<OffersItem> offersItemList;
    private MyProjectViewModel viewModel;
    /**
     * Latest project response. Its id goes to cancelJob, its budget is compared with each offer
     * price, and it is passed whole as project_details to the detail screen.
     */
    private OpenProjectResponse openProjectData;
    /**
     * Filled in asynchronously by loadToken. It stays null until that callback succeeds, and
     * cancel uses whatever value is here at click time.
     */
    private String token;

    /**
     * Requests the signed-in user's ID token with forced refresh, so the result arrives later in
     * the task listener instead of being returned. With no signed-in user nothing is requested and
     * token keeps its previous value. A failed task makes getResult throw, which is caught and
     * printed.
     */
    private void loadToken() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        if (user != null) {
            user.getIdToken(true)
                    .addOnCompleteListener(task -> {
                        try {
                            token = task.getResult().getToken();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating through data binding makes the recycler, the empty message and the cancel
        // button fields of mBinding. attachToRoot is false because the fragment manager attaches
        // the root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_project_open_offer, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity is needed below to scope the ViewModel and to check the host type for
        // cancel; without one the view is left unwired.
        if (getActivity() == null) return;
        try {
            loadToken();
        }catch (Exception e){
            e.printStackTrace();
        }
        viewModel = ViewModelProviders.of(getActivity()).get(MyProjectViewModel.class);
        // The ViewModel is scoped to the activity, so this fragment reads the same project data
        // the activity holds; the observer lives as long as this view. A new adapter is built on
        // every emission.
        viewModel.getData().observe(getViewLifecycleOwner(), new Observer<OpenProjectResponse>() {
            @Override
            public void onChanged(OpenProjectResponse openProjectResponse) {
                openProjectData = openProjectResponse;
                // The list is kept in a field because the adapter created below holds no list of
                // its own.
                offersItemList = openProjectData.getOffers();

                // A null or empty list shows the empty message and the cancel button.
                if (offersItemList != null && !offersItemList.isEmpty()) {
                    mBinding.noOfferMessage.setVisibility(View.GONE);
                    OpenOfferAdapter adapter = new OpenOfferAdapter();
                    mBinding.openOfferRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mBinding.openOfferRecycler.setAdapter(adapter);
                } else {
                    mBinding.noOfferMessage.setVisibility(View.VISIBLE);
                    // The non-empty branch does not touch these two views, so their visibility
                    // there stays as the layout or an earlier emission left it.
                    mBinding.cancelCv.setVisibility(View.VISIBLE);
                }

            }
        });

        // Cancel acts only when the host is OpenDetailActivity. It passes the token as loaded so
        // far and the id from openProjectData, which is set only once the observer has run.
        mBinding.cancelCv.setOnClickListener(v -> {
            if (getActivity() instanceof OpenDetailActivity) {

                ((OpenDetailActivity) getActivity()).cancelJob(token,openProjectData.getId());
            }
        });

    }

    /**
     * An inner class, so it can read offersItemList, openProjectData and the host activity of the
     * enclosing fragment; it keeps no data of its own.
     */
    public class OpenOfferAdapter extends RecyclerView.Adapter<OpenOfferViewHolder> {
        @NonNull
        @Override
        public OpenOfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.row_my_project_offer, parent, false);
            return new OpenOfferViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull OpenOfferViewHolder holder, int position) {

            // Row positions index straight into the fragment's current offers list.
            OffersItem offersItem = offersItemList.get(position);

            if (offersItem == null) {
                return;
            }

            // Opened from an "offer made" push: jump straight to the pushed offer
            if (getActivity().getIntent().hasExtra("push_type") && getActivity().getIntent().getStringExtra("push_type").equals("offer_made_jobber")) {


                // This runs when the row whose id equals the pushed offer_id is bound. Both the
                // listing id and the offer id come from the push intent, not from the offer. The
                // push type is then dropped, so later binds of that row don't open it again.
                if (getActivity().getIntent().getStringExtra("offer_id").equals(offersItem.getId())) {
                    // The extras use the same keys as a row tap, so JobberOfferDetailActivity
                    // receives the same data from either path.
                    Intent intent = new Intent(getActivity(), JobberOfferDetailActivity.class);
                    intent.putExtra("listingId", getActivity().getIntent().getStringExtra("listing_id"));
                    intent.putExtra("offerId", getActivity().getIntent().getStringExtra("offer_id"));
                    intent.putExtra("offer_item", offersItem);
                    intent.putExtra("project_details", openProjectData);
                    startActivity(intent);
                    getActivity().getIntent().removeExtra("push_type");
                }
            }

            // The fields below need a profile and are skipped without one; the push handling above
            // has already run by this point.
            UserProfile offerProfile = offersItem.getUserProfile();
            if (offerProfile == null) {
                return;
            }

            // Pluralised by count: 0 gives "0 Reviews", 1 gives "1 Review" and 7 gives "7
            // Reviews".
            if (getTotalReview(offersItem) == 0) {
                holder.review.setText(getTotalReview(offersItem) + " Reviews");
            } else {
                holder.review.setText(getTotalReview(offersItem) == 1 ? "1 Review" : getTotalReview(offersItem) + " Reviews");
            }
            // The first name is preferred; the name field is used when the first name is null or
            // empty.
            if (!TextUtils.isEmpty(offerProfile.getFirstName())) {
                holder.jobberName.setText(offerProfile.getFirstName());
            } else {
                holder.jobberName.setText(offerProfile.getName());
            }
            if (offersItem.getOffer_date() != null) {
                // offer_date is a numeric string. It is parsed to long and turned into a relative
                // posted time, and a null date skips setting the text.
                holder.time.setText(TimeUtils.getPostedTime(Long.parseLong(offersItem.getOffer_date())));
            }
            holder.message.setText(offersItem.getMessage());
            // The price string is formatted by DiemUtils and gets a dollar prefix.
            holder.price.setText("$" + DiemUtils.getAmountAfterTwoDecimal(offersItem.getOfferPrice()));
            // Price and budget are compared as text, not numbers. For example, "50" and "50.00"
            // differ and show "Offered Different".
            if (TextUtils.equals(offersItem.getOfferPrice(), openProjectData.getBudget())) {
                holder.offerState.setText("Offer Matched");
            } else {
                holder.offerState.setText("Offered Different");
            }


            // A URL that is null, empty or contains the substring flathash takes the gender-icon
            // path. Otherwise Glide loads it, with the noimage drawable as placeholder and on
            // error.
            if (offerProfile.getPictureURL() != null && !offerProfile.getPictureURL().isEmpty() && !offerProfile.getPictureURL().contains("flathash")) {

                Glide.with(holder.profileImage.getContext())
                        .load(offerProfile.getPictureURL())
                        .apply(new RequestOptions().placeholder(R.drawable.noimage)
                                .error(R.drawable.noimage))
                        .into(holder.profileImage);


            } else {

                // No usable picture: fall back to a gender icon
                int icon = R.drawable.ic_prefer_not_to_say;
                String gender = offerProfile.getGender();
                // Gender is matched exactly and case-sensitively; any other value, including null,
                // keeps the prefer-not-to-say icon.
                if (TextUtils.equals(gender, "Male")) {
                    icon = R.drawable.ic_male;

                } else if (TextUtils.equals(gender, "Female")) {
                    icon = R.drawable.ic_female;

                }
                // Loading the icon through Glide into the same view replaces any URL request still
                // pending for this recycled row.
                Glide.with(holder.profileImage.getContext())
                        .load(icon)
                        .apply(new RequestOptions().placeholder(icon)
                                .error(icon))
                        .into(holder.profileImage);


            }

            // Each count from 0 to 5 fills that many leading stars and leaves the rest unselected.
            // With no reviews getAverageStarRating returns 5, so all five stars show as selected.
            int totalStarCount = getAverageStarRating(offersItem);
            if (totalStarCount == 0) {
                holder.start1.setImageResource(R.drawable.star_unselected);
                holder.start2.setImageResource(R.drawable.star_unselected);
                holder.start3.setImageResource(R.drawable.star_unselected);
                holder.start4.setImageResource(R.drawable.star_unselected);
                holder.start5.setImageResource(R.drawable.star_unselected);
            } else if (totalStarCount == 1) {
                holder.start1.setImageResource(R.drawable.star_selected);
                holder.start2.setImageResource(R.drawable.star_unselected);
                holder.start3.setImageResource(R.drawable.star_unselected);
                holder.start4.setImageResource(R.drawable.star_unselected);
                holder.start5.setImageResource(R.drawable.star_unselected);
            } else if (totalStarCount == 2) {
                holder.start1.setImageResource(R.drawable.star_selected);
                holder.start2.setImageResource(R.drawable.star_selected);
                holder.start3.setImageResource(R.drawable.star_unselected);
                holder.start4.setImageResource(R.drawable.star_unselected);
                holder.start5.setImageResource(R.drawable.star_unselected);
            } else if (totalStarCount == 3) {
                holder.start1.setImageResource(R.drawable.star_selected);
                holder.start2.setImageResource(R.drawable.star_selected);
                holder.start3.setImageResource(R.drawable.star_selected);
                holder.start4.setImageResource(R.drawable.star_unselected);
                holder.start5.setImageResource(R.drawable.star_unselected);
            } else if (totalStarCount == 4) {
                holder.start1.setImageResource(R.drawable.star_selected);
                holder.start2.setImageResource(R.drawable.star_selected);
                holder.start3.setImageResource(R.drawable.star_selected);
                holder.start4.setImageResource(R.drawable.star_selected);
                holder.start5.setImageResource(R.drawable.star_unselected);
            } else if (totalStarCount == 5) {
                holder.start1.setImageResource(R.drawable.star_selected);
                holder.start2.setImageResource(R.drawable.star_selected);
                holder.start3.setImageResource(R.drawable.star_selected);
                holder.start4.setImageResource(R.drawable.star_selected);
                holder.start5.setImageResource(R.drawable.star_selected);
            }

        }

        @Override
        public int getItemCount() {
            // Read from the field on each call, so the count follows the list the observer last
            // stored.
            return offersItemList.size();
        }

        // Average review rating; 5 when there are no reviews
        private int getAverageStarRating(OffersItem offersItem) {

            // Worked example: ratings "4", "5" and "" sum to 9. The blank one adds nothing to the
            // sum but still counts in the size, so 9 / 3 = 3.0 gives 3. Ratings "4" and "5" give
            // 4.5, which Math.round turns into 5.
            int averageStarRating = 5;
            if (offersItem != null) {
                if (offersItem.getUserProfile() != null) {
                    UserProfile offerProfile = offersItem.getUserProfile();
                    if (offerProfile.getReviews() != null && offerProfile.getReviews().size() > 0) {
                        double totalStarCount = 0;
                        for (int i = 0; i < offersItem.getUserProfile().getReviews().size(); i++) {
                            try {

                                // Blank ratings are skipped, and an unparseable one throws inside
                                // the try, so one bad review does not stop the others from being
                                // summed.
                                if (!TextUtils.isEmpty(offersItem.getUserProfile().getReviews().get(i).getRating())) {
                                    totalStarCount = totalStarCount + Double.parseDouble(offersItem.getUserProfile().getReviews().get(i).getRating());
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        // When every rating is blank, unparseable or zero, the sum is 0 and the
                        // method returns 0 rather than the no-review default of 5.
                        if (totalStarCount == 0) return 0;

                        averageStarRating = (int) Math.round(totalStarCount / offersItem.getUserProfile().getReviews().size());
                    }
                }
            }


            return averageStarRating;


        }

        /**
         * Counts every review entry, including those with blank ratings; a null item, profile or
         * review list gives 0.
         */
        private int getTotalReview(OffersItem offersItem) {

            int totalReview = 0;

            if (offersItem != null) {

                if (offersItem.getUserProfile() != null) {
                    UserProfile offerProfile = offersItem.getUserProfile();
                    if (offerProfile.getReviews() != null) {
                        totalReview = offerProfile.getReviews().size();
                    }
                }
            }
            return totalReview;
        }
    }

    /**
     * Each row view is looked up once when the holder is created, so binding only has to set
     * content.
     */
    public class OpenOfferViewHolder extends RecyclerView.ViewHolder {
        CircleImageView profileImage;
        TextView jobberName;
        TextView offerState;
        TextView jobCompleteState;
        TextView price;
        TextView time;
        TextView message, review, offerReview;
        private ImageView start1, start2, start3, start4, start5;

        public OpenOfferViewHolder(@NonNull View itemView) {
            super(itemView);
            start1 = itemView.findViewById(R.id.star_one_iv);
            start2 = itemView.findViewById(R.id.star_two_iv);
            start3 = itemView.findViewById(R.id.star_three_iv);
            start4 = itemView.findViewById(R.id.star_four_iv);
            start5 = itemView.findViewById(R.id.star_five_iv);


            profileImage = itemView.findViewById(R.id.profile_circle_image_view);
            jobberName = itemView.findViewById(R.id.name_tv);
            offerState = itemView.findViewById(R.id.offer_state_tv);
            jobCompleteState = itemView.findViewById(R.id.complete_job_tv);
            price = itemView.findViewById(R.id.price_tv);
            time = itemView.findViewById(R.id.time_tv);
            message = itemView.findViewById(R.id.msg_tv);
            review = itemView.findViewById(R.id.review_count_tv);
            offerReview = itemView.findViewById(R.id.review_offer_tv);


            // The listener is attached once per holder and reads the adapter position at click
            // time, so a recycled holder opens whichever offer it currently shows.
            itemView.setOnClickListener(v -> {
                // NO_POSITION is reported while the item is being removed or its position is not
                // yet known, and it is not a valid list index.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                String listingId = offersItemList.get(getAdapterPosition()).getListingID();
                String offerId = offersItemList.get(getAdapterPosition()).getId();
                Timber.d("OfferId : %s", offerId);
                Timber.d("ListingId : %s", listingId);

                // Both ids must be non-null; otherwise the tap only produces the log lines above.
                if (listingId != null && offerId != null) {
                    Intent intent = new Intent(getActivity(), JobberOfferDetailActivity.class);
                    intent.putExtra("listingId", listingId);
                    intent.putExtra("offerId", offerId);
                    intent.putExtra("offer_item", offersItemList.get(getAdapterPosition()));
                    intent.putExtra("project_details", openProjectData);
                    startActivity(intent);
                }

            });

        }
    }

}

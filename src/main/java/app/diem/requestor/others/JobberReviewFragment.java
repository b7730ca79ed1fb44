/*
 * Shows the Reviews tab of a jobber's profile, reading the userProfile field of a hosting
 * JobberProfileActivity once the view is created. onViewCreated shows the no-review message when
 * the profile or its review list is missing or empty. It also sets a vertical list whose inner
 * JobberReviewAdapter reads the fragment's userProfile on every count and bind. Each row shows the
 * reviewer's shortened name, badge, feedback, formatted date and up to five filled stars, using
 * views found by JobberReviewViewHolder.
 */
package app.diem.requestor.others;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.databinding.FragmentJobberReviewBinding;
import app.diem.requestor.my_project.api_model.open_project.UserProfile;
import app.diem.requestor.my_project.view.activity.JobberProfileActivity;
import app.diem.requestor.my_project.view_model.JobberProfileViewModel;
import app.diem.requestor.utils.TimeUtils;

public class JobberReviewFragment extends Fragment {
    private FragmentJobberReviewBinding mBinding;
    private JobberProfileViewModel viewModel;
    private UserProfile userProfile;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_jobber_review,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an activity there is no profile to read, so the view is left as inflated.
        if (getActivity()==null)
            return;
        if (getActivity() instanceof JobberProfileActivity){
            userProfile=(((JobberProfileActivity) getActivity())).userProfile;
            if (userProfile!=null){
                // When reviews are present the message is hidden. A null or empty list shows it,
                // and the list still gets its adapter but has no rows.
                if (userProfile.getReviews()!=null && userProfile.getReviews().size()>0)
                    mBinding.noReviewTv.setVisibility(View.GONE);
                else
                    mBinding.noReviewTv.setVisibility(View.VISIBLE);
                mBinding.jobberReviewRecyclerView.setAdapter(new JobberReviewAdapter());
                mBinding.jobberReviewRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
            }
            else
                mBinding.noReviewTv.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Holds no data of its own: the count and the rows come from the fragment's userProfile each
     * time RecyclerView asks for them.
     */
    public class JobberReviewAdapter extends RecyclerView.Adapter<JobberReviewViewHolder> {
        public JobberReviewAdapter() {
            Log.e("check","asd");
        }

        @NonNull
        @Override
        public JobberReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.row_jobber_review,parent,false);
            return new JobberReviewViewHolder(view);
        }

        /**
         * The name is trimmed before the space test, so a name with only outer spaces is shown
         * whole. "A B C" becomes "A B", while a one-word name or a null name is passed on
         * unchanged.
         */
        @Override
        public void onBindViewHolder(@NonNull JobberReviewViewHolder holder, int position) {
            // Show the reviewer's name without its last word
            if (userProfile.getReviews().get(position).getName()!=null && userProfile.getReviews().get(position).getName().trim().contains(" "))
                holder.name.setText(userProfile.getReviews().get(position).getName().trim().substring(0,userProfile.getReviews().get(position).getName().trim().lastIndexOf(' ')));
            else
                holder.name.setText(userProfile.getReviews().get(position).getName());
            holder.badge.setText(userProfile.getReviews().get(position).getBadge());
            holder.feedback.setText(userProfile.getReviews().get(position).getFeedback());
            // The date field is a string holding a whole number, parsed with Long.parseLong, which
            // throws NumberFormatException on any other text. TimeUtils.getFormatDate renders it
            // with a pattern of full weekday, short month, two-digit day and year.
            holder.date.setText(TimeUtils.getFormatDate(Long.parseLong(userProfile.getReviews().get(position).getDate()),"EEEE, MMM dd, yyyy"));
            // The row may be recycled, so its stars are cleared first. A review without a rating
            // (null, or empty as sent when only a badge or comment was given) keeps them cleared.
            holder.start1.setImageResource(R.drawable.star_unselected);
            holder.start2.setImageResource(R.drawable.star_unselected);
            holder.start3.setImageResource(R.drawable.star_unselected);
            holder.start4.setImageResource(R.drawable.star_unselected);
            holder.start5.setImageResource(R.drawable.star_unselected);
            if (!TextUtils.isEmpty(userProfile.getReviews().get(position).getRating())){
                // The rating text is parsed as a float and truncated toward zero. "4.7" shows 4
                // stars and "0.9" shows none. Values outside 0 to 5 match none of the branches
                // below and keep the cleared stars.
                int rating=(int)Float.parseFloat(userProfile.getReviews().get(position).getRating());
                // Every branch writes all five stars, so each rating from 0 to 5 decides the whole
                // row on its own. Rating 3, for example, selects start1 to start3 and leaves
                // start4 and start5 unselected.
                if (rating==0){
                    holder.start1.setImageResource(R.drawable.star_unselected);
                    holder.start2.setImageResource(R.drawable.star_unselected);
                    holder.start3.setImageResource(R.drawable.star_unselected);
                    holder.start4.setImageResource(R.drawable.star_unselected);
                    holder.start5.setImageResource(R.drawable.star_unselected);
                }
                else if (rating==1){
                    holder.start1.setImageResource(R.drawable.star_selected);
                    holder.start2.setImageResource(R.drawable.star_unselected);
                    holder.start3.setImageResource(R.drawable.star_unselected);
                    holder.start4.setImageResource(R.drawable.star_unselected);
                    holder.start5.setImageResource(R.drawable.star_unselected);
                }
                else if (rating==2){
                    holder.start1.setImageResource(R.drawable.star_selected);
                    holder.start2.setImageResource(R.drawable.star_selected);
                    holder.start3.setImageResource(R.drawable.star_unselected);
                    holder.start4.setImageResource(R.drawable.star_unselected);
                    holder.start5.setImageResource(R.drawable.star_unselected);
                }
                else if (rating==3){
                    holder.start1.setImageResource(R.drawable.star_selected);
                    holder.start2.setImageResource(R.drawable.star_selected);
                    holder.start3.setImageResource(R.drawable.star_selected);
                    holder.start4.setImageResource(R.drawable.star_unselected);
                    holder.start5.setImageResource(R.drawable.star_unselected);
                }
                else if (rating==4){
                    holder.start1.setImageResource(R.drawable.star_selected);
                    holder.start2.setImageResource(R.drawable.star_selected);
                    holder.start3.setImageResource(R.drawable.star_selected);
                    holder.start4.setImageResource(R.drawable.star_selected);
                    holder.start5.setImageResource(R.drawable.star_unselected);
                }
                else if (rating==5){
                    holder.start1.setImageResource(R.drawable.star_selected);
                    holder.start2.setImageResource(R.drawable.star_selected);
                    holder.start3.setImageResource(R.drawable.star_selected);
                    holder.start4.setImageResource(R.drawable.star_selected);
                    holder.start5.setImageResource(R.drawable.star_selected);
                }
            }
        }

        @Override
        public int getItemCount() {
            // A missing profile or review list counts as zero rows, so no row is bound.
            // onBindViewHolder relies on this, since it reads the reviews without null checks of
            // its own.
            if (userProfile!=null && userProfile.getReviews()!=null)
                return userProfile.getReviews().size();
            else
                return 0;
        }
    }

    /**
     * Holds the five star images and four text views of one review row, found once when the row is
     * inflated.
     */
    class JobberReviewViewHolder extends RecyclerView.ViewHolder{
        private ImageView start1,start2,start3,start4,start5;
        private TextView name,badge,feedback,date;
        JobberReviewViewHolder(View itemView) {
            super(itemView);
            // The star fields are bound to ids out of numeric order: start2 is imageView4, start3
            // is imageView2, start4 is imageView5 and start5 is imageView3. Binding fills the
            // stars in field order, not id order, so changing these assignments changes which
            // images light first.
            start1=itemView.findViewById(R.id.imageView1);
            start2=itemView.findViewById(R.id.imageView4);
            start3=itemView.findViewById(R.id.imageView2);
            start4=itemView.findViewById(R.id.imageView5);
            start5=itemView.findViewById(R.id.imageView3);
            name=itemView.findViewById(R.id.review_name_tv_1);
            badge=itemView.findViewById(R.id.review_name_title_tv_1);
            feedback=itemView.findViewById(R.id.review_name_title_text_tv_1);
            date=itemView.findViewById(R.id.review_name_date_tv_1);
        }
    }
}

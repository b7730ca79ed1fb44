/*
 * Shows the About tab of a jobber's profile, using the userProfile field of a hosting
 * JobberProfileActivity. onViewCreated reads that profile, then initData fills the text views and
 * builds badgelist, and only after that are two horizontal lists attached. Both lists use the
 * inner JobberWorkAdapter: type 0 shows one row per badge with how many reviews gave it, and type
 * 1 shows the profile's work pictures. The adapters read badgelist and userProfile straight from
 * the fragment rather than keeping copies, and both use one row layout through
 * JobberWorkViewHolder.
 */
package app.diem.requestor.others;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.databinding.FragmentJobberAboutBinding;
import app.diem.requestor.my_project.api_model.open_project.UserProfile;
import app.diem.requestor.my_project.view.activity.JobberProfileActivity;
import app.diem.requestor.my_project.view_model.JobberProfileViewModel;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class JobberAboutFragment extends Fragment
{
    private FragmentJobberAboutBinding mBinding;
    private JobberProfileViewModel viewModel;
    /**
     * Holds the six badge rows that adapter type 0 counts and binds. initBadgeList clears it
     * before refilling, so a second call does not double the list.
     */
    private ArrayList<BadgeModel> badgelist=new ArrayList<>();
    /**
     * Set from the host activity in onViewCreated. Adapters are only created when it is non-null,
     * and their reads of it rely on that check.
     */
    private UserProfile userProfile;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in mBinding because onViewCreated and initData write to its views after inflation.
        // attachToParent is false because the fragment manager adds the returned root itself.
        mBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_jobber_about,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment without an activity has no profile to read, so nothing is filled in.
        if (getActivity()==null)
            return;
        // Under any other host activity the view stays as inflated, with no adapters set.
        if (getActivity() instanceof JobberProfileActivity){
            userProfile=(((JobberProfileActivity) getActivity())).userProfile;
            if (userProfile!=null){
                // Must run before the adapters are set, because adapter type 0 takes its item
                // count from badgelist, which this call fills.
                initData();
                mBinding.ratedRecyclerView.setAdapter(new JobberWorkAdapter(0));
                mBinding.ratedRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
                mBinding.workRecyclerView.setAdapter(new JobberWorkAdapter(1));
                mBinding.workRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false));
            }
        }

    }

    /**
     * Builds the heading from the first name: a first name X gives "Other users rated X very
     * highly on". It then copies the two free-text answers and builds the badge counts.
     */
    private void initData() {
        mBinding.textView1.setText("Other users rated "+ userProfile.getFirstName()+ " very highly on");
        mBinding.rightForJobTv.setText(userProfile.getRightForTheJob());
        mBinding.notWorkingTv.setText(userProfile.getWhenImNotWorking());
        initBadgeList();


    }

    /**
     * Adds one BadgeModel per fixed name, in the listed order, with its count from getBadgeCount
     * stored as a string. These names must match the branches in onBindViewHolder, which choose
     * each icon by name.
     */
    private void initBadgeList() {
        badgelist.clear();
        ArrayList<String> stringArrayList=new ArrayList<>();
        stringArrayList.add("Communication");
        stringArrayList.add("Great Value");
        stringArrayList.add("Professional");
        stringArrayList.add("Punctuality");
        stringArrayList.add("Quality Service");
        stringArrayList.add("Speedy");
        for (int i = 0; i < stringArrayList.size(); i++) {
            BadgeModel badgeModel = new BadgeModel();
            badgeModel.setName(stringArrayList.get(i));
            badgeModel.setBadgeCount(String.valueOf(getBadgeCount(stringArrayList.get(i))));
            badgelist.add(badgeModel);
        }
    }

    /**
     * Counts the reviews whose badge equals the name, ignoring case. Reviews with badges "speedy",
     * "Speedy" and "Professional" give 2 for Speedy, 1 for Professional and 0 for the other four.
     * It returns 0 when there is no profile or no review list.
     */
    private int getBadgeCount(String name) {
        int count=0;
        if (userProfile!=null && userProfile.getReviews()!=null)
            for (int i = 0; i < userProfile.getReviews().size(); i++) {
               if (userProfile.getReviews().get(i).getBadge().equalsIgnoreCase(name))
                   count++;
            }
        return count;
    }


    /**
     * One adapter class serves both lists: itemType 0 binds badge rows from badgelist, and any
     * other value binds work pictures from userProfile.
     */
    public class JobberWorkAdapter extends RecyclerView.Adapter<JobberWorkViewHolder> {
        private int itemType;

        public JobberWorkAdapter(int itemType) {
            this.itemType=itemType;
        }

        @NonNull
        @Override
        public JobberWorkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.row_jobber_work,parent,false);
            return new JobberWorkViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull JobberWorkViewHolder holder, int position) {
            // Badge rows show the label and the count, which work-picture rows hide, so both are
            // made visible here. badgelist only ever holds the six names added in initBadgeList,
            // so one branch below always sets drawable before the image is loaded.
            if (itemType==0){
                int drawable=0;
                holder.text.setVisibility(View.VISIBLE);
                holder.badge_count.setVisibility(View.VISIBLE);
                if (badgelist.get(position).getName().equalsIgnoreCase("Communication")) {
                    drawable=R.drawable.communication;
                    holder.text.setText("Communication");
                    holder.badge_count.setText(badgelist.get(position).getBadgeCount());
                }
                else if (badgelist.get(position).getName().equalsIgnoreCase("Great Value")) {
                    drawable=R.drawable.great_value;
                    holder.text.setText("Great Value");
                    holder.badge_count.setText(badgelist.get(position).getBadgeCount());
                }
                else if (badgelist.get(position).getName().equalsIgnoreCase("Professional")) {
                    drawable=R.drawable.professional;
                    holder.text.setText("Professional");
                    holder.badge_count.setText(badgelist.get(position).getBadgeCount());
                }
                else if (badgelist.get(position).getName().equalsIgnoreCase("Punctuality")) {
                    drawable=R.drawable.punctuality;
                    holder.text.setText("Punctuality");
                    holder.badge_count.setText(badgelist.get(position).getBadgeCount());
                }
                else if (badgelist.get(position).getName().equalsIgnoreCase("Quality Service")) {
                    drawable=R.drawable.quality_service;
                    holder.text.setText("Quality Service");
                    holder.badge_count.setText(badgelist.get(position).getBadgeCount());
                }
                else if (badgelist.get(position).getName().equalsIgnoreCase("Speedy")) {
                    drawable=R.drawable.speedy;
                    holder.text.setText("Speedy");
                    holder.badge_count.setText(badgelist.get(position).getBadgeCount());
                }
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),drawable));
            }

            else {
                // Work-picture rows use the same layout but only its image. Glide shows the
                // placeholder while loading and again if the load fails.
                holder.badge_count.setVisibility(View.GONE);
                holder.text.setVisibility(View.GONE);
                Glide.with(getActivity()).load(userProfile.getWork_pictures().get(position).getImageurl())
                        .placeholder(R.drawable.placeholder_img).error(R.drawable.placeholder_img).
                        into(holder.imageView);
            }
        }

        @Override
        public int getItemCount() {
            if(itemType==0)
                return badgelist.size();
            else {
                // A null picture list gives zero rows. userProfile itself is non-null here because
                // the adapter is only created after that check.
                if (userProfile.getWork_pictures()!=null)
                    return userProfile.getWork_pictures().size();
                else
                    return 0;

            }
        }
    }

    class JobberWorkViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        View borderView;
        TextView text;
        TextView badge_count;

        public JobberWorkViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView=itemView.findViewById(R.id.jobber_work_image_view);
            borderView=itemView.findViewById(R.id.borderView);
            text=itemView.findViewById(R.id.text);
            badge_count=itemView.findViewById(R.id.badge_count);
        }
    }
}

/*
 * Shows a subcategory's plans as a two-column selectable grid and reports the chosen plan's price
 * to the host activity. The ModelTask and SubCategoriesItem arrive through the argument bundle
 * built by newInstance and are read once in onCreateView. Selection lives in the isSelected flags
 * of the DodBookingData items held by the subcategory, so the adapter, showTotalPrice and
 * getSelectedPackageModel all read the same state. Each card tap changes those flags, rebinds the
 * grid and then pushes a price or a hide request to the host, which is cast to DODMessageActivity.
 */
package app.diem.requestor.home_category.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.databinding.DodScreenBinding;
import app.diem.requestor.home_category.api_model.DODBookingResponse;
import app.diem.requestor.home_category.api_model.SubCategoriesItem;
import app.diem.requestor.job_posting.repository.ModelTask;

import co.chatsdk.ui.utils.ToastHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class JobPostedFragment extends Fragment {

    private DodScreenBinding binding;
    private PlanAdapter adapter;
    private ModelTask modelTask;
    private SubCategoriesItem subCategoryItem;

    /**
     * Both objects must be Serializable, and these keys must match the ones read back in
     * onCreateView; a null subcategory would fail there, since its getters are called without a
     * check.
     */
    public static JobPostedFragment newInstance(ModelTask modelTask,SubCategoriesItem item) {
        JobPostedFragment fragment = new JobPostedFragment();
        Bundle args = new Bundle();
        args.putSerializable("ModelTaskObject", modelTask);
        args.putSerializable("subcategory", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dod_screen, container, false);

        // The close button finishes the whole host activity, not only this fragment.
        binding.cross.setOnClickListener(view -> getActivity().finish());
        modelTask = (ModelTask) getArguments().getSerializable("ModelTaskObject");
        subCategoryItem = (SubCategoriesItem) getArguments().getSerializable("subcategory");

        // Both image views get the same picture, but only when one is set; the lower one is
        // center-cropped to fill its frame.
        if (subCategoryItem.getImage() != null) {
            Glide.with(binding.jobPostImage.getContext()).load(subCategoryItem.getImage()).into(binding.jobPostImage);
            Glide.with(binding.dodImage.getContext()).load(subCategoryItem.getImage()).apply(new RequestOptions().centerCrop()).into(binding.dodImage);
        }

        // Only the lower section stays visible, though the hidden top views still get their texts
        // and images below.
        binding.dodDiem.setVisibility(View.GONE);
        binding.sectionLabel1.setVisibility(View.GONE);
        binding.categoryDescription.setVisibility(View.GONE);
        binding.jobPostImage.setVisibility(View.GONE);

        binding.dodImage.setVisibility(View.VISIBLE);
        binding.dodLabel.setVisibility(View.VISIBLE);
        binding.dodDescription.setVisibility(View.VISIBLE);

        Glide.with(binding.dodDiem.getContext()).load(R.drawable.dod_diem_logo).into(binding.dodDiem);

        // top screen change
        binding.categoryDescription.setText(subCategoryItem.getDescription());
        binding.sectionLabel1.setText(subCategoryItem.getName());

        //bottom screen change
        binding.dodDescription.setText(subCategoryItem.getDescription());
        binding.dodLabel.setText(subCategoryItem.getName());

        adapter = new PlanAdapter();

        binding.planRecycler.setAdapter(adapter);
        binding.planRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        // Runs once at creation so a plan already flagged as selected in the incoming data shows
        // its price at once.
        showTotalPrice();

        return binding.getRoot();
    }

    /**
     * Keeps no list of its own and reads the subcategory on every bind, so flag changes show after
     * a rebind.
     */
    public class PlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dod_plan, parent, false);
            return new PlanViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try {
                PlanViewHolder viewHolder = (PlanViewHolder) holder;
                viewHolder.price.setText("$" + subCategoryItem.getDodBookingData().get(position).getPrice());
                viewHolder.name.setText(subCategoryItem.getDodBookingData().get(position).getName());
                viewHolder.description.setText(subCategoryItem.getDodBookingData().get(position).getDescription());

                // INVISIBLE rather than GONE keeps each card the same size whether or not its
                // marker line shows.
                if (subCategoryItem.getDodBookingData().get(position).isSelected()) {
                    viewHolder.line.setVisibility(View.VISIBLE);
                    viewHolder.card.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.bg_screen1));
                } else {
                    viewHolder.line.setVisibility(View.INVISIBLE);
                    viewHolder.card.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.WHITE));
                }

                viewHolder.more_info.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return subCategoryItem.getDodBookingData() != null ? subCategoryItem.getDodBookingData().size() : 0;
        }

        class PlanViewHolder extends RecyclerView.ViewHolder {
            TextView price, name, description;
            View more_info;
            CardView card;
            View view;
            View line;

            PlanViewHolder(View itemView) {
                super(itemView);
                this.price = itemView.findViewById(R.id.price);
                this.name = itemView.findViewById(R.id.name);
                this.description = itemView.findViewById(R.id.description);
                this.more_info = itemView.findViewById(R.id.more_info);
                this.card = itemView.findViewById(R.id.card);
                this.line = itemView.findViewById(R.id.line);
                this.view = itemView.findViewById(R.id.view);


                // Toggle with at most one selection: tapping the selected card clears it, leaving
                // none; tapping another clears every flag and sets only the tapped one. With B
                // selected among A, B, C, tapping C leaves only C selected; tapping C again leaves
                // none.
                card.setOnClickListener(view -> {
                    try {
                        if (subCategoryItem.getDodBookingData().get(getAdapterPosition()).isSelected()) {
                            subCategoryItem.getDodBookingData().get(getAdapterPosition()).setSelected(false);
                        } else {
                            for (int i = 0; i < subCategoryItem.getDodBookingData().size(); i++) {
                                subCategoryItem.getDodBookingData().get(i).setSelected(false);
                            }
                            subCategoryItem.getDodBookingData().get(getAdapterPosition()).setSelected(true);
                        }
                        // The whole grid is rebound because the previous selection can sit at any
                        // position; the host's price then follows the new flags.
                        PlanAdapter.this.notifyDataSetChanged();
                        showTotalPrice();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });

                more_info.setOnClickListener(view ->
                {
                    // The detail screen gets this card's plan plus the whole subcategory, but only
                    // when default expectations exist.
                    if (subCategoryItem.getDefaultExpectations() != null)
                        startActivity(new Intent(getActivity(), DODExpectationActivity.class).putExtra("dod_package_model", subCategoryItem.getDodBookingData().get(getAdapterPosition())).putExtra("subcategory", subCategoryItem));
                    else
                        ToastHelper.show(getActivity(), "Data not found, Please try again later!");

                });
            }
        }
    }

    /**
     * Returns the first flagged plan, or null when none is flagged.
     */
    public DODBookingResponse getSelectedPackageModel() {
        DODBookingResponse item = null;
        for (int i = 0; i < subCategoryItem.getDodBookingData().size(); i++) {
            if (subCategoryItem.getDodBookingData().get(i).isSelected()) {
                item = subCategoryItem.getDodBookingData().get(i);
                return item;
            }
        }
        return item;
    }

    /**
     * Walks the plans in order: each unselected plan before the first selected one sends a hide,
     * then the selected price is shown and the loop stops. With no selection the host gets one
     * hide per plan; an empty list sends nothing, a null list one hide. Any error, including the
     * cast, is caught and printed.
     */
    private void showTotalPrice() {
        try {
            if(subCategoryItem.getDodBookingData() != null) {
                for (int i = 0; i < subCategoryItem.getDodBookingData().size(); i++) {
                    if (subCategoryItem.getDodBookingData().get(i).isSelected()) {
                        ((DODMessageActivity) getActivity()).showTotalPrice(subCategoryItem.getDodBookingData().get(i).getPrice());
                        break;
                    } else {
                        ((DODMessageActivity) getActivity()).hideTotalPrice();
                    }
                }
            }else{
                ((DODMessageActivity) getActivity()).hideTotalPrice();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

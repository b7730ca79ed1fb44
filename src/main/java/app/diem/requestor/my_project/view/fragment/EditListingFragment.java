/*
 * Shows one assigned project's image and label above a two-column grid, which lists either tip
 * amounts or time-extension plans, depending on whether the host activity's intent carries
 * "add_tip" or "extend_time". The chosen request first gets a fresh Firebase ID token, then calls
 * the server, and fills a fragment field that its adapter reads. A card tap in either adapter
 * writes the shared selectedPosition, which the two public getters turn into the chosen tip or
 * plan for the host. The project must arrive through newInstance, because onViewCreated reads it
 * from the arguments without a check.
 */
package app.diem.requestor.my_project.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.base.BaseFragment;
import app.diem.requestor.databinding.DodScreenBinding;
import app.diem.requestor.my_project.api_model.TipAndTimeModel;
import app.diem.requestor.my_project.api_model.assigned_project.AssignedProjectResponse;
import app.diem.requestor.utils.DiemUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditListingFragment extends BaseFragment {
    DodScreenBinding binding;
    AssignedProjectResponse assignedProject;
    TipAndTimeModel tipAndTimeModel;
    TipAndTimeModel.Tip extendTimeModel;
    TipAdapter tipAdapter;
    PlanAdapter adapter;
    /**
     * Index of the tapped card in whichever list is shown, or -1 while nothing is chosen; both
     * adapters write it and both getters read it.
     */
    private int selectedPosition = -1;
    /**
     * True only when the activity was started with the "add_tip" extra.
     */
    private boolean isAddTipScreen;


    /**
     * The key "AssignedProject" must match the one onViewCreated reads; getArguments() would be
     * null for a fragment built any other way.
     */
    public static EditListingFragment newInstance(AssignedProjectResponse assignedProject) {

        Bundle args = new Bundle();
        EditListingFragment fragment = new EditListingFragment();
        args.putSerializable("AssignedProject", assignedProject);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The shared dod_screen layout is reused, and the five sections hidden below are switched
        // off so that only the header, the prompt and the grid stay in view.
        binding = DataBindingUtil.inflate(inflater, R.layout.dod_screen, container, false);
        // Closing finishes the whole host activity instead of popping this fragment.
        binding.cross.setOnClickListener(v -> {
            getActivity().finish();
        });
        binding.dodDiem.setVisibility(View.GONE);
        binding.sectionLabel1.setVisibility(View.GONE);
        binding.categoryDescription.setVisibility(View.GONE);
        binding.jobPostImage.setVisibility(View.GONE);
        binding.dodDescription.setVisibility(View.GONE);
        // Both adapters use this two-column grid, so tips and plans lay out two per row.
        binding.planRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        assignedProject = (AssignedProjectResponse) getArguments().getSerializable("AssignedProject");
        binding.dodImage.setVisibility(View.VISIBLE);
        binding.dodLabel.setVisibility(View.VISIBLE);
        // DOD projects are labelled with their ALC header, all others with their title.
        if (assignedProject.isDOD()) {
            binding.dodLabel.setText(assignedProject.getALC_header());
        } else {
            binding.dodLabel.setText(assignedProject.getTitle());
        }
        // Only the first image is loaded; a null or empty list leaves the image view without a
        // picture.
        if (assignedProject.getImage() != null && assignedProject.getImage().size() > 0)
            Glide.with(binding.dodImage.getContext())
                    .load(assignedProject.getImage().get(0).getImageurl())
                    .apply(new RequestOptions().centerCrop())
                    .into(binding.dodImage);
        // "add_tip" is tested first, so it wins if both extras are present; with neither extra,
        // nothing is fetched and the grid stays empty.
        if (getActivity().getIntent().hasExtra("add_tip")) {
            binding.selectOption.setText("Please select a tip amount");
            isAddTipScreen = true;
            getTipDataFromServer();
        } else if (getActivity().getIntent().hasExtra("extend_time")) {
            binding.selectOption.setText("Please select a extend time");
            isAddTipScreen = false;
            getExtendTimeDataFromServer();
        }
    }

    // get list of price/tip list
    private void getTipDataFromServer() {
        if (DiemUtils.isNetworkConnected(getActivity())) {
            showLoading();
            // getIdToken(true) forces a token refresh before every request, and getCurrentUser()
            // is expected to return a signed-in user here.
            FirebaseAuth.getInstance().getCurrentUser().getIdToken(true).addOnCompleteListener(res -> {
                if (!res.isSuccessful()) {
                    hideLoading();
                    showApiFailedError(res.getException());
                    return;
                }
                String bearerAccessToken = "Bearer " + res.getResult().getToken();
                Call<List<TipAndTimeModel.Tip>> call = ApiClient.getClient().create(ApiEndPoint.class).getTipDataNetworkCall(bearerAccessToken);
                call.enqueue(new Callback<List<TipAndTimeModel.Tip>>() {
                    @Override
                    public void onResponse(Call<List<TipAndTimeModel.Tip>> call, Response<List<TipAndTimeModel.Tip>> response) {
                        // hideLoading runs first on every path, including onFailure, so the
                        // spinner always clears once the call ends.
                        try {
                            hideLoading();
                            if (response.isSuccessful()) {
                                // The adapter is attached only after the list is stored, so its
                                // first getItemCount already sees the data.
                                tipAndTimeModel = new TipAndTimeModel();
                                tipAndTimeModel.setTipList(response.body());
                                tipAdapter = new TipAdapter();
                                binding.planRecycler.setAdapter(tipAdapter);
                            } else {
                                // The error body is expected to be JSON with a "message" key;
                                // anything else throws and ends in the generic toast below.
                                String result = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(result);
                                String message = jsonObject.getString("message");
                                showToast(message);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                            showToast("Some Error Occurred!");
                        }
                    }

                    @Override
                    public void onFailure(Call<List<TipAndTimeModel.Tip>> call, Throwable t) {
                        hideLoading();
                        showApiFailedError(t);
                    }
                });
            });

        } else {
            showToast(getString(R.string.internet_error));
        }
    }

    // get list of extend time
    private void getExtendTimeDataFromServer() {
        if (DiemUtils.isNetworkConnected(getActivity())) {
            showLoading();
            FirebaseAuth.getInstance().getCurrentUser().getIdToken(true).addOnCompleteListener(res -> {
                if (!res.isSuccessful()) {
                    hideLoading();
                    showApiFailedError(res.getException());
                    return;
                }
                String bearerAccessToken = "Bearer " + res.getResult().getToken();
                Call<List<TipAndTimeModel.Tip>> call = ApiClient.getClient().create(ApiEndPoint.class).getExtendTimeDataNetworkCall(bearerAccessToken);
                call.enqueue(new Callback<List<TipAndTimeModel.Tip>>() {
                    @Override
                    public void onResponse(Call<List<TipAndTimeModel.Tip>> call, Response<List<TipAndTimeModel.Tip>> response) {
                        try {
                            hideLoading();
                            if (response.isSuccessful()) {
                                // The server returns one entry per category, and the first whose
                                // id equals the project's category id is kept. Its nested
                                // extension list then drives PlanAdapter, and the loop stops
                                // there.
                                for (TipAndTimeModel.Tip extendTime : response.body()) {
                                    if (extendTime.getId().equals(assignedProject.getCategoryId())) {
                                        extendTimeModel = extendTime;
                                        adapter = new PlanAdapter();
                                        binding.planRecycler.setAdapter(adapter);
                                        break;
                                    }
                                }
                                // Still null means no category matched, so no adapter was set and
                                // the grid stays empty.
                                if (extendTimeModel == null) {
                                    showToast("Extension Service Data not available for this Category");
                                }
                            } else {
                                String result = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(result);
                                String message = jsonObject.getString("message");
                                showToast(message);
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                            showToast("Some Error Occurred!");
                        }
                    }

                    @Override
                    public void onFailure(Call<List<TipAndTimeModel.Tip>> call, Throwable t) {
                        hideLoading();
                        showApiFailedError(t);
                    }
                });
            });

        } else {
            showToast(getString(R.string.internet_error));
        }
    }

    /**
     * Returns the price string of the tapped tip, or null before any tap; it relies on
     * tipAndTimeModel, which only the tip request fills.
     */
    public String getSelectedTipAmount() {
        if (selectedPosition != -1) {
            return tipAndTimeModel.getTipList().get(selectedPosition).getTipPrice();
        }
        return null;
    }

    /**
     * Returns the tapped extension entry, or null before any tap; it relies on extendTimeModel,
     * which only the extension request fills.
     */
    public TipAndTimeModel.Tip getSelectedExtendTimeModel() {
        if (selectedPosition != -1) {
            return extendTimeModel.getExtendTimeList().get(selectedPosition);
        }
        return null;
    }

    /**
     * Reads the fragment's tipAndTimeModel directly rather than holding its own copy of the list.
     */
    public class TipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_tip_item, parent, false);
            return new TipViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TipViewHolder tipViewHolder = (TipViewHolder) holder;

            tipViewHolder.price.setText("$" + tipAndTimeModel.getTipList().get(position).getTipPrice());

            // Every bind sets the colour explicitly. Views are recycled, so a card that was
            // highlighted before must be reset to white when it shows another row.
            if (selectedPosition == position) {
                tipViewHolder.card.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.bg_screen1));
            } else {
                tipViewHolder.card.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.WHITE));
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 until the tip response has been stored.
            if (tipAndTimeModel != null && tipAndTimeModel.getTipList() != null) {
                return tipAndTimeModel.getTipList().size();
            }
            return 0;
        }

        class TipViewHolder extends RecyclerView.ViewHolder {
            TextView price;
            CardView card;

            TipViewHolder(@NonNull View itemView) {
                super(itemView);
                price = itemView.findViewById(R.id.price);
                card = itemView.findViewById(R.id.card);
                // The tap stores the position and redraws every row. For example, going from card
                // 0 to card 2 turns 0 white and highlights 2.
                card.setOnClickListener(v -> {
                    selectedPosition = getAdapterPosition();
                    notifyDataSetChanged();
                });
            }
        }
    }

    /**
     * Shows each extension plan's name and price, and marks the chosen one with both the line and
     * the highlight colour.
     */
    public class PlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_listing_edit_item, parent, false);
            return new PlanViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PlanViewHolder planViewHolder = (PlanViewHolder) holder;
            planViewHolder.price.setText("$" + extendTimeModel.getExtendTimeList().get(position).getPrice());
            planViewHolder.name.setText(extendTimeModel.getExtendTimeList().get(position).getName());
            if (selectedPosition == position) {
                planViewHolder.line.setVisibility(View.VISIBLE);
                planViewHolder.card.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.bg_screen1));
            } else {
                // INVISIBLE rather than GONE keeps the line's space, so cards do not change height
                // on selection.
                planViewHolder.line.setVisibility(View.INVISIBLE);
                planViewHolder.card.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.WHITE));
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 until a category match has set extendTimeModel.
            if (extendTimeModel != null && extendTimeModel.getExtendTimeList() != null) {
                return extendTimeModel.getExtendTimeList().size();
            }
            return 0;
        }

        class PlanViewHolder extends RecyclerView.ViewHolder {
            TextView price, name, description;
            CardView card;
            View view, line;

            PlanViewHolder(@NonNull View itemView) {
                super(itemView);
                price = itemView.findViewById(R.id.price);
                name = itemView.findViewById(R.id.name);
                description = itemView.findViewById(R.id.description);
                card = itemView.findViewById(R.id.card);
                line = itemView.findViewById(R.id.line);
                view = itemView.findViewById(R.id.view);

                // The same selection rule as the tip cards: store the position, then redraw all
                // rows so only one stays marked.
                card.setOnClickListener(v -> {
                    selectedPosition = getAdapterPosition();
                    notifyDataSetChanged();
                });
            }
        }
    }
}

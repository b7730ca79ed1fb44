/*
 * Drives a list of five time-of-day groups, each with a group checkbox and six half-hour slot
 * buttons, and keeps slot selection, group state and the reported selection in step. All state
 * lives in slotModelArrayList, which getSlotData builds once. View holders change it on clicks and
 * then rebind every row with notifyDataSetChanged. After each change the holder rebuilds a
 * comma-joined string of every selected slot name and hands it to SlotCallback.
 * showSelectedTimeSlot works the other way, marking slots from such a string and recomputing the
 * group checkboxes.
 */
package app.diem.requestor.job_posting.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;

import java.util.ArrayList;

public class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotAdapter.TimeSlotAdapterViewHolder> {
    /**
     * Group rows in display order; each group's getSlots() holds its slot entries, and a group's
     * selected flag mirrors whether all of its slots are selected.
     */
    private ArrayList<SlotModel> slotModelArrayList;
    private SlotCallback slotCallback;

    TimeSlotAdapter(SlotCallback slotCallback) {
        this.slotCallback = slotCallback;
        // The data is built here, so rows exist before any binding and the list is never empty.
        slotModelArrayList = getSlotData();
    }

    /**
     * Builds five groups of six slots, covering 07:00 AM to 09:30 PM in half-hour steps. Each
     * group must have exactly six slots, because every row binds indices 0 to 5 to s1 to s6. Each
     * name holds a newline between the time and AM/PM. That same text goes into the callback
     * string and is matched by showSelectedTimeSlot.
     */
    ArrayList<SlotModel> getSlotData() {
        ArrayList<SlotModel> arrayList = new ArrayList<>();
        SlotModel slotModel = new SlotModel();
        slotModel.setName("Any time in the early morning");
        ArrayList<SlotModel> arrayList1 = new ArrayList<>();
        arrayList1.add(new SlotModel("07:00\nAM"));
        arrayList1.add(new SlotModel("07:30\nAM"));
        arrayList1.add(new SlotModel("08:00\nAM"));
        arrayList1.add(new SlotModel("08:30\nAM"));
        arrayList1.add(new SlotModel("09:00\nAM"));
        arrayList1.add(new SlotModel("09:30\nAM"));
        slotModel.setSlots(arrayList1);
        arrayList.add(slotModel);

        SlotModel slotModel1 = new SlotModel();
        slotModel1.setName("Any time in the late morning");
        ArrayList<SlotModel> arrayList2 = new ArrayList<>();
        arrayList2.add(new SlotModel("10:00\nAM"));
        arrayList2.add(new SlotModel("10:30\nAM"));
        arrayList2.add(new SlotModel("11:00\nAM"));
        arrayList2.add(new SlotModel("11:30\nAM"));
        arrayList2.add(new SlotModel("12:00\nPM"));
        arrayList2.add(new SlotModel("12:30\nPM"));
        slotModel1.setSlots(arrayList2);
        arrayList.add(slotModel1);

        SlotModel slotModel2 = new SlotModel();
        slotModel2.setName("Any time in the early afternoon");
        ArrayList<SlotModel> arrayList3 = new ArrayList<>();
        arrayList3.add(new SlotModel("01:00\nPM"));
        arrayList3.add(new SlotModel("01:30\nPM"));
        arrayList3.add(new SlotModel("02:00\nPM"));
        arrayList3.add(new SlotModel("02:30\nPM"));
        arrayList3.add(new SlotModel("03:00\nPM"));
        arrayList3.add(new SlotModel("03:30\nPM"));
        slotModel2.setSlots(arrayList3);
        arrayList.add(slotModel2);

        SlotModel slotModel3 = new SlotModel();
        slotModel3.setName("Any time in the late afternoon");
        ArrayList<SlotModel> arrayList4 = new ArrayList<>();
        arrayList4.add(new SlotModel("04:00\nPM"));
        arrayList4.add(new SlotModel("04:30\nPM"));
        arrayList4.add(new SlotModel("05:00\nPM"));
        arrayList4.add(new SlotModel("05:30\nPM"));
        arrayList4.add(new SlotModel("06:00\nPM"));
        arrayList4.add(new SlotModel("06:30\nPM"));
        slotModel3.setSlots(arrayList4);
        arrayList.add(slotModel3);

        SlotModel slotModel4 = new SlotModel();
        slotModel4.setName("Any time in the evening");
        ArrayList<SlotModel> arrayList5 = new ArrayList<>();
        arrayList5.add(new SlotModel("07:00\nPM"));
        arrayList5.add(new SlotModel("07:30\nPM"));
        arrayList5.add(new SlotModel("08:00\nPM"));
        arrayList5.add(new SlotModel("08:30\nPM"));
        arrayList5.add(new SlotModel("09:00\nPM"));
        arrayList5.add(new SlotModel("09:30\nPM"));
        slotModel4.setSlots(arrayList5);
        arrayList.add(slotModel4);

        return arrayList;
    }

    @NonNull
    @Override
    public TimeSlotAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.time_selection_item_view, parent, false);
        return new TimeSlotAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeSlotAdapterViewHolder holder, int position) {
        // The checked state is set from the stored flag on every bind, because a recycled holder
        // keeps the previous row's checked state.
        holder.checkBox.setText(slotModelArrayList.get(position).getName());
        if (slotModelArrayList.get(position).isSelected()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        // Slot indices 0 to 5 map in order to buttons s1 to s6.
        setDrawable(position, 0, holder.s1);
        setDrawable(position, 1, holder.s2);
        setDrawable(position, 2, holder.s3);
        setDrawable(position, 3, holder.s4);
        setDrawable(position, 4, holder.s5);
        setDrawable(position, 5, holder.s6);
    }

    @Override
    public int getItemCount() {
        return slotModelArrayList.size();
    }

    /**
     * An orange border marks a selected slot and a grey one an unselected slot; the slot name
     * becomes the button text.
     */
    private void setDrawable(int position, int i, TextView s) {
        if (slotModelArrayList.get(position).getSlots().get(i).isSelected()) {
            s.setBackground(ContextCompat.getDrawable(s.getContext(), R.drawable.time_orange_border));
        } else {
            s.setBackground(ContextCompat.getDrawable(s.getContext(), R.drawable.time_grey_border));
        }
        s.setText(slotModelArrayList.get(position).getSlots().get(i).getName());
    }

    /**
     * Click listeners are set once here and look up the row at click time through
     * getAdapterPosition, so a recycled holder acts on whichever group it is currently bound to.
     */
    class TimeSlotAdapterViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private TextView s1, s2, s3, s4, s5, s6;

        TimeSlotAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            s1 = itemView.findViewById(R.id.s1);
            s2 = itemView.findViewById(R.id.s2);
            s3 = itemView.findViewById(R.id.s3);
            s4 = itemView.findViewById(R.id.s4);
            s5 = itemView.findViewById(R.id.s5);
            s6 = itemView.findViewById(R.id.s6);
            // The checkbox has already toggled when onClick runs, so isChecked gives the new
            // state, which is pushed to all six slots of this group.
            checkBox.setOnClickListener(v -> selectAllSlots(checkBox.isChecked()));
            s1.setOnClickListener(v -> {
                // Toggles slot 0 of this row; the listeners for s2 to s6 below do the same for
                // indices 1 to 5.
                if (slotModelArrayList.get(getAdapterPosition()).getSlots().get(0).isSelected()) {
                    slotModelArrayList.get(getAdapterPosition()).getSlots().get(0).setSelected(false);
                } else {
                    slotModelArrayList.get(getAdapterPosition()).getSlots().get(0).setSelected(true);
                }
                // Recomputes the group checkbox and reports the new selection before the rows are
                // rebound.
                checkForSlotGroup();
                notifyDataSetChanged();
            });
            s2.setOnClickListener(v -> {
                if (slotModelArrayList.get(getAdapterPosition()).getSlots().get(1).isSelected()) {
                    slotModelArrayList.get(getAdapterPosition()).getSlots().get(1).setSelected(false);
                } else {
                    slotModelArrayList.get(getAdapterPosition()).getSlots().get(1).setSelected(true);
                }
                checkForSlotGroup();
                notifyDataSetChanged();
            });
            s3.setOnClickListener(v -> {
                if (slotModelArrayList.get(getAdapterPosition()).getSlots().get(2).isSelected()) {
                    slotModelArrayList.get(getAdapterPosition()).getSlots().get(2).setSelected(false);
                } else {
                    slotModelArrayList.get(getAdapterPosition()).getSlots().get(2).setSelected(true);
                }
                checkForSlotGroup();
                notifyDataSetChanged();
            });
            s4.setOnClickListener(v -> {
                if (slotModelArrayList.get(getAdapterPosition()).getSlots().get(3).isSelected()) {
                    slotModelArrayList.get(getAdapterPosition()).getSlots().get(3).setSelected(false);
                } else {
                    slotModelArrayList.get(getAdapterPosition()).getSlots().get(3).setSelected(true);
                }
                checkForSlotGroup();
                notifyDataSetChanged();
            });
            s5.setOnClickListener(v -> {
                if (slotModelArrayList.get(getAdapterPosition()).getSlots().get(4).isSelected()) {
                    slotModelArrayList.get(getAdapterPosition()).getSlots().get(4).setSelected(false);
                } else {
                    slotModelArrayList.get(getAdapterPosition()).getSlots().get(4).setSelected(true);
                }
                checkForSlotGroup();
                notifyDataSetChanged();
            });
            s6.setOnClickListener(v -> {
                if (slotModelArrayList.get(getAdapterPosition()).getSlots().get(5).isSelected()) {
                    slotModelArrayList.get(getAdapterPosition()).getSlots().get(5).setSelected(false);
                } else {
                    slotModelArrayList.get(getAdapterPosition()).getSlots().get(5).setSelected(true);
                }
                checkForSlotGroup();
                notifyDataSetChanged();
            });
        }

        private void checkForSlotGroup() {
            // A group is checked only when all of its slots are selected. For example, deselecting
            // one of six clears the group checkbox even though five slots stay selected.
            slotModelArrayList.get(getAdapterPosition()).setSelected(allSlotSelected(slotModelArrayList.get(getAdapterPosition()).getSlots()));
            notifyDataSetChanged();
            if (slotCallback != null) {
                slotCallback.response(getStringFormat(slotModelArrayList));
            }
        }

        private void selectAllSlots(boolean isSelected) {
            // Sets the group flag and every slot to the same value: checking the box selects all
            // six slots, and unchecking clears all six.
            slotModelArrayList.get(getAdapterPosition()).setSelected(isSelected);
            for (SlotModel slotModel : slotModelArrayList.get(getAdapterPosition()).getSlots()) {
                slotModel.setSelected(isSelected);
            }
            notifyDataSetChanged();
            if (slotCallback != null) {
                slotCallback.response(getStringFormat(slotModelArrayList));
            }
        }

        // Comma-separated names of all selected slots across every group
        private String getStringFormat(ArrayList<SlotModel> slotModelArrayList) {
            // Walks the groups and then their slots in display order, so names come out in time
            // order. For example, selecting 07:30 AM and 01:00 PM yields "07:30\nAM,01:00\nPM".
            String str = "";
            for (SlotModel slotModel : slotModelArrayList) {
                for (SlotModel slotModel1 : slotModel.getSlots()) {
                    if (slotModel1.isSelected()) {
                        str = str + slotModel1.getName() + ",";
                    }
                }
            }
            // With nothing selected, the empty string is returned at once, since substring(0, -1)
            // on an empty string would throw.
            if (str.isEmpty())
                return "";
            // Drops the trailing comma added after the last name.
            str = str.substring(0, str.length() - 1);
            return str;
        }
    }

    /**
     * Returns true for an empty list, because the loop has nothing to reject.
     */
    private boolean allSlotSelected(ArrayList<SlotModel> slots) {
        for (SlotModel slotModel : slots) {
            if (!slotModel.isSelected())
                return false;
        }
        return true;
    }

    /**
     * Only sets flags and never clears them, so slots that are already selected stay selected even
     * if they are absent from striSlots. Matching is by substring, so a slot is selected when its
     * full name, newline included, appears anywhere in the string. No callback fires, so restoring
     * a stored time reports nothing back to the host. The fragment calls this only with a
     * non-empty string.
     */
    void showSelectedTimeSlot(String striSlots) {
        for (SlotModel slotModel : slotModelArrayList) {
            for (SlotModel slotModel1 : slotModel.getSlots()) {
                if (striSlots.contains(slotModel1.getName()))
                    slotModel1.setSelected(true);
            }
            // After restoring, each group checkbox follows its slots; for example, if all six
            // early-morning names are present, that group is checked.
            slotModel.setSelected(allSlotSelected(slotModel.getSlots()));
        }
        notifyDataSetChanged();
    }

    /**
     * Receives the whole current selection after every change, not just the slot that changed.
     */
    public interface SlotCallback {
        void response(String selection);
    }
}

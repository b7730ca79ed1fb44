package app.diem.requestor.job_posting.view.fragment;

import java.util.ArrayList;

/**
 * A time slot ("07:00\nAM") or a group of slots ("Any time in the early morning") with its slots.
 * Either can be selected.
 */
public class SlotModel {

    private String name;
    private ArrayList<SlotModel> slots;
    private boolean selected;

    public SlotModel() {
    }

    public SlotModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<SlotModel> getSlots() {
        return slots;
    }

    public void setSlots(ArrayList<SlotModel> slots) {
        this.slots = slots;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

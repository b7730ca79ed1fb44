/*
 * Shows a list of job images, each row with a name and a centre-cropped picture loaded from the
 * image's URL. Tapping a picture opens it in a zoomable viewer through TouchImageView.
 */
package app.diem.requestor.my_project.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.custom_views.TouchImageView;
import app.diem.requestor.my_project.api_model.assigned_project.OffersItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OffersItem.JobImages> images;

    /**
     * Keeps the given list reference; getItemCount calls size() on it, so it must not be null.
     */
    public PicAdapter(List<OffersItem.JobImages> images) {
        this.images=images;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_assign_pic_item,parent,false);
        return new PicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PicViewHolder.
        PicViewHolder picViewHolder = (PicViewHolder)holder;
        picViewHolder.title.setText(images.get(position).getName());
        // Glide loads with the image view's context; the placeholder shows while loading and also
        // on failure.
        Glide.with(picViewHolder.attach_circle_imageview.getContext())
                .load(images.get(position).getUrl())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.placeholder_img).error(R.drawable.placeholder_img))
                .into
                        (picViewHolder.attach_circle_imageview);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }


    /**
     * Looks up its two views once and sets the tap listener at creation, so binding only has to
     * update the text and image.
     */
    public class PicViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        ImageView attach_circle_imageview;
        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            attach_circle_imageview = itemView.findViewById(R.id.attach_circle_imageview);
            attach_circle_imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's position at tap time, not at bind time, so it follows rows
                    // moved after binding; a row without a position is ignored.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        TouchImageView.showImageWithScalableProperties(attach_circle_imageview.getContext(),images.get(getAdapterPosition()).getUrl());
                }
            });
        }
    }
}

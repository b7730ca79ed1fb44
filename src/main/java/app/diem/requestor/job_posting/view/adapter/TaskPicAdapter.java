/*
 * Builds each thumbnail in code rather than from a layout and loads the file into it with Glide.
 * It draws from a list whose owner must call notifyDataSetChanged after changing it.
 */
package app.diem.requestor.job_posting.view.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.List;

/**
 * Shows the photos of a job being posted as square thumbnails. The list is kept by reference, so
 * getItemCount follows its current size.
 */
public class TaskPicAdapter extends RecyclerView.Adapter<TaskPicAdapter.PicViewHolder> {

    private List<File> images;

    public TaskPicAdapter(List<File> images) {
        this.images = images;
    }

    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 110 dp in pixels, truncated to an int: at density 2.0 that is 220 px, with a margin of
        // 220 / 20 = 11 px on each side.
        int size = (int) (110 * parent.getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 20, size / 20, size / 20, size / 20);
        imageView.setLayoutParams(params);
        return new PicViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {
        // centerCrop fills the square and cuts off what overflows, so photos of any shape show at
        // the same size.
        Glide.with(holder.imageView.getContext())
                .load(images.get(position))
                .apply(new RequestOptions().centerCrop())
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class PicViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        /**
         * The item view is the ImageView itself, so binding needs no view lookup.
         */
        PicViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}

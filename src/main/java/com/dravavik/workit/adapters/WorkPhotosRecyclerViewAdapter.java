/*
 * Shows a grid of work photos, loading each one with Glide from either a web path or a local file
 * path into a cell sized from a stored width. Selected photos get a color filter and a visible
 * overlay image. The width is 0 until setHeight is called, so the caller sets it before rows are
 * bound. Selection is read from the WorkPhotos objects, so toggling it there takes effect on the
 * next bind. Taps go to an optional listener with the adapter position.
 */
package com.dravavik.workit.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravavik.workit.R;
import com.dravavik.workit.model.WorkPhotos;
import com.dravavik.workit.util.LogsUtils;

import java.io.File;
import java.util.List;

public class WorkPhotosRecyclerViewAdapter extends RecyclerView.Adapter<WorkPhotosRecyclerViewAdapter.ViewHolder_gallery> {

    /**
     * Uses the model class's simple name, so log lines from this adapter appear under that tag.
     */
    private static final String TAG = WorkPhotos.class.getSimpleName();
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    /**
     * Cell width in pixels, since LayoutParams sizes are in pixels.
     */
    private int width = 0;


    Context context;
    List<WorkPhotos> workPhotosList;

    // data is passed into the constructor
    public WorkPhotosRecyclerViewAdapter(Context context, List<WorkPhotos> workPhotosList) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.workPhotosList = workPhotosList;
    }

    /**
     * Stores the value used as the cell width; the height is derived from it at bind time.
     */
    public void setHeight(int width) {
        this.width = width;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder_gallery onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_gallery, parent, false);

        return new ViewHolder_gallery(view);
    }

    // binds the photo to the ImageView in each row
    @Override
    public void onBindViewHolder(ViewHolder_gallery holder, int position) {
        WorkPhotos workPhotos = workPhotosList.get(position);

        ViewGroup.LayoutParams params = holder.mImageview.getLayoutParams();
        // The height is the width minus 10; for example, a value of 300 gives a cell 300 wide and
        // 290 high. The new sizes apply through setLayoutParams, which requests a new layout.
        params.height = width - 10;
        params.width = width;
        holder.mImageview.setLayoutParams(params);


        // Web photos load from the path string with the dontAnimate options applied, while local
        // photos load from a File built from that path.
        if (workPhotos.isWeb()) {
            LogsUtils.INSTANCE.makeLogD(TAG, "workPhotos isWeb " + workPhotos.getPath());
            RequestOptions options = new RequestOptions();
            options.dontAnimate();

            Glide.with(context)
                    .load(workPhotos.getPath())
                    .apply(options)
                    .into(holder.mImageview);
        } else {

            // A null path makes the File constructor throw NullPointerException. That exception is
            // caught and logged at error level, and the cell gets no new image.
            try {
                File filePath = new File(workPhotos.getPath());
                Glide.with(context).load(filePath)
                        .into(holder.mImageview);


            } catch (Exception e) {
                LogsUtils.INSTANCE.makeLogE(TAG, e.getMessage());
            }
        }
        // Both branches set the filter and the overlay, so a recycled cell never keeps the
        // previous photo's selection look.
        if (workPhotos.isSelected()) {
            holder.mImageview.setColorFilter(ContextCompat.getColor(context, R.color.filter_color));
            holder.img_selected.setVisibility(View.VISIBLE);

        } else {
            holder.mImageview.clearColorFilter();
            holder.img_selected.setVisibility(View.GONE);
        }


    }


    @Override
    public int getItemCount() {
        return workPhotosList.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder_gallery extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView mImageview, img_selected;
        FrameLayout framelay;

        ViewHolder_gallery(View itemView) {
            super(itemView);
            mImageview = itemView.findViewById(R.id.mImageview);
            img_selected = itemView.findViewById(R.id.img_selected);
            framelay = itemView.findViewById(R.id.framelay_image);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be NO_POSITION (-1) during pending layout changes, and it is
            // passed on unchanged.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        // Passing null stops forwarding, because the holder checks for null before each call.
        this.mClickListener = itemClickListener;
    }

    /**
     * Single-method callback that receives the tapped view and its adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}

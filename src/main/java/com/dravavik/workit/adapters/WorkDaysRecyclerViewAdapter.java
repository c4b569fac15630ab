/*
 * Lists the days of the week, each showing its name and a from–to time range, styled by two flags
 * on the day model. The constructor prints the day list as JSON and the context to standard output
 * before storing them. Styling comes only from the Days objects, so a change to those objects
 * shows on the next bind after the adapter is notified. Row taps go to an optional listener along
 * with the row's adapter position.
 */
package com.dravavik.workit.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dravavik.workit.R;
import com.dravavik.workit.model.Days;

import java.util.List;

public class WorkDaysRecyclerViewAdapter extends RecyclerView.Adapter<WorkDaysRecyclerViewAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;


    List<Days> daysList;
    Context ctx;

    // data is passed into the constructor
    public WorkDaysRecyclerViewAdapter(Context ctx, List<Days> daysList) {
        // On Android, System.out output goes to logcat. Gson serializes the whole list on every
        // construction.
        System.out.println("wokdAys:" + new Gson().toJson(daysList));
        System.out.println("context:" + ctx);
        this.ctx = ctx;
        this.mInflater = LayoutInflater.from(ctx);
        this.daysList = daysList;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_week, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Days days = daysList.get(position);

        holder.myTextView.setText(days.getDay());

        // Requires a non-null from-time. An empty from-time shows a blank placeholder instead of a
        // range, and the to-time is then ignored.
        if (days.getFromtime().length() == 0) {
            holder.time.setText("  _  _ : _  _  ");
            holder.time.setTextColor(Color.parseColor("#3A4A41"));
        } else {
            holder.time.setText(" " + days.getFromtime() + " - " + days.getTotime() + " ");
        }
        // The order of steps matters. The selected and unselected branches each set all four
        // styles, then the update-time flag overrides the circle background and reapplies the
        // white text and time shape. For example, an unselected day that can update its time still
        // ends with the selection circle, white text and the shape_time background.
        if (days.isSelected()) {
            holder.framelay.setBackgroundResource(R.drawable.shape_circlefilled);
            holder.myTextView.setTextColor(Color.parseColor("#FFFFFF"));
            holder.time.setTextColor(Color.parseColor("#FFFFFF"));
            holder.time.setBackgroundResource(R.drawable.shape_time);
        } else {
            holder.framelay.setBackgroundResource(R.drawable.shape_circlet);
            holder.myTextView.setTextColor(Color.parseColor("#888888"));
            holder.time.setTextColor(Color.parseColor("#3A4A41"));
            holder.time.setBackgroundResource(R.drawable.shape_time_noselection);
        }
        if (days.isCanUpdateTime()) {
            holder.framelay.setBackgroundResource(R.drawable.shape_circlefilled_selection);
            holder.myTextView.setTextColor(Color.parseColor("#FFFFFF"));
            holder.time.setTextColor(Color.parseColor("#FFFFFF"));
            holder.time.setBackgroundResource(R.drawable.shape_time);
        }
    }


    @Override
    public int getItemCount() {
        return daysList.size();
    }


    /**
     * Returns the from-time string of the day at that index rather than the Days object, and
     * throws on an out-of-range index just as List.get does.
     */
    public String getItem(int id) {
        return daysList.get(id).getFromtime();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView myTextView, time;
        FrameLayout framelay;

        ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.info_text);
            time = itemView.findViewById(R.id.time);
            framelay = itemView.findViewById(R.id.framelay);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while layout changes are
            // pending, and that value is passed on as it is.
            if (mClickListener != null) mClickListener.onClick(view, getAdapterPosition());
        }
    }

    /**
     * The row holder forwards each tap to onClick, together with the adapter position of the row.
     */
    public interface ItemClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);


    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        // A package-private setter; passing null stops forwarding, because the holder checks for
        // null before each call.
        this.mClickListener = itemClickListener;
    }
}

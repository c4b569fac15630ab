/*
 * Caches the child views of one job row, each looked up once by id when the holder is built. The
 * restaurant adapter's bind step can then set text, images and visibility without searching the
 * view tree on every bind.
 */
package com.dravavik.workit.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravavik.workit.R;

class ViewHolder_Job extends RecyclerView.ViewHolder {

    LinearLayout linlay_dashboard_item;
    ImageView jobitem_image, jobitem_expire;
    TextView jobitem_name, jobitem_date, jobitem_hours, jobitem_fare, holidaypay;
    LinearLayout expire_layout;

    public ViewHolder_Job(View itemView) {
        super(itemView);

        // Some field names differ from their ids: the hours field reads textViewTime and the date
        // field reads textViewDate.
        jobitem_name = itemView.findViewById(R.id.jobitem_name);
        jobitem_hours = itemView.findViewById(R.id.textViewTime);
        jobitem_date = itemView.findViewById(R.id.textViewDate);
        jobitem_fare = itemView.findViewById(R.id.jobitem_fare);
        jobitem_image = itemView.findViewById(R.id.jobitem_image);
        jobitem_expire = itemView.findViewById(R.id.jobitem_expire);
        linlay_dashboard_item = itemView.findViewById(R.id.linlay_dashboard_item);
        holidaypay = itemView.findViewById(R.id.holidaypay);
        expire_layout = itemView.findViewById(R.id.expire_layout);
    }
}

/*
 * Supplies rows for a string list or spinner, using one custom layout for both the closed view and
 * the drop-down entries. Both callbacks go through the same row builder. That builder reuses a
 * recycled row and its cached title view when one is passed in, and otherwise inflates a fresh
 * row.
 */
package com.dravavik.workit.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dravavik.workit.R;

import java.util.List;

public class CustomAdapter extends ArrayAdapter<String> {

    String rowItem = null;
    LayoutInflater flater;

    public CustomAdapter(Activity context, int resourceId,
                         int textviewId, List<String> list) {
        super(context, resourceId, textviewId, list);
        flater = context.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return rowview(convertView, position);
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        return rowview(convertView, position);
    }

    /**
     * A null convertView means there is no recycled row, so a new one is inflated and its title
     * view is stored as the tag. Otherwise the tag saved earlier is read back, which avoids a
     * findViewById on every bind.
     */
    private View rowview(View convertView, int position) {
        try {
            rowItem = getItem(position);
        } catch (Exception e) {

        }
        viewHolder holder;
        View rowview = convertView;
        if (rowview == null) {
            holder = new viewHolder();
            flater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null root, the parent does not apply the layout params of the XML root
            // element at this point.
            rowview = flater.inflate(R.layout.custom_adapter_layout, null, false);
            holder.txtTitle = (TextView) rowview.findViewById(R.id.title_array);
            rowview.setTag(holder);
        } else {
            holder = (viewHolder) convertView.getTag();
        }
        holder.txtTitle.setText(rowItem);

        return rowview;
    }

    /**
     * Caches the title view so that recycled rows can skip the id lookup.
     */
    private class viewHolder {
        TextView txtTitle;
    }
}

/*
 * Two lists are kept. mItems holds every pickable item, and mShownItems is the filtered list the
 * RecyclerView binds. addItem and addItems append to both, removeTagItem removes from both, and
 * the filter rebuilds mShownItems from a copy of mItems. mItems is locked on each access because
 * Filter runs performFiltering on a worker thread; mShownItems is replaced only in publishResults
 * on the UI thread. Colour changes reach every row through a full rebind.
 */
package com.example.tagview.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tagview.R;
import com.example.tagview.interfaces.TagClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Dropdown of the items that can be picked as tags. getFilter narrows it to the items containing
 * the typed text; a tapped item goes to the TagClickListener.
 */
public class TagViewAdapter extends RecyclerView.Adapter<TagViewAdapter.ViewHolder> implements Filterable {

    /**
     * Every item that can still be picked.
     */
    private final List<String> mItems = new ArrayList<>();

    /**
     * The items shown, those that match the last filter text.
     */
    private List<String> mShownItems = new ArrayList<>();

    private int mTagTextColor;
    private int mTagBackgroundColor;
    private TagClickListener mTagClickListener;

    public TagViewAdapter(int tagTextColor, int tagBackgroundColor) {
        this.mTagTextColor = tagTextColor;
        this.mTagBackgroundColor = tagBackgroundColor;
    }

    public void setTagClickListener(TagClickListener tagClickListener) {
        this.mTagClickListener = tagClickListener;
    }

    public void addItem(String item) {
        synchronized (mItems) {
            mItems.add(item);
        }
        // Appending to the shown list ignores the current filter text, so a new item shows even if
        // it does not match, until the next filter run.
        mShownItems.add(item);
        notifyDataSetChanged();
    }

    public void addItems(List<String> items) {
        synchronized (mItems) {
            mItems.addAll(items);
        }
        mShownItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Removes a picked item; position is its place among the shown items.
     */
    public void removeTagItem(int position, String text) {
        // The shown list is trimmed by position and mItems by value. With duplicate texts,
        // remove(Object) drops only the first equal entry. A position outside the shown list
        // throws IndexOutOfBoundsException.
        mShownItems.remove(position);
        synchronized (mItems) {
            mItems.remove(text);
        }
        notifyDataSetChanged();
    }

    public void addTagBackgroundColor(int color) {
        this.mTagBackgroundColor = color;
        notifyDataSetChanged();
    }

    public void addTagTextColor(int color) {
        this.mTagTextColor = color;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(4, 0, 4, 0);
        // mutate gives each row its own drawable state, so the setColor at bind time recolours
        // only that row instead of every background from the same resource.
        textView.setBackground(parent.getContext().getResources().getDrawable(R.drawable.drawable_tag).mutate());
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.textView.setText(mShownItems.get(position));
        // The background cast that follows needs drawable_tag to inflate to a GradientDrawable, or
        // binding throws ClassCastException.
        holder.textView.setTextColor(mTagTextColor);
        ((GradientDrawable) holder.textView.getBackground()).setColor(mTagBackgroundColor);
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, because rows can move after they are bound.
                // NO_POSITION marks a row being removed, and its click is dropped.
                int adapterPosition = holder.getAdapterPosition();
                if (mTagClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mTagClickListener.onGetSelectTag(adapterPosition, mShownItems.get(adapterPosition));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mShownItems.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null constraint becomes "", which every string contains, so clearing the text
                // shows all items. Both sides are lowercased, so "ch" matches "Chef".
                String text = constraint == null ? "" : constraint.toString().toLowerCase();
                List<String> matches = new ArrayList<>();
                List<String> items;
                synchronized (mItems) {
                    // Filtering a copy taken under the lock means an addItem on the UI thread
                    // cannot change mItems in the middle of the loop.
                    items = new ArrayList<>(mItems);
                }
                for (String item : items) {
                    if (item.toLowerCase().contains(text)) {
                        matches.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The shown list is replaced, not edited, so later addItem calls append to this
                // matches list.
                mShownItems = (List<String>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}

/*
 * Bare holder wrapping the progress row view; it caches no child views.
 */
package com.dravavik.workit.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class LoadingVH extends RecyclerView.ViewHolder {

    public LoadingVH(View itemView) {
        super(itemView);

    }
}

/*
 * Callback for a list row's tap and long tap, given the tapped view and its position.
 */
package com.dravavik.workit.interfaces;

import android.view.View;

public interface RecyclerViewClickListener {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
}

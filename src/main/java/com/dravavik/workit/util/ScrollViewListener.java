/*
 * Callback for scroll position changes of a ScrollViewExt, with the new and old offsets.
 */
package com.dravavik.workit.util;

public interface ScrollViewListener {

    void onScrollChanged(ScrollViewExt scrollView,
                         int x, int y, int oldx, int oldy);
}

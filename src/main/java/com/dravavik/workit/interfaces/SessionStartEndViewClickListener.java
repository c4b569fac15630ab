/*
 * Callback for a session item's click, start and end, each keyed by an int id, with the time
 * passed as a string.
 */
package com.dravavik.workit.interfaces;

public interface SessionStartEndViewClickListener {
    void onClick(int id);

    void onStart(int id, String time);

    void onEnd(int id, String time);
}

/*
 * Stand-in: replaces Orientation of droidninja filepicker (not served by any registry reachable here).
 * The screen orientation of the picker screen, as an ActivityInfo.SCREEN_ORIENTATION_* value.
 */
package droidninja.filepicker.utils;

import android.content.pm.ActivityInfo;

public enum Orientation {
    PORTRAIT_ONLY(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
    UNSPECIFIED(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

    public final int screenOrientation;

    Orientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }
}

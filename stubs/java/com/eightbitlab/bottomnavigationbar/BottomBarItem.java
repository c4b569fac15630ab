/*
 * Stand-in: replaces BottomBarItem of com.eightbitlab.bottomnavigationbar (not served by any registry reachable
 * here). One tab of BottomNavigationBar: an icon and a title, given as resource ids.
 */
package com.eightbitlab.bottomnavigationbar;

public class BottomBarItem {

    final int iconRes;
    final int titleRes;

    public BottomBarItem(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}

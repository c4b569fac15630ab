/*
 * Stand-in: replaces SortingTypes of droidninja filepicker (not served by any registry reachable here).
 * name: picked documents are returned sorted by file name.
 */
package droidninja.filepicker.models.sort;

public enum SortingTypes {
    name
}

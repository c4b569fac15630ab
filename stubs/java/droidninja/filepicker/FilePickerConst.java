/*
 * Stand-in: replaces FilePickerConst of droidninja filepicker (not served by any registry reachable here).
 * The result extras (ArrayList<String> of file paths) under which FilePickerActivity returns picked photos and
 * documents; the app reads them by these literal names.
 */
package droidninja.filepicker;

public class FilePickerConst {

    public static final String KEY_SELECTED_MEDIA = "SELECTED_PHOTOS";
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";
}

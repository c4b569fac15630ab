/*
 * Stand-in: replaces FilePickerBuilder of droidninja filepicker (not served by any registry reachable here).
 * Collects the options and starts this stand-in's FilePickerActivity for the caller's request code:
 * pickPhoto for images (no GIFs after showGifs(false), videos only after enableVideoPicker(true)), pickFile for
 * documents with the extensions given to addFileSupport. The result comes back to the fragment's
 * onActivityResult as paths under FilePickerConst.KEY_SELECTED_MEDIA / KEY_SELECTED_DOCS.
 * The stand-in uses the system's file chooser, so the options that shape the library's own screens
 * (camera button, folder view, select-all, its default document types) change nothing.
 */
package droidninja.filepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import droidninja.filepicker.models.sort.SortingTypes;
import droidninja.filepicker.utils.Orientation;

@SuppressWarnings("deprecation")
public class FilePickerBuilder {

    private final Intent options = new Intent();
    private final ArrayList<String> extensions = new ArrayList<>();
    private boolean imagePicker = true;
    private boolean videoPicker;
    private boolean gifs = true;

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        options.putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount);
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        options.putExtra(FilePickerActivity.EXTRA_THEME, theme);
        return this;
    }

    public FilePickerBuilder setActivityTitle(String title) {
        options.putExtra(FilePickerActivity.EXTRA_TITLE, title);
        return this;
    }

    public FilePickerBuilder enableVideoPicker(boolean enable) {
        videoPicker = enable;
        return this;
    }

    public FilePickerBuilder enableImagePicker(boolean enable) {
        imagePicker = enable;
        return this;
    }

    public FilePickerBuilder showGifs(boolean show) {
        gifs = show;
        return this;
    }

    public FilePickerBuilder enableCameraSupport(boolean enable) {
        return this;
    }

    public FilePickerBuilder showFolderView(boolean show) {
        return this;
    }

    public FilePickerBuilder enableSelectAll(boolean enable) {
        return this;
    }

    public FilePickerBuilder enableDocSupport(boolean enable) {
        return this;
    }

    /** Paths picked before: the result holds them too, followed by the new picks, the oldest dropped past max. */
    public FilePickerBuilder setSelectedFiles(ArrayList<String> paths) {
        options.putStringArrayListExtra(FilePickerActivity.EXTRA_SELECTED, paths);
        return this;
    }

    /** Documents whose names end with one of these extensions (".pdf") can be picked. */
    public FilePickerBuilder addFileSupport(String title, String[] fileExtensions) {
        for (String extension : fileExtensions) {
            extensions.add(extension);
        }
        return this;
    }

    public FilePickerBuilder sortDocumentsBy(SortingTypes type) {
        options.putExtra(FilePickerActivity.EXTRA_SORT_BY_NAME, type == SortingTypes.name);
        return this;
    }

    public FilePickerBuilder withOrientation(Orientation orientation) {
        options.putExtra(FilePickerActivity.EXTRA_ORIENTATION, orientation.screenOrientation);
        return this;
    }

    public void pickPhoto(Fragment fragment, int requestCode) {
        ArrayList<String> mimeTypes = new ArrayList<>();
        if (imagePicker) {
            mimeTypes.add("image/jpeg");
            mimeTypes.add("image/png");
            mimeTypes.add("image/webp");
            mimeTypes.add("image/bmp");
            if (gifs) {
                mimeTypes.add("image/gif");
            }
        }
        if (videoPicker) {
            mimeTypes.add("video/*");
        }
        Intent intent = new Intent(options).setClass(fragment.requireContext(), FilePickerActivity.class)
                .putExtra(FilePickerActivity.EXTRA_RESULT_KEY, FilePickerConst.KEY_SELECTED_MEDIA)
                .putExtra(FilePickerActivity.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
        fragment.startActivityForResult(intent, requestCode);
    }

    public void pickFile(Fragment fragment, int requestCode) {
        Intent intent = new Intent(options).setClass(fragment.requireContext(), FilePickerActivity.class)
                .putExtra(FilePickerActivity.EXTRA_RESULT_KEY, FilePickerConst.KEY_SELECTED_DOCS)
                .putExtra(FilePickerActivity.EXTRA_EXTENSIONS, extensions.toArray(new String[0]));
        fragment.startActivityForResult(intent, requestCode);
    }
}

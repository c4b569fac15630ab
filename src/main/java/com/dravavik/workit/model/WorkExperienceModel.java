/*
 * Pairs one work-experience label with a selection flag and the ImageView that shows that
 * selection.
 */
package com.dravavik.workit.model;

import android.widget.ImageView;

public class WorkExperienceModel {

    String workexperience;
    boolean isSelected;
    ImageView selection_image;
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public ImageView getSelection_image() {
        return selection_image;
    }

    public void setSelection_image(ImageView selection_image) {
        this.selection_image = selection_image;
    }

    /**
     * There is no no-argument constructor, so each instance needs the label, the flag and the view
     * up front; the view can be swapped later with setSelection_image.
     */
    public WorkExperienceModel(String workexperience, boolean isSelected, ImageView selection_image) {
        this.workexperience = workexperience;
        this.isSelected = isSelected;
        this.selection_image=selection_image;
    }

    public String getWorkexperience() {
        return workexperience;
    }

    public boolean isSelected() {
        return isSelected;
    }
}

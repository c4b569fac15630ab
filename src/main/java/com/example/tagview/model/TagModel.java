package com.example.tagview.model;

/**
 * One tag: its text, and whether it was picked from the dropdown list rather than typed.
 */
public class TagModel {

    private String tagText;
    private boolean fromList;

    public String getTagText() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public boolean isFromList() {
        return fromList;
    }

    public void setFromList(boolean fromList) {
        this.fromList = fromList;
    }
}

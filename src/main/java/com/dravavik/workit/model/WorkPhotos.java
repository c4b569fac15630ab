package com.dravavik.workit.model;

/**
 * One photo in a work-photo gallery. path is a local file for a newly picked photo and the image
 * URL for one already on the server (web true).
 */
public class WorkPhotos {

    private int id;
    private String path;
    private boolean web;
    private boolean selected;

    public WorkPhotos() {
    }

    /**
     * For a newly picked local photo; the callers pass "" as url, which is not kept.
     */
    public WorkPhotos(int id, String path, String url, boolean selected) {
        this.id = id;
        this.path = path;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isWeb() {
        return web;
    }

    public void setWeb(boolean web) {
        this.web = web;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

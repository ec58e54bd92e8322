/*
 * Mutable record of one media item: URI, date added, thumbnail path and MIME type, all held as
 * strings, plus a locked flag.
 */
package com.lorrilio.myapplock.model;

public class MediaEntry {
    private String uri,dateAdded,thumbnailPath,mimeType;
    /**
     * Starts false, and the String fields stay null until their setters are called.
     */
    private boolean locked = false;

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
    public boolean isLocked(){
        return this.locked;
    }
}

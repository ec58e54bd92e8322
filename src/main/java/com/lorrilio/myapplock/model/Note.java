package com.lorrilio.myapplock.model;

/**
 * A private note, stored as Gson JSON; the selected flag is list state only and is not stored.
 */
public class Note {
    private String id, content;
    private long timestamp;
    private int colorIndex;
    /**
     * Gson skips transient fields, so every Note read back from JSON starts unselected.
     */
    private transient boolean selected = false;

    public Note(String id, String content, long timestamp, int colorIndex) {
        this.id = id;
        this.content = content;
        this.timestamp = timestamp;
        this.colorIndex = colorIndex;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}

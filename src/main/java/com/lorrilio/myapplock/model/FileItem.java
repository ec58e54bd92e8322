/*
 * Holds a file's name, path and timestamp, fixed at construction, plus a selection flag that
 * starts false and can be toggled.
 */
package com.lorrilio.myapplock.model;

public class FileItem {
    private String name,path;
    /**
     * Only this flag changes after construction, since the other fields have no setters.
     */
    private boolean selected = false;
    private long timestamp;

    public FileItem(String name,String path,long timestamp){
        this.name = name;
        this.path = path;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getName(){
        return name;
    }

    public String getPath(){
        return path;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return this.selected;
    }
}

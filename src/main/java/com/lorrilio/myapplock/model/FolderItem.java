/*
 * Mutable holder for one folder entry: path, title, name, hidden flag and position, each set
 * through its own setter.
 */
package com.lorrilio.myapplock.model;

public class FolderItem {

    private String path,title,name;
    /**
     * When unset, hidden is false and position is 0, the Java defaults for primitive fields.
     */
    private boolean hidden;
    private int position;

    public String getPath() {
        return this.path;
    }


    public void setPosition(int position) {
        this.position = position;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isHidden() {
        return this.hidden;
    }

}

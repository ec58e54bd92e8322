/*
 * Groups FolderItem children under a folder name and path, with a sort order that can be set.
 */
package com.lorrilio.myapplock.model;

import java.util.Vector;

public class FolderGroup {
    private String name,path;
    private Vector<FolderItem> children;
    private int sortOrder;

    /**
     * Returns the same Vector on every call, so callers add children by changing it; no setter
     * replaces it.
     */
    public Vector<FolderItem> getChildren() {
        // Created lazily on first access
        if (this.children == null) {
            this.children = new Vector<>();
        }
        return this.children;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getName() {
        return this.name;
    }

    public void setPath(String path){
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

}

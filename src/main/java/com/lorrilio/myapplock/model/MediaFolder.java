/*
 * Names a media folder by title and path and holds its MediaEntry items.
 */
package com.lorrilio.myapplock.model;

import java.util.ArrayList;

public class MediaFolder {
    private String title,path;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setItems is ever called.
     */
    private ArrayList<MediaEntry> items = new ArrayList<>();

    public ArrayList<MediaEntry> getItems() {
        return this.items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the given list itself, so later changes by the caller show up in getItems and
     * getItemCount.
     */
    public void setItems(ArrayList<MediaEntry> items) {
        this.items = items;
    }

    public int getItemCount(){
        return this.getItems().size();
    }

    public void setPath(String path){
        this.path = path;
    }

    public String getTitle() {
        return this.title;
    }

}

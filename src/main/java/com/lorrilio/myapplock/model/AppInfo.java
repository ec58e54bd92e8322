package com.lorrilio.myapplock.model;

import android.graphics.drawable.Drawable;

/**
 * Plain holder for one app entry. The two-argument constructor takes the id first and the encoded
 * icon second, and it leaves label and icon null.
 */
public class AppInfo {
    private String label,pakageName,appId;
    private Drawable icon;

    public AppInfo(){}

    public AppInfo(String appId,String encodedIcon){
        this.appId = appId;
        this.pakageName = encodedIcon;
    }

    public String getEncodedIcon() {
        return pakageName;
    }
    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getLabel() {
        return label;
    }

    public String getAppId() {
        return appId;
    }
}

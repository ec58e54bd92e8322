// Stand-in for Facebook Audience Network (com.facebook.ads): AdOptionsView (empty: no ad is ever loaded).
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout adLayout) {
        super(context);
    }
}

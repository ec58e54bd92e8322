package com.lorrilio.myapplock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

/**
 * View holder for the home content screen, holding the toolbar, the image and video cards, the
 * view pager, the notice row and the banner ad area.
 */
@SuppressWarnings("unchecked")
public abstract class HomeContentBinding extends ViewDataBinding {

    public final AdView adView;
    public final LinearLayout adZone;
    public final LinearLayout bannerContainer;
    public final CardView cardImages;
    public final CardView cardVideos;
    public final ImageView ivAppIcon;
    public final LinearLayout llNotice;
    public final Toolbar toolbar;
    public final TextView tvImages;
    public final TextView tvVideos;
    public final TextView tvTitle;
    public final ViewPager viewPager;

    /**
     * viewPager is the third parameter, out of field order, so any subclass has to pass its
     * arguments in exactly this sequence.
     */
    protected HomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdView adView
        , LinearLayout adZone
        , ViewPager viewPager
        , LinearLayout bannerContainer
        , CardView cardImages
        , CardView cardVideos
        , ImageView ivAppIcon
        , LinearLayout llNotice
        , Toolbar toolbar
        , TextView tvImages
        , TextView tvVideos
        , TextView tvTitle
        ) {
            super(_bindingComponent, _root, _localFieldCount);
                this.adView = adView;
                this.adZone = adZone;
                this.viewPager = viewPager;
                this.bannerContainer = bannerContainer;
                this.cardImages = cardImages;
                this.cardVideos = cardVideos;
                this.ivAppIcon = ivAppIcon;
                this.llNotice = llNotice;
                this.toolbar = toolbar;
                this.tvImages = tvImages;
                this.tvVideos = tvVideos;
                this.tvTitle = tvTitle;
            }
}

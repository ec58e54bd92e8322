/*
 * Holds the views of fragment_app_list that screen code reaches: a scroll container, two lists
 * with their title views, and a progress indicator. The concrete subclass resolves them and passes
 * them up once, and because the references are final they point at the same views for the life of
 * the binding.
 */
package com.lorrilio.myapplock.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_app_list that the screen uses.
 */
public abstract class AppListFragmentBinding extends ViewDataBinding {
    public final NestedScrollView nestedScrollView;
    public final RecyclerView otherRecycler;
    public final View otherTitleText;
    public final View progressBar;
    public final RecyclerView recommendedRecycler;
    public final View recommendedTitleText;

    /**
     * Views arrive already cast by the subclass, and localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected AppListFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , NestedScrollView nestedScrollView
            , RecyclerView otherRecycler
            , View otherTitleText
            , View progressBar
            , RecyclerView recommendedRecycler
            , View recommendedTitleText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.nestedScrollView = nestedScrollView;
        this.otherRecycler = otherRecycler;
        this.otherTitleText = otherTitleText;
        this.progressBar = progressBar;
        this.recommendedRecycler = recommendedRecycler;
        this.recommendedTitleText = recommendedTitleText;
    }
}

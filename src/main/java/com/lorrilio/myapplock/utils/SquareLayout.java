/*
 * LinearLayout that makes its height equal its width, both when measuring children and when laying
 * them out.
 */
package com.lorrilio.myapplock.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SquareLayout extends LinearLayout {

	public SquareLayout(Context context) {
		super(context);
	}

	public SquareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		// The width comes from the layout bounds. Example: l=0 and r=300 set the layout params
		// height to 300, and children are laid out between t and t+300.
		int size = r - l;

		ViewGroup.LayoutParams layoutParams = getLayoutParams();
		layoutParams.height = size;
		setLayoutParams(layoutParams);

		setMeasuredDimension(size, size);

		super.onLayout(changed, l, t, r, t + size);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
				getDefaultSize(0, heightMeasureSpec));

		int childWidthSize = getMeasuredWidth();

		// Force Height
		int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
				childWidthSize, MeasureSpec.EXACTLY);

		// The width-based EXACTLY spec is passed for both axes, so children are measured inside a
		// square.
		super.onMeasure(childHeightMeasureSpec, childHeightMeasureSpec);
	}
}

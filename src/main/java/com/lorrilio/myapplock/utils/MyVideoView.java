/*
 * Video view that keeps the clip's aspect ratio. setVideoURI reads the video's width and height
 * from its metadata, and onMeasure then shrinks one side of the offered space so the view matches
 * that ratio.
 */
package com.lorrilio.myapplock.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.io.IOException;

public class MyVideoView extends VideoView {

	/**
	 * Zero until setVideoURI succeeds; while either is zero, onMeasure acts like a plain view.
	 */
	private int videoWidth;
	private int videoHeight;

	public MyVideoView(Context context) {
		super(context);
	}

	public MyVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(videoWidth, widthMeasureSpec);
		int height = getDefaultSize(videoHeight, heightMeasureSpec);
		if (videoWidth > 0 && videoHeight > 0) {
			// Compares the two ratios by cross-multiplying, which avoids fractions. Example: a
			// 1920x1080 video offered 1080x1920 gives 1920*1920 > 1080*1080, so height becomes
			// 1080*1080/1920 = 607 by integer division.
			if (videoWidth * height > width * videoHeight) {
				height = width * videoHeight / videoWidth;
			} else {
				width = height * videoWidth / videoHeight;
			}
		}
		setMeasuredDimension(width, height);
	}

	@Override
	public void setVideoURI(Uri uri) {
		// Metadata is read before super.setVideoURI so the aspect ratio is known by the next
		// measure pass; parseInt throws if either key is missing. The retriever is released
		// either way.
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(this.getContext(), uri);
			videoWidth = Integer
					.parseInt(retriever
							.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
			videoHeight = Integer
					.parseInt(retriever
							.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
		} finally {
			try {
				retriever.release();
			} catch (IOException ignored) {
			}
		}
		super.setVideoURI(uri);
	}
}

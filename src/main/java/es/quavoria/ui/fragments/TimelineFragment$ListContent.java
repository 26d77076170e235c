/*
 * View holder for one timeline row. The adapter fills these view references once per inflated row,
 * stores the holder as the row's tag, and reads it back when rows are recycled.
 */
package es.quavoria.ui.fragments;

import android.widget.ImageView;
import android.widget.TextView;

import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

public class TimelineFragment$ListContent {
	TextView userName;
	CustomBoldTextView nickName;
	ImageView avatar;
	CustomTextView contentText;
	CustomTextView dateText;
	/**
	 * Reset to the row's list index on every bind.
	 */
	Integer position;
	final TimelineFragment fragment;

	public TimelineFragment$ListContent(final TimelineFragment timelineFragment) {
		fragment = timelineFragment;
	}
}

/*
 * Like the click listener, it stores the timeline adapter once in a final field, and its empty
 * onClick ignores every tap.
 */
package es.quavoria.ui.fragments;

import android.view.View;

class TimelineAdapterTapListener implements View.OnClickListener {
    
	final TimelineFragment$TimeLineAdapter adapter;

	TimelineAdapterTapListener(TimelineFragment$TimeLineAdapter timeLineAdapter) {
		this.adapter = timeLineAdapter;
	}

	@Override
	public void onClick(View v) {
	}

}

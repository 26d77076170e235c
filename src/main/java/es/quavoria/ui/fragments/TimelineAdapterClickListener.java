/*
 * Click listener that keeps the timeline adapter given at construction; its empty onClick leaves
 * each click without effect.
 */
package es.quavoria.ui.fragments;

import android.view.View;

class TimelineAdapterClickListener implements View.OnClickListener {

    final TimelineFragment$TimeLineAdapter adapter;

	TimelineAdapterClickListener(TimelineFragment$TimeLineAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
	}
	
}

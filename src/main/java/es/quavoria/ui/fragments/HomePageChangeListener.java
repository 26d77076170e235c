/*
 * Keeps the home fragment's scrollLocked flag in step with the pager. It is set while the user
 * drags a page and cleared once the pager comes to rest.
 */
package es.quavoria.ui.fragments;

import android.support.v4.view.ViewPager;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {
		final HomeFragment fragment;

	HomePageChangeListener(final HomeFragment homeFragment) {
			fragment = homeFragment;
		}
	
		// scrolling is marked as locked while the pager is being dragged
		@Override
		public void onPageScrollStateChanged(int state) {

			switch (state) {
			case ViewPager.SCROLL_STATE_IDLE:
				fragment.scrollLocked = false;
				break;

			case ViewPager.SCROLL_STATE_DRAGGING:
				fragment.scrollLocked = true;
				break;

			// The settling state leaves the flag unchanged, so it stays locked until the pager is
			// idle.
			default:
				break;
			}
		}

		@Override
		public void onPageScrolled(int position,
				float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {

		}
	}

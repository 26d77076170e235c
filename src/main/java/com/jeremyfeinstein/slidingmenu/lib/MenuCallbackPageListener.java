/*
 * Page listener that forwards page selection to the menu's callbacks. Page 0 calls onOpen on
 * openListener, page 1 calls onClose on closeListener, and page 2 calls onOpen on
 * secondaryOpenListener, each only when non-null. Scroll
 * progress is ignored.
 */
package com.jeremyfeinstein.slidingmenu.lib;

class MenuCallbackPageListener implements CustomViewAbove.OnPageChangeListener
{
    final SlidingMenu menu;
    
    MenuCallbackPageListener(final SlidingMenu menu) {
        this.menu = menu;
    }
    
    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }
    
    @Override
    public void onPageSelected(final int position) {
        if (position == 0 && this.menu.openListener != null) {
            this.menu.openListener.onOpen();
        }
        else if (position == 1 && this.menu.closeListener != null) {
            this.menu.closeListener.onClose();
        }
        else if (position == 2 && this.menu.secondaryOpenListener != null) {
            this.menu.secondaryOpenListener.onOpen();
        }
    }
}

/*
 * Page listener that forwards page selection to the menu's callbacks. Page 0 calls onOpen on field
 * e, page 1 calls onClose on g, and page 2 calls onOpen on f, each only when non-null. Scroll
 * progress is ignored.
 */
package com.jeremyfeinstein.slidingmenu.lib;

class i implements CustomViewAbove.OnPageChangeListener
{
    final SlidingMenu a;
    
    i(final SlidingMenu menu) {
        this.a = menu;
    }
    
    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }
    
    @Override
    public void onPageSelected(final int position) {
        if (position == 0 && this.a.e != null) {
            this.a.e.onOpen();
        }
        else if (position == 1 && this.a.g != null) {
            this.a.g.onClose();
        }
        else if (position == 2 && this.a.f != null) {
            this.a.f.onOpen();
        }
    }
}

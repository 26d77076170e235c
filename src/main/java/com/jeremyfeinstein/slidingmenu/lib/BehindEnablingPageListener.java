/*
 * Page listener that enables the children of the view's behind on pages 0 and 2 and disables them
 * on page 1. It does nothing while behind is null.
 */
package com.jeremyfeinstein.slidingmenu.lib;

class BehindEnablingPageListener extends CustomViewAbove.SimpleOnPageChangeListener
{
    final CustomViewAbove above;
    
    BehindEnablingPageListener(final CustomViewAbove above) {
        this.above = above;
    }
    
    @Override
    public void onPageSelected(final int position) {
        if (this.above.behind != null) {
            switch (position) {
                case 0:
                case 2: {
                    this.above.behind.setChildrenEnabled(true);
                    break;
                }
                case 1: {
                    this.above.behind.setChildrenEnabled(false);
                    break;
                }
            }
        }
    }
}

/*
 * Page listener that enables the children of the view's field o on pages 0 and 2 and disables them
 * on page 1. It does nothing while o is null.
 */
package com.jeremyfeinstein.slidingmenu.lib;

class h extends CustomViewAbove.SimpleOnPageChangeListener
{
    final CustomViewAbove a;
    
    h(final CustomViewAbove above) {
        this.a = above;
    }
    
    @Override
    public void onPageSelected(final int position) {
        if (this.a.o != null) {
            switch (position) {
                case 0:
                case 2: {
                    this.a.o.setChildrenEnabled(true);
                    break;
                }
                case 1: {
                    this.a.o.setChildrenEnabled(false);
                    break;
                }
            }
        }
    }
}

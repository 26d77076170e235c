/*
 * Forwards each scroll change to one registered ScrollViewListener, after ScrollView's own
 * handling, passing itself and the new and old offsets. With no listener set, or after setting
 * null, it scrolls as a plain ScrollView.
 */
package es.quavoria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView of the home screen that tells a ScrollViewListener of its scroll changes
 */
public class HomeScroll extends ScrollView {

    /**
     * Only one listener is kept, so a later setScrollViewListener call replaces the earlier one.
     */
    private ScrollViewListener scrollViewListener = null;

    public HomeScroll(Context context) {
        super(context);
    }

    public HomeScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeScroll(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

}

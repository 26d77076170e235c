package es.quavoria.ui.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Pager of the home slide show (HomeFragment moves it on with its slide runnable)
 */
public class SlideShowView extends ViewPager {

    public SlideShowView(Context context) {
        super(context);
    }

    public SlideShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}

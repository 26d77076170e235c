/*
 * Each constructor calls init after the superclass constructor, so OpenSans Semibold replaces any
 * typeface set by XML attributes or style. The font comes from TypefaceSpan's cache, so all
 * instances share one loaded Typeface.
 */
package es.quavoria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView with the app bold font (OpenSans Semibold)
 */
public class CustomBoldTextView extends TextView {

    public CustomBoldTextView(Context context) {
        super(context);
        this.init(context);
    }

    public CustomBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public CustomBoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init(context);
    }

    private void init(Context context) {
        this.setTypeface(TypefaceSpan.getTypeface(context, "OpenSans-Semibold.ttf"));
    }

}

/*
 * Each constructor calls init after TextView's own, so OpenSans Regular overrides any typeface
 * given by XML or style. The Typeface comes from TypefaceSpan's cache, loaded once and shared by
 * every instance.
 */
package es.quavoria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView with the app font (OpenSans Regular)
 */
public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        super(context);
        this.init(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init(context);
    }

    private void init(Context context) {
        this.setTypeface(TypefaceSpan.getTypeface(context, "OpenSans-Regular.ttf"));
    }

}

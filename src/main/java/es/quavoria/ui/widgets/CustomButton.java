/*
 * Each constructor calls init after Button's own, so OpenSans Regular overrides any typeface from
 * XML or style. The Typeface is loaded once through TypefaceSpan's cache and shared by every
 * instance.
 */
package es.quavoria.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button with the app font (OpenSans Regular)
 */
public class CustomButton extends Button {

    public CustomButton(Context context) {
        super(context);
        this.init(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init(context);
    }

    private void init(Context context) {
        this.setTypeface(TypefaceSpan.getTypeface(context, "OpenSans-Regular.ttf"));
    }

}

/*
 * Toggle button with shared styling. Every constructor ends in init, which sets two text lines
 * with end ellipsis, the checked state, the OpenSans font from assets, the compound_button
 * background, 2-pixel padding and a ChekableCheckedListener.
 */
package es.quavoria.ui.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ToggleButton;

import es.quavoria.R;

public class ChekableButton extends ToggleButton {

    public ChekableButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init(context);
    }

    public ChekableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    /**
     * The four-argument superclass constructor exists only from API 21.
     */
    public ChekableButton(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        this.init(context);
    }

    public ChekableButton(Context context) {
        super(context);
        this.init(context);
    }

    public ChekableButton(Context context, boolean checked) {
        super(context);
        this.init(context, checked);
    }

    /**
     * Keeps whatever checked state the superclass constructor set, such as one from XML
     * attributes.
     */
    public void init(Context context) {
        this.init(context, this.isChecked());
    }

    public void init(Context context, boolean checked) {
        this.setLines(2);
        this.setEllipsize(TextUtils.TruncateAt.END);
        this.setChecked(checked);
        // Creates the typeface from assets each time a button is initialised.
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf"));
        this.setBackgroundResource(R.drawable.compound_button);
        this.setPadding(2, 2, 2, 2);
        this.setOnCheckedChangeListener(new ChekableCheckedListener(this, context));
    }

}

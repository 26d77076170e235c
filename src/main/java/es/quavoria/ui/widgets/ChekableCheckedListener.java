/*
 * Switches a ChekableButton between semibold and regular OpenSans as its checked state flips,
 * taking both fonts from TypefaceSpan's shared cache.
 */
package es.quavoria.ui.widgets;

import android.content.Context;
import android.widget.CompoundButton;

/**
 * Marks the checked filter buttons with the bold font
 */
class ChekableCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ChekableButton button;
    final Context context;

    ChekableCheckedListener(ChekableButton button, Context context) {
        this.button = button;
        this.context = context;
    }

    /**
     * The font is set on the stored button, not on buttonView, so this listener only fits the
     * button it was built with.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            button.setTypeface(TypefaceSpan.getTypeface(context, "OpenSans-Semibold.ttf"));
        } else {
            button.setTypeface(TypefaceSpan.getTypeface(context, "OpenSans-Regular.ttf"));
        }
    }
}

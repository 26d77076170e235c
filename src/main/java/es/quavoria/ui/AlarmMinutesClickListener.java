/*
 * Opens a number picker dialog for a count of minutes when the view is clicked. The dialog is
 * attached to the owning activity's support fragment manager.
 */
package es.quavoria.ui;

import android.view.View;

import com.codetroopers.betterpickers.numberpicker.NumberPickerBuilder;

import es.quavoria.R;

class AlarmMinutesClickListener implements View.OnClickListener {
    final AlarmActivity activity;

    AlarmMinutesClickListener(AlarmActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {
        // The plus/minus and decimal keys are hidden, so only whole, non-negative numbers can be
        // typed.
        new NumberPickerBuilder()
                .setFragmentManager(activity.getSupportFragmentManager())
                .setStyleResId(R.style.BetterPickersDialogFragment_Light)
                .setPlusMinusVisibility(View.GONE)
                .setDecimalVisibility(View.GONE)
                .setLabelText(activity.getString(R.string.minutes))
                .show();
    }
}

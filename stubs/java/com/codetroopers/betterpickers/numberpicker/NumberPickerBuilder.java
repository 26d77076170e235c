/*
 * Stand-in for the number picker builder of the betterpickers fork the app was written against
 * (not served); it replaces the served 2.5.2 class of this name, which lacks
 * setNumberTitleDialog. It shows a NumberPickerDialogFragment (tag "number_dialog", replacing one
 * already shown, on the back stack) with the style, keypad options, label and title it is given,
 * and with the target fragment that is to hear the number.
 */
package com.codetroopers.betterpickers.numberpicker;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

public class NumberPickerBuilder {

    private static final String TAG = "number_dialog";

    private FragmentManager manager;
    private int styleResId;
    private Fragment targetFragment;
    private int plusMinusVisibility = View.VISIBLE;
    private int decimalVisibility = View.VISIBLE;
    private String labelText;
    private String titleText;

    public NumberPickerBuilder setFragmentManager(FragmentManager manager) {
        this.manager = manager;
        return this;
    }

    public NumberPickerBuilder setStyleResId(int styleResId) {
        this.styleResId = styleResId;
        return this;
    }

    public NumberPickerBuilder setTargetFragment(Fragment targetFragment) {
        this.targetFragment = targetFragment;
        return this;
    }

    public NumberPickerBuilder setPlusMinusVisibility(int plusMinusVisibility) {
        this.plusMinusVisibility = plusMinusVisibility;
        return this;
    }

    public NumberPickerBuilder setDecimalVisibility(int decimalVisibility) {
        this.decimalVisibility = decimalVisibility;
        return this;
    }

    public NumberPickerBuilder setLabelText(String labelText) {
        this.labelText = labelText;
        return this;
    }

    /** The title the dialog shows above the keypad. */
    public NumberPickerBuilder setNumberTitleDialog(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public void show() {
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment previous = manager.findFragmentByTag(TAG);
        if (previous != null) {
            transaction.remove(previous);
        }
        transaction.addToBackStack(null);
        NumberPickerDialogFragment fragment = NumberPickerDialogFragment.newInstance(styleResId,
                plusMinusVisibility, decimalVisibility, labelText, titleText);
        if (targetFragment != null) {
            fragment.setTargetFragment(targetFragment, 0);
        }
        fragment.show(transaction, TAG);
    }
}

/*
 * A confirmation dialog with no title and Accept and Cancel buttons, handled by
 * MyCarDialogConfirmListener and MyCarDialogDismissListener. The owning MyParkingFragment is
 * registered as the target fragment and read back in onCreate. This means a dialog recreated by
 * the framework through the no-argument constructor gets its parent back.
 */
package es.quavoria.ui.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import es.quavoria.R;

public class MyParkingFragment$MyCarDialog extends DialogFragment {
   MyParkingFragment parentFragment;

    public MyParkingFragment$MyCarDialog() {
        // The framework needs a no-argument constructor to recreate the dialog; the parent is null
        // until onCreate reads the target.
        this(null);
    }

    public MyParkingFragment$MyCarDialog(MyParkingFragment parentFragment) {
        super();
        this.parentFragment = parentFragment;
        setTargetFragment(parentFragment, 0);
    }

    /**
     * An instance method that builds a new dialog for the same parent fragment.
     */
    public MyParkingFragment$MyCarDialog newInstance() {
        return new MyParkingFragment$MyCarDialog(parentFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the constructor's value with the target fragment kept by the FragmentManager.
        parentFragment = (MyParkingFragment) getTargetFragment();
        int style = DialogFragment.STYLE_NO_TITLE, theme = R.style.QuavoriaDialog;
        setStyle(style, theme);
        // Back presses and outside touches do not dismiss the dialog; only its buttons do.
        this.setCancelable(false);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        return new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.my_car_dialog_title))
                .setMessage(getString(R.string.my_car_dialog_msg))
                .setPositiveButton(
                        R.string.accept,
                        new MyCarDialogConfirmListener(this))
                .setNegativeButton(
                        R.string.cancel,
                        new MyCarDialogDismissListener(this)).create();
    }

}

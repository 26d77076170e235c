/*
 * Stand-in for the time picker dialog of the betterpickers fork the app was written against
 * (not served): the served betterpickers 2.5.2 RadialTimePickerDialogFragment does the picking,
 * and the time set goes on to this class's own OnTimeSetListener.
 */
package com.codetroopers.betterpickers.radialtimepicker;

public class RadialTimePickerDialog extends RadialTimePickerDialogFragment
        implements RadialTimePickerDialogFragment.OnTimeSetListener {

    private OnTimeSetListener listener;

    public RadialTimePickerDialog() {
    }

    public static RadialTimePickerDialog newInstance(OnTimeSetListener listener, int hourOfDay, int minute,
            boolean is24HourMode) {
        RadialTimePickerDialog dialog = new RadialTimePickerDialog();
        dialog.listener = listener;
        dialog.initialize(dialog, hourOfDay, minute, is24HourMode);
        return dialog;
    }

    @Override
    public void onTimeSet(RadialTimePickerDialogFragment dialog, int hourOfDay, int minute) {
        if (listener != null) {
            listener.onTimeSet(this, hourOfDay, minute);
        }
    }

    public interface OnTimeSetListener {
        void onTimeSet(RadialTimePickerDialog dialog, int hourOfDay, int minute);
    }
}

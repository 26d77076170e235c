/*
 * Stand-in for the date picker dialog of the betterpickers fork the app was written against
 * (not served): the served betterpickers 2.5.2 CalendarDatePickerDialogFragment does the picking,
 * and the date set goes on to this class's own OnDateSetListener.
 */
package com.codetroopers.betterpickers.calendardatepicker;

public class CalendarDatePickerDialog extends CalendarDatePickerDialogFragment
        implements CalendarDatePickerDialogFragment.OnDateSetListener {

    private OnDateSetListener listener;

    public CalendarDatePickerDialog() {
    }

    public static CalendarDatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear,
            int dayOfMonth) {
        CalendarDatePickerDialog dialog = new CalendarDatePickerDialog();
        dialog.listener = listener;
        dialog.initialize(dialog, year, monthOfYear, dayOfMonth);
        return dialog;
    }

    @Override
    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
        if (listener != null) {
            listener.onDateSet(this, year, monthOfYear, dayOfMonth);
        }
    }

    public interface OnDateSetListener {
        void onDateSet(CalendarDatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth);
    }
}

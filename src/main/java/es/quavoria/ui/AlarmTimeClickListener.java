/*
 * Opens a radial time picker when a view is clicked, preset to the current hour and minute and to
 * the device's 12/24-hour setting, with the activity passed in as the listener that receives the
 * chosen time.
 */
package es.quavoria.ui;

import android.text.format.DateFormat;
import android.view.View;

import com.codetroopers.betterpickers.radialtimepicker.RadialTimePickerDialog;

import java.util.Calendar;

/**
 * Manejador de click al seleciona la hora
 */
class AlarmTimeClickListener implements View.OnClickListener{
	final AlarmActivity activity;
	AlarmTimeClickListener(AlarmActivity activity){
		this.activity = activity;
	}
    @Override
    public void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        RadialTimePickerDialog timePickerDialog = RadialTimePickerDialog
                .newInstance(activity, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                        DateFormat.is24HourFormat(activity.getApplicationContext()));
        timePickerDialog.show(activity.getSupportFragmentManager(), "hour_picker");
    }
}

package es.quavoria.ui;

import android.view.View;

/**
 Clase utilizada para la gestión del botón de guardar de una alarma.
 */
class SaveAlarmClickListener implements View.OnClickListener {
    final AlarmActivity alarmActivity;

    SaveAlarmClickListener(AlarmActivity alarmActivity) {
        this.alarmActivity = alarmActivity;
    }

    @Override
    public void onClick(View v) {
        alarmActivity.saveAlarm();
    }
}

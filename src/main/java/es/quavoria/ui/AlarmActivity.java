/*
 * Screen for setting a reminder alarm. The user picks a time of day with the radial time picker
 * and a lead time in minutes with the number picker; each choice is written into alarmCalendar or
 * minutesAlarm and shown on its button. saveAlarm validates both choices, rolls a past time to
 * tomorrow and hands a copy to the application. goToConfigAndFinish then schedules an
 * AlarmReceiver broadcast that many minutes before the chosen time and closes the screen.
 */
package es.quavoria.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Toast;

import com.codetroopers.betterpickers.numberpicker.NumberPickerDialogFragment.NumberPickerDialogHandler;
import com.codetroopers.betterpickers.radialtimepicker.RadialTimePickerDialog;
import com.codetroopers.betterpickers.radialtimepicker.RadialTimePickerDialog.OnTimeSetListener;

import es.quavoria.QuavoRiaApplication;
import es.quavoria.R;
import es.quavoria.SecondLevelFragmentActivity;
import es.quavoria.adapters.AlarmReceiver;
import es.quavoria.data.model.ParkingItem;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AlarmActivity extends SecondLevelFragmentActivity implements NumberPickerDialogHandler, OnTimeSetListener {

    private static String logTag = "AlarmActivity";

    /**
     * Static, so it outlives this activity instance; every onCreate resets it to the current time,
     * keeping today's date and the current seconds until a time is picked.
     */
    public static Calendar alarmCalendar;

    public CustomTextView titleText;
    public CustomTextView hourDescriptionText;
    public CustomTextView dateDescriptionText;

    public CustomButton hourButton;
    public CustomButton timeButton;
    public CustomButton alarmButton;

    String alarmName = null;

    ParkingItem parkingItem = null;

    public SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

   public int minutesAlarm = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.alarm_layout);

        alarmCalendar = Calendar.getInstance();

        titleText = (CustomTextView) findViewById(R.id.titleText);
        hourDescriptionText = (CustomTextView) findViewById(R.id.hourDescriptionText);
        dateDescriptionText = (CustomTextView) findViewById(R.id.dateDescriptionText);

        hourButton = (CustomButton) findViewById(R.id.hourButton);
        timeButton = (CustomButton) findViewById(R.id.timeButton);
        alarmButton = (CustomButton) findViewById(R.id.alarmButton);

        alarmButton.setOnClickListener(new SaveAlarmClickListener(this));
        hourButton.setOnClickListener(new AlarmTimeClickListener(this));

        timeButton.setOnClickListener(new AlarmMinutesClickListener(this));

    }

    public void saveAlarm(){

        // If either button has no text yet, an error dialog is shown and nothing is scheduled.
        if (hourButton.getText().toString().isEmpty() || timeButton.getText().toString().isEmpty()){
            DialogHelper.showMessageDialog(getSupportFragmentManager(), getString(R.string.alarm_error_msg));
        }else {

            // now is truncated to the minute before the comparison: with now at 22:10, picking
            // 07:30 gives a time earlier today, so it moves to 07:30 tomorrow.
            Calendar now = Calendar.getInstance();
            now.set(Calendar.SECOND, 0);
            now.set(Calendar.MILLISECOND, 0);
            if (alarmCalendar.before(now)) {
                alarmCalendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            // The application receives a copy, so the lead-time subtraction in goToConfigAndFinish
            // does not change the time it stores.
            Calendar h = (Calendar)alarmCalendar.clone();

            final QuavoRiaApplication myApp = (QuavoRiaApplication)getApplication();
            myApp.setAlarm(h);
            PreferencesHelper.setAlarmEnabled(this.getApplicationContext(), true);

            goToConfigAndFinish();

        }
    }

    /**
     * Shows the lead time as the number followed by the localized minutes word, for example "15"
     * plus that word.
     */
    private void updateMinutesText(int minutes) {
        StringBuilder dateString = new StringBuilder();

        dateString.append(minutes).append(" "+this.getString(R.string.minutes));
        timeButton.setText(dateString.toString());

    }

    @Override
    public void onDialogNumberSet(int reference, int number, double decimal, boolean isNegative, double fullNumber) {
        // Only the integer part of the picked number is kept as the lead time.
        minutesAlarm = number;
        updateMinutesText(number);
        
    }

    /**
     * Zero-pads hour and minute for the button, so 7 and 5 become "07:05 ", and writes them into
     * alarmCalendar; the date is left for saveAlarm to adjust.
     */
    private void updateAlarmTime(int hourOfDay, int minute, int seconds) {
        StringBuilder dateString = new StringBuilder();

        if (hourOfDay < 10) {
            dateString.append("0");
        }
        dateString.append(hourOfDay).append(":");

        if (minute < 10) {
            dateString.append("0");
        }

        dateString.append(minute).append(" ");

        alarmCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        alarmCalendar.set(Calendar.MINUTE, minute);

        hourButton.setText(dateString);

    }

    @Override
    public void onTimeSet(RadialTimePickerDialog dialog, int hour, int minute) {
        updateAlarmTime(hour, minute, 0);

    }

    @Override
    public void onDialogNumberSetString(int i, String s, double v, boolean b, double v1) {

    }

    private void goToConfigAndFinish() {
        Intent myIntent = new Intent(this, AlarmReceiver.class);

        Bundle extras = new Bundle();
        // The lead time travels with the broadcast under "minutes".
        extras.putInt("minutes", minutesAlarm);
        myIntent.putExtras(extras);

        // This is the same object as alarmCalendar, not a copy, so the subtraction also moves the
        // static calendar: 07:30 with a 15-minute lead fires at 07:15.
        Calendar calendar = alarmCalendar;
        calendar.add(Calendar.MINUTE, -minutesAlarm);

        // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so setting it again on
        // AlarmManager replaces the previous alarm instead of adding another.
        PendingIntent pi = PendingIntent.getBroadcast(this, 1, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device if it is asleep.
        am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);

        Toast.makeText(getApplicationContext(), getString(R.string.alarm_create_ok), Toast.LENGTH_SHORT).show();

        // Closes the screen through the normal back handling.
        this.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing the menu and returning true shows an options menu with no items on this screen.
        menu.clear();
        return true;
    }

    @Override
    public void onStart() {
        // The title and the registration run before super.onStart.
        setActionBarTitle(getString(R.string.actionBar_alarm_title));

        ApplicationHelper.registerDetailFragment(mApplication, "VER_ALARMAS", "");

        super.onStart();
    }


}

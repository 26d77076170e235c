/*
 * Shows a reservation form for one POI. The POI id comes from the arguments, and the Poi object
 * must be set through setPoiData before the view is created for the phone row to appear. onClick
 * sends every button here: calling works for anyone, but every other action first needs a
 * logged-in user. The date and time pickers write formatted text onto their buttons.
 * validateReservation later joins those texts, parses them into reserveDate, checks the form and
 * opens a confirmation dialog whose positive button goes to ReservationDialogCallback.
 */
package es.quavoria.ui.fragments.tabs;

import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import com.afollestad.materialdialogs.MaterialDialog;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialog;
import com.codetroopers.betterpickers.radialtimepicker.RadialTimePickerDialog;

import es.quavoria.BaseFragment;
import es.quavoria.R;
import es.quavoria.data.model.Poi;
import es.quavoria.helpers.DateHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.Calendar;
import java.util.Date;

public class ReservationTabFragment extends BaseFragment
        implements View.OnClickListener,
        CalendarDatePickerDialog.OnDateSetListener,
        RadialTimePickerDialog.OnTimeSetListener
        {

    /**
     * Null unless setPoiData ran; it decides whether the phone row is shown and supplies the name
     * in the confirmation dialog.
     */
    public Poi mItem;
                
    public View root;

    public CustomButton reservationButton;

    public CustomButton dateButton,hourButton;

    public ImageButton minButton, addButton,callButton,deleteButton;

    public CustomTextView peopleText;
    public CustomBoldTextView phoneText;

    public EditText phoneEditText;
    public EditText observationText;

    /**
     * Set by validateReservation just before showConfirmDialog formats it.
     */
    Date reserveDate;

    public String mPoiId = null;
    public String mDateFull = null;
    /**
     * The party size, kept at zero or above by updatePeopleCount; zero blocks validation.
     */
    public int mPersonas = 0;

    /**
     * Stores the id under "id" and the name under "name"; onCreateView reads "id" back.
     */
    public static ReservationTabFragment newInstance(String poiId,String name) {
        ReservationTabFragment fragment = new ReservationTabFragment();
        Bundle args = new Bundle();
        args.putString("id", poiId);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    public ReservationTabFragment() {

    }

    @Override
    public void onClick(View v) {
        // The call button is handled before the login check, so it works without a session.
        if (v.getId() == R.id.callButton) {
            DialogHelper.showCallPhoneDialog(this.getActivity().getSupportFragmentManager(), mItem.getContactPhone());
        } else {
            // Every other button needs a login; otherwise a message dialog is shown.
            if (PreferencesHelper.isUserLogin(getActivity())) {
                switch (v.getId()) {
                    // The date button uses the timeButton id; the picker opens on today's date.
                    case R.id.timeButton:
                        final Calendar calendarD = Calendar.getInstance();
                        CalendarDatePickerDialog calendarDatePickerDialog = CalendarDatePickerDialog.newInstance(this, calendarD.get(Calendar.YEAR), calendarD.get(Calendar.MONTH), calendarD.get(Calendar.DAY_OF_MONTH));
                        calendarDatePickerDialog.show(this.getChildFragmentManager(), "calendar_picker");
                        break;
                    case R.id.hourButton:
                        final Calendar calendarH = Calendar.getInstance();
                        // The clock uses 12 or 24 hours to match the device setting.
                        RadialTimePickerDialog timePickerDialog = RadialTimePickerDialog.newInstance(this, calendarH.get(Calendar.HOUR_OF_DAY), calendarH.get(Calendar.MINUTE), DateFormat.is24HourFormat(this.getActivity()));
                        timePickerDialog.show(this.getChildFragmentManager(), "hour_picker");
                        break;

                    case R.id.minButton:
                        updatePeopleCount(false);
                        break;

                    case R.id.addButton:
                        updatePeopleCount(true);
                        break;

                    case R.id.sendButton:
                        validateReservation();
                        break;

                    case R.id.delete:
                        // Clears only the two text fields; the date, time and party size stay as
                        // they are.
                        observationText.setText("");
                        phoneEditText.setText("");
                        break;

                    default:
                        break;
                }
            } else {
                DialogHelper.showMessageDialog(this.getChildFragmentManager(), getString(R.string.reserv_login_msg));
            }
        }
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mPoiId = this.getArguments().getString("id");

        root = inflater.inflate(R.layout.reservation_tab_fragment, container, false);

        // The date button is bound through the timeButton id, matching the case in onClick.
        dateButton = (CustomButton) root.findViewById(R.id.timeButton);
        peopleText = (CustomTextView) root.findViewById(R.id.peopleText);
        phoneText = (CustomBoldTextView) root.findViewById(R.id.phoneText);

        hourButton =  (CustomButton) root.findViewById(R.id.hourButton);

        minButton = (ImageButton)  root.findViewById(R.id.minButton);
        addButton = (ImageButton)  root.findViewById(R.id.addButton);
        callButton = (ImageButton)  root.findViewById(R.id.callButton);

        observationText = (EditText) root.findViewById(R.id.observationsText);
        phoneEditText = (EditText) root.findViewById(R.id.phoneEditText);

        reservationButton =  (CustomButton) root.findViewById(R.id.sendButton);
        deleteButton =  (ImageButton) root.findViewById(R.id.delete);

        minButton.setOnClickListener(this);
        addButton.setOnClickListener(this);

        dateButton.setOnClickListener(this);
        hourButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        reservationButton.setOnClickListener(this);

        // The label starts at "people: 0" until plus or minus is pressed.
        peopleText.setText(getString(R.string.reservation_people)+": "+String.valueOf(mPersonas));

        // The call listener is attached only when a phone number exists; otherwise the button and
        // the number are hidden.
        if (mItem != null && mItem.getContactPhone() != null){
            phoneText.setText(mItem.getContactPhone() );
            callButton.setOnClickListener(this);
        }else{
            callButton.setVisibility(View.GONE);
            phoneText.setVisibility(View.GONE);
        }

        return root;
    }

    // Date dd/MM/yyyy; the picker's month is zero-based, so it is shown as month+1
    private void updateDateButton(int day,int month, int year) {
        StringBuilder date = new StringBuilder();
        // Zero-pads the day and the shown month, so day 5 and picker month 2 give "05/03/"
        // followed by the year.
        if (day < 10)
            date.append("0");

        date.append(day).append("/");
         if (month+1 < 10)
            date.append("0");

        date.append(month+1).append("/");
        date.append(year);
        dateButton.setText(date.toString());
    }

    /**
     * The seconds argument is not shown; hour 9 and minute 7 give "09:07 ", with a trailing space.
     */
    private void updateHourButton(int hour, int minute, int second) {
        StringBuilder hourDate = new StringBuilder();
        if (hour < 10)
            hourDate.append("0");
        hourDate.append(hour).append(":");
        if (minute < 10)
            hourDate.append("0");
        // The trailing space is carried into mDateFull when the date and time are joined.
        hourDate.append(minute).append(" ");
        hourButton.setText(hourDate);
    }

    @Override
    public void onDateSet(CalendarDatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        updateDateButton(dayOfMonth,monthOfYear,year);
    }

    @Override
    public void onTimeSet(RadialTimePickerDialog dialog, int hourOfDay, int minute) {
       updateHourButton(hourOfDay, minute, 0);
    }

    private void updatePeopleCount(boolean plus) {
        // There is no upper bound on increments; decrements stop at zero.
        if (plus) mPersonas++;
        else {
            if (mPersonas > 0) mPersonas--;
        }
        peopleText.setText(getString(R.string.reservation_people) + ": " + String.valueOf(mPersonas));
    }

    private void validateReservation() {
        // date+time and check qty.
        String date = dateButton.getText().toString();
        String hour = hourButton.getText().toString();
        // Builds text such as "05/03/yyyy 09:07 " from the button labels, so the parse depends on
        // what the buttons show.
        StringBuilder reserveDateBuilder = new StringBuilder(date).append(" ").append(hour);
        mDateFull = reserveDateBuilder.toString();
        reserveDate = DateHelper.getDateForReserve(mDateFull.toString());

        // Checks run in order (people, then a date in the past, then the POI id, then the phone),
        // and only the first failure is reported.
        if (mPersonas == 0) {
            DialogHelper.showMessageDialog(this.getFragmentManager(), getString(R.string.reservation_persons_error));

        } else if (reserveDate.before(new Date(System.currentTimeMillis()))) {
            // Compares against the current moment, so a time earlier today is rejected.
            DialogHelper.showMessageDialog(this.getFragmentManager(), getString(R.string.reservation_date_error));

        } else if (mPoiId == null) {
            DialogHelper.showMessageDialog(this.getFragmentManager(), getString(R.string.reservation_poi_error));

        } else if (phoneEditText.getText().toString().isEmpty()) {
            DialogHelper.showMessageDialog(this.getFragmentManager(), getString(R.string.reservation_phone_error));

        } else {
            showConfirmDialog();

        }
    }



    /**
     * Must be called before onCreateView for the phone row and the call button to be set up.
     */
    public void setPoiData(Poi poi) {
        this.mItem = poi;
    }



    public void showConfirmDialog() {
        // Takes the name from the first translation, so mItem must be non-null with at least one
        // translation.
        String nameMsg = String.format(getString(R.string.validate_reserve_name_title), mItem.getI18nTranslations().get(0).getName());
        String peopleMsg = String.format(getString(R.string.validate_reserve_people_msg), String.valueOf(mPersonas));
        String dateMsg = String.format(getString(R.string.validate_reserve_date_msg), DateHelper.getDateString("dd/MM/yyyy HH:mm", reserveDate));
        String phoneMsg = String.format(getString(R.string.validate_reserve_phone_msg), phoneEditText.getText().toString());

        // The POI name is bold, and every other line ends with a line break before the HTML is
        // parsed.
        StringBuilder msg = new StringBuilder();
        msg.append("<b>")
                .append(nameMsg)
                .append("</b><br/>")
                .append(peopleMsg)
                .append("<br/>")
                .append(dateMsg)
                .append("<br/>")
                .append(phoneMsg)
                .append("<br/>");

        // Cancel simply closes the dialog; only the positive button passes control to
        // ReservationDialogCallback.
        new MaterialDialog.Builder(getActivity())
                .title(R.string.validate_dialog_title)
                .content(Html.fromHtml(msg.toString()))
                .positiveText(getString(R.string.send_reservation_button_title))
                .callback(new ReservationDialogCallback(this))
                .negativeText(R.string.cancel_button)
                .show();
    }

}

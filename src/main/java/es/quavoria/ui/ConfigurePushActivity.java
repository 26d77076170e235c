/*
 * Lets the user choose which push notification categories are on and how far away location-based
 * notifications may reach, and saves each choice through PreferencesHelper. Toggle changes are
 * written at once in onCheckedChanged. The seek bar distance is only shown live, and it is saved
 * in onPause. onResume reads the stored radius back into the seek bar, which fires
 * onProgressChanged and so refreshes the subtitle. Turning the background toggle on starts
 * NotificationLocIntentService with the last known coordinates, and turning it off stops it;
 * neither happens unless location is enabled.
 */
package es.quavoria.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.model.LatLng;

import es.quavoria.R;
import es.quavoria.SecondLevelFragmentActivity;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.services.NotificationLocIntentService;
import es.quavoria.ui.widgets.CustomTextView;

/**
 * The type Configure push activity.
 */
public class ConfigurePushActivity extends SecondLevelFragmentActivity implements
		CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

	/**
	 * The constant TAG.
	 */
	private static String TAG = "ConfigurePushActivity";
	/**
	 * The Push seek bar.
	 */
	public SeekBar distancePushSeekBar;
	/**
	 * The Events button.
	 */
	public ToggleButton eventsButton;
	/**
	 * The Background button.
	 */
	public ToggleButton backgroundButton;
	/**
	 * The Places button.
	 */
	public ToggleButton placesButton;
	/**
	 * The Work button.
	 */
	public ToggleButton workButton;
	/**
	 * The Promotions button.
	 */
	public ToggleButton promotionsButton;

	/**
	 * The Distances text.
	 */
	public CustomTextView distancesText;

	/**
	 * Gets progress value.
	 *
	 * @param radiousValue the radious value
	 * @return the progress value
	 */
	public int getProgressValue(int radiousValue) {
		// Maps a radius onto a 0–100 progress scale where 100 stands for 49900. Integer division
		// truncates, so 1000 gives 100000 / 49900 = 2.
		return (radiousValue * 100) / 49900;
	}

	/**
	 * Gets radius value.
	 *
	 * @param progress the progress
	 * @return the radius value
	 */
	public int getRadiusValue(int progress) {
		// The inverse of getProgressValue, always 499 per progress step: progress 2 gives 99800 /
		// 100 = 998. A stored radius that is not a multiple of 499 therefore comes back smaller
		// after a round trip through the seek bar.
		return (49900 * progress) / 100;
	}

	/**
	 * On check changed.
	 *
	 * @param buttonView the button view
	 * @param isChecked  the is checked
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		// Cambios en casillas push

		if (buttonView.getId() == R.id.eventsButton) {
			PreferencesHelper.setPushEventsEnabled(getApplicationContext(),
					isChecked);
		} else if (buttonView.getId() == R.id.promotionsButton) {
			PreferencesHelper.setPushPromotionsEnabled(getApplicationContext(),
					isChecked);
		} else if (buttonView.getId() == R.id.placesButton) {
			PreferencesHelper.setPushPlacesEnabled(getApplicationContext(),
					isChecked);
		} else if (buttonView.getId() == R.id.workButton) {
			PreferencesHelper.setPushWorkEnabled(getApplicationContext(),
					isChecked);
		} else if (buttonView.getId() == R.id.backgroundButton) {
			// When location is off, the toggle's new state is not saved and no service is touched;
			// only a toast is shown.
			if (checkLocationEnabled()) {
				PreferencesHelper.setPushBackgroundEnabled(
						getApplicationContext(), isChecked);
				if (!isChecked) {
					stopService(new Intent(this, NotificationLocIntentService.class));
				} else {
					Intent notificationLocService = new Intent(this,
							NotificationLocIntentService.class);
					Bundle bundle = new Bundle();
					// The coordinates are passed as strings under "lat" and "lon", taken from the
					// last location LocationHelper holds.
					LatLng latlng = LocationHelper.getLastLatLng();
					bundle.putString("lat", String.valueOf(latlng.latitude));
					bundle.putString("lon", String.valueOf(latlng.longitude));
					notificationLocService.putExtras(bundle);
					startService(notificationLocService);
				}

			} else {
				Toast.makeText(getApplicationContext(),
						getString(R.string.location_disabled),
						Toast.LENGTH_SHORT).show();

			}
		}

	}

	/**
	 * On create.
	 *
	 * @param savedInstanceState the saved instance state
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.config_push_activity);

		distancePushSeekBar = (SeekBar) findViewById(R.id.distanceMapSeekBar);
		eventsButton = (ToggleButton) findViewById(R.id.eventsButton);
		backgroundButton = (ToggleButton) findViewById(R.id.backgroundButton);
		placesButton = (ToggleButton) findViewById(R.id.placesButton);
		workButton = (ToggleButton) findViewById(R.id.workButton);
		promotionsButton = (ToggleButton) findViewById(R.id.promotionsButton);
		distancesText = (CustomTextView) findViewById(R.id.subtitle);

		// Inicializar on listeners

		eventsButton.setOnCheckedChangeListener(this);
		placesButton.setOnCheckedChangeListener(this);
		workButton.setOnCheckedChangeListener(this);
		promotionsButton.setOnCheckedChangeListener(this);
		// Listeners are registered before the setChecked calls below. Any toggle whose saved state
		// differs from its initial state therefore runs onCheckedChanged, which rewrites the same
		// preference and, for the background toggle, starts or stops the service again.
		backgroundButton.setOnCheckedChangeListener(this);

		// Background button
		if (!checkLocationEnabled()) {
			// A disabled toggle cannot be flipped by the user, but its saved checked state is
			// still restored below.
			backgroundButton.setEnabled(false);
		}

		// Actualizar checkbox
		backgroundButton.setChecked(PreferencesHelper
				.isPushBackgroundEnabled(getApplicationContext()));
		eventsButton.setChecked(PreferencesHelper
				.isPushEventsEnabled(getApplicationContext()));
		placesButton.setChecked(PreferencesHelper
				.isPushPlacesEnabled(getApplicationContext()));
		workButton.setChecked(PreferencesHelper
				.isPushWorkEnabled(getApplicationContext()));
		promotionsButton.setChecked(PreferencesHelper
				.isPushPromotionsEnabled(getApplicationContext()));

		// The stored distance is applied later in onResume, and that setProgress call reaches this
		// listener to fill in the subtitle.
		distancePushSeekBar.setOnSeekBarChangeListener(this);

		// Aumentar contador de veces que visita config push
		ApplicationHelper.registerLoadFragment(mApplication,
				"MOSTRAR_CONFIG_PUSH");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		/* Añadir logo a la actionBar si esta activado el contenido offline */
		menu.clear();
		// The offline item uses id 0 and order 0. On API 11 and above it may show as an action-bar
		// icon; older versions only get the plain item, because setShowAsAction is not available
		// there.
		if (PreferencesHelper.isOfflineContent(getApplicationContext())) {
			if (Build.VERSION.SDK_INT >= 11) { // Para más reciente
				menu.add(
						Menu.NONE,
						0,
						0,
						getString(R.string.offline_title))
						.setIcon(R.drawable.ic_offline)
						.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
			} else {
				menu.add(
						Menu.NONE,
						0,
						0,
						getString(R.string.offline_title))
						.setIcon(R.drawable.ic_offline);
			}
		}

		// Items from R.menu.push are added after the optional offline item. Clearing first keeps
		// repeated calls from duplicating entries.
		getMenuInflater().inflate(R.menu.push, menu);
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * On options item selected boolean.
	 *
	 * @param item the item
	 * @return the boolean
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean identifier;

		// The info item opens a dialog and reports the event as handled; every other item goes to
		// the superclass.
		if (item.getItemId() == R.id.action_info) {
			new MaterialDialog.Builder(this).title(R.string.action_info)
					.content(R.string.push_info)
					.positiveText(R.string.accept).show();
			identifier = true;
		} else {
			identifier = super.onOptionsItemSelected(item);
		}
		return identifier;
	}

	/**
	 * On pause.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		// The radius is saved only here, so a new distance is kept when the activity leaves the
		// foreground rather than on every drag. The stored value is the truncated getRadiusValue
		// result.
		if (distancePushSeekBar.getProgress() != getProgressValue(PreferencesHelper
				.getPushDistance(getApplicationContext()))) {
			PreferencesHelper.setPushDistanceRadious(getApplicationContext(),
					getRadiusValue(distancePushSeekBar.getProgress()));
		}
	}

	/**
	 * On progress changed.
	 *
	 * @param seekBar  the seek bar
	 * @param progress the progress
	 * @param fromUser the from user
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Runs for user drags and for the setProgress call in onResume, formatting the radius with
		// LocationHelper.convertMeterInKm.
		String text = getString(R.string.notifications_loc_title) + " "
				+ LocationHelper.convertMeterInKm(getRadiusValue(progress));
		distancesText.setText(text);
	}

	/**
	 * On resume.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// getProgressValue may truncate the stored radius; onPause saves a value back only if the
		// seek bar has moved from it.
		distancePushSeekBar.setProgress(getProgressValue(PreferencesHelper
				.getPushDistance(getApplicationContext())));
	}

	/**
	 * On start tracking touch.
	 *
	 * @param seekBar the seek bar
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Nothing
	}

	/**
	 * On stop tracking touch.
	 *
	 * @param seekBar the seek bar
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Nothing
	}

	/**
	 * On activity start.
	 */
	@Override
	public void onStart() {
		super.onStart();
		setActionBarTitle(getString(R.string.push_config_title));
	}

}

/*
 * Builds one button per language offered by the application's LanguageItem and adds each to
 * languagesLayout. Each button has a LanguageSelectListener that carries that language's code. The
 * screen also counts the visit and sets its action bar title on start.
 */
package es.quavoria.ui;

import android.os.Bundle;
import android.view.Menu;
import android.widget.LinearLayout;

import es.quavoria.QuavoRiaApplication;
import es.quavoria.R;
import es.quavoria.SecondLevelFragmentActivity;
import es.quavoria.data.model.LanguageItem;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.ui.widgets.CustomButton;

/**
 * The type Languages activity.
 */
public class LanguagesActivity extends SecondLevelFragmentActivity {

	/**
	 * The constant TAG.
	 */
	private static String TAG = "LanguagesdActivity";
	public LinearLayout languagesLayout;
	public String[] mLanguagesArray = null;
	public String[] mLanguagesLitArray = null;
	private LanguageItem languageItem;

	/**
	 * On create.
	 *
	 * @param savedInstanceState the saved instance state
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.languages_layout);

		languagesLayout = (LinearLayout) findViewById(R.id.languagesLayout);
		languageItem = ((QuavoRiaApplication) getApplication())
				.getmLanguage();
		mLanguagesArray = languageItem.getAvailableLanguages();
		mLanguagesLitArray = languageItem.getAvailableLanguagesLit();

		// The two arrays are read in parallel: the label at index i goes with the code at index i.
		// The loop length comes from the label array, so the code array must be at least as long.
		for (int i = 0; i < mLanguagesLitArray.length; i++) {
			String language = mLanguagesLitArray[i];
			String languageCode = mLanguagesArray[i];
			// The button is inflated without a parent, so its layout params are set by hand below:
			// full width, content height and 5-pixel margins on every side.
			CustomButton languageButton = (CustomButton) getLayoutInflater()
					.inflate(R.layout.grey_button_layout, null);
			languageButton.setText(language);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(5, 5, 5, 5);
			languageButton.setLayoutParams(params);
			languageButton
					.setOnClickListener(new LanguageSelectListener(this,
							languageCode));
			// Buttons are appended in array order, so the on-screen order follows
			// getAvailableLanguagesLit.
			languagesLayout.addView(languageButton);
		}

		// Aumentar contador de veces que visita languages settings
		ApplicationHelper.registerLoadFragment(mApplication,
				"MOSTRAR_LANGUAGE_SETTING");
	}

	/**
	 * On create options menu boolean.
	 *
	 * @param menu the menu
	 * @return the boolean
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Removes any items already present before the superclass builds the menu.
		menu.clear();
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * On start.
	 */
	@Override
	public void onStart() {
		super.onStart();
		setActionBarTitle(getString(R.string.language_config_title));
	}

}

package es.quavoria.ui;

import android.view.View;

import es.quavoria.helpers.PreferencesHelper;

/**
 * Listener de los botones de idioma: guarda el idioma elegido, que PreferencesHelper aplica a los
 * recursos antes de relanzar la aplicación, y cierra la pantalla de idiomas.
 */
class LanguageSelectListener implements View.OnClickListener {
	final LanguagesActivity activity;
	final String languageCode;

	LanguageSelectListener(LanguagesActivity activity, String languageCode) {
		this.activity = activity;
		this.languageCode = languageCode;
	}

	@Override
	public void onClick(View v) {
		PreferencesHelper.setLanguageCode(activity, languageCode);
		activity.finish();
	}
}

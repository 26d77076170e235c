package es.quavoria.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import es.quavoria.QuavoRiaApplication;
import es.quavoria.R;
import es.quavoria.helpers.PreferencesHelper;

/**
 * Pantalla de inicio de la variante Global: carga el idioma por defecto y el
 * banner. La primera vez espera a que el usuario la pulse para continuar.
 */
public class SplashGlobalActivity extends AppCompatActivity implements View.OnClickListener {

    QuavoRiaApplication appData;
    boolean dataLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);
        appData = (QuavoRiaApplication) getApplication();
        findViewById(android.R.id.content).setOnClickListener(this);
        new SplashLoadTask(this).execute();
    }

    @Override
    public void onClick(View v) {
        if (dataLoaded) {
            PreferencesHelper.setFirstTime(getApplicationContext(), false);
            showMainActivity();
        }
    }

    void showMainActivity() {
        startActivity(new Intent(this, MainGlobalActivity.class));
        finish();
    }
}

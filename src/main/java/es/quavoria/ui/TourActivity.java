package es.quavoria.ui;

import android.content.Intent;
import android.os.Bundle;

import com.github.paolorotolo.appintro.AppIntro;

import es.quavoria.R;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.fragments.TourFragment;

/**
 * Actividad principal para mostrar la información de uso de la aplicación.Esta
 * actividad principalmente va a mostrar un tour del tipo "slideFragment" que
 * permita al usuario conocer los cambios de la aplicación.
 */
public class TourActivity extends AppIntro {

    @Override
    public void init(Bundle savedInstanceState) {
        // Agrega los fragmentos conteniendo cada slide de la introducción
        addSlide(TourFragment.newInstance(R.layout.tour1_layout));
        addSlide(TourFragment.newInstance(R.layout.tour2_layout));
        addSlide(TourFragment.newInstance(R.layout.tour3_layout));
        addSlide(TourFragment.newInstance(R.layout.tour4_layout));
        addSlide(TourFragment.newInstance(R.layout.tour5_layout));


        // Muestra el botón "omitir"
        showSkipButton(true);
        setSkipText(getString(R.string.skip_button));
        setDoneText(getString(R.string.inicio));
    }

    @Override
    public void onSkipPressed() {
        goToHome();
    }

    /**
     * Método para ir al menú inicial de la aplicación. Esta acción se produce
     * cando el usuario presiona el botón "omitir" o cuando ha pasado por cada
     * uno de los "slideFragments".
     */
    public void goToHome() {
        PreferencesHelper.setFirstTime(getApplicationContext(), false);
        Intent goToHome = new Intent(this, MainActivity.class);
        goToHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(goToHome);
        finish();
    }

    @Override
    public void onDonePressed() {
        goToHome();
    }

}

package es.quavoria.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import es.quavoria.R;
import es.quavoria.helpers.IntentHelper;
import es.quavoria.ui.grids.GlobalEventActivity;
import es.quavoria.ui.grids.GlobalGridActivity;
import es.quavoria.ui.widgets.CategoryGlobalButton;

/**
 * Listener de los botones de categoría de la pantalla principal global. El índice del botón
 * (el mismo que elige su icono en CategoryGlobalButton) decide la pantalla: 0 lugares, 1 eventos,
 * 2 rutas, 3 taxis, 4 timeline, 5 viaja y trabaja, 6 promociones, 7 parking y 8 contacto.
 */
class CategoryClickListener implements View.OnClickListener {
    final MainGlobalActivity activity;
    final CategoryGlobalButton button;

    CategoryClickListener(MainGlobalActivity activity, CategoryGlobalButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        int index = button.getmIndex();
        String categoryName = activity.getResources().getStringArray(R.array.globalCategories)[index];

        if (index == 8) {
            IntentHelper.openMailIntent(activity, activity.mApplication.getQuavoriaMail(),
                    activity.getString(R.string.quavoria_subject_email_title), activity.getString(R.string.quavoria_email_body));
            return;
        }
        // Los datos globales se piden al servidor por la posición, sin contenido offline
        if (!activity.handleAvailable(false, true)) {
            return;
        }
        if (index == 1) {
            activity.startActivity(new Intent(activity, GlobalEventActivity.class));
        } else if (index == 4) {
            IntentHelper.openWebIntent(activity, "http://www.twitter.com/" + activity.mApplication.getTwitterAccount(),
                    categoryName, activity.mApplication.getAppName());
        } else {
            String type;
            if (index == 0) {
                type = "places";
            } else if (index == 2) {
                type = "routes_global";
            } else if (index == 3) {
                type = "taxis";
            } else if (index == 5) {
                type = "travel_works";
            } else if (index == 6) {
                type = "promotions";
            } else {
                type = "parking";
            }
            Intent intent = new Intent(activity, GlobalGridActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("type_data_param", type);
            bundle.putString("categoryName", categoryName);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}

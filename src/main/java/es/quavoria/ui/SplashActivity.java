/*
 * Splash screen that starts two background jobs in onCreate. The push registration task runs only
 * when no registration id is stored; the data load task always runs. The id lives in a private
 * SharedPreferences file named after this class. getRegistrationId reads it and
 * storeRegistrationId writes it, and an empty string means no id was stored yet.
 */
package es.quavoria.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import es.quavoria.BaseFragmentActivity;
import es.quavoria.R;
import es.quavoria.helpers.SendDataHelper;

/**
 * Pantalla de inicio: registra el dispositivo para las notificaciones y carga
 * los datos iniciales antes de pasar al tour.
 */
public class SplashActivity extends BaseFragmentActivity {

    private static final String PROPERTY_REG_ID = "registration_id";

    GoogleCloudMessaging gcm;
    String regId;
    boolean dataLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);

        regId = getRegistrationId(getApplicationContext());
        if (regId.isEmpty()) {
            // Runs on the thread pool, so registration proceeds alongside the data load, which
            // execute() queues on the default serial executor.
            new GcmRegisterTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        new SplashDataLoadTask(this).execute();
    }

    private static SharedPreferences getGcmPreferences(Context context) {
        return context.getSharedPreferences(SplashActivity.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    String getRegistrationId(Context context) {
        return getGcmPreferences(context).getString(PROPERTY_REG_ID, "");
    }

    void storeRegistrationId(Context context, String regId) {
        // commit writes synchronously, so the id is on disk before this method returns.
        getGcmPreferences(context).edit().putString(PROPERTY_REG_ID, regId).commit();
    }

    void sendRegistrationIdToBackend(String regId) {
        SendDataHelper.registerDevice(getApplicationContext(), regId);
    }
}

package es.quavoria.listeners;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import es.quavoria.QuavoRiaApplication;
import es.quavoria.helpers.LocationHelper;

/**
 * Sigue si la aplicacion esta en primer plano: al reanudarse una actividad arranca la sesion de
 * eventos de uso (y refresca la posicion conocida); cuando la interfaz se oculta
 * (TRIM_MEMORY_UI_HIDDEN) la detiene.
 */
public class ApplicationLifeCycleHandler implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

	final QuavoRiaApplication	application;
	/**
	 * Momento (ms) de la ultima actividad del usuario: la ultima reanudacion o el ultimo evento de
	 * tiempo de uso enviado.
	 */
	long						lastActivity;

	public ApplicationLifeCycleHandler(QuavoRiaApplication app) {
		application = app;
	}

	public void updateLastActivity() {
		lastActivity = System.currentTimeMillis();
	}

	@Override
	public void onActivityResumed(Activity activity) {
		updateLastActivity();
		LocationHelper.init(application);
		application.startEventSession();
	}

	@Override
	public void onTrimMemory(int level) {
		if (level >= TRIM_MEMORY_UI_HIDDEN) {
			application.stopEventSession();
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	}

	@Override
	public void onLowMemory() {
	}
}

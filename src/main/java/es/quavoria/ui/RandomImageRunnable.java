package es.quavoria.ui;

/**
 * Cambia la imagen de fondo de la pantalla principal global por una al azar y se vuelve a
 * programar a los 7 segundos.
 */
class RandomImageRunnable implements Runnable {
    final MainGlobalActivity activity;

    RandomImageRunnable(MainGlobalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.imageIndex = activity.getRandomImageIndex();
        activity.imageBackground.setImageResource(activity.backgroundImages[activity.imageIndex]);
        activity.mHandler.postDelayed(activity.mRunnable, 7000);
    }
}

/*
 * Thread subclass whose run simply calls the wrapped Runnable on the new thread.
 */
package es.quavoria.services;

final class IntentServiceBackgroundThread extends Thread {
    final Runnable runnable;

    IntentServiceBackgroundThread(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}

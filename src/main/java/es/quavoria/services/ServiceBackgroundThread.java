/*
 * Thread whose run executes the wrapped Runnable; used by
 * NotificationLocService.performOnBackgroundThread.
 */
package es.quavoria.services;

final class ServiceBackgroundThread extends Thread {
    final Runnable runnable;

    ServiceBackgroundThread(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}

/*
 * Pulses the map activity's filter icon, then queues that activity's delayed render task on its
 * handler.
 */
package es.quavoria.ui;

class AutoRefreshRunnable implements  Runnable {
    final PromotionMapActivity activity;

    AutoRefreshRunnable(PromotionMapActivity a) {
        activity = a;
    }

    @Override
    public void run() {
        activity.pulseFilterIcon();
        // postDelayed counts in milliseconds, so the render task runs about five seconds after the
        // pulse.
        activity.handler.postDelayed(activity.delayedRenderTask, 5000);
    }
}

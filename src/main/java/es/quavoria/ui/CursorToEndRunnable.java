/*
 * Puts the name field's cursor after its last character; the capitalizing watcher posts it so it
 * runs after that watcher's setText.
 */
package es.quavoria.ui;

class CursorToEndRunnable implements Runnable {

    final CapitalizeNameWatcher watcher;

    CursorToEndRunnable(final CapitalizeNameWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void run() {
        watcher.activity.nameEditText.setSelection(watcher.activity.nameEditText.getText().length());
    }

}

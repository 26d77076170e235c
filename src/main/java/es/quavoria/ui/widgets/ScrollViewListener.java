package es.quavoria.ui.widgets;

/**
 * Listener for the scroll changes of a HomeScroll
 */
public interface ScrollViewListener {

    void onScrollChanged(HomeScroll scrollView, int x, int y, int oldx, int oldy);

}

/*
 * Declares a package-private class with no fields, methods or constructors.
 */
package es.quavoria.ui.fragments.tabs;

class EmptyPlaceholder {
}

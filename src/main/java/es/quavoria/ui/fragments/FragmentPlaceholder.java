/*
 * Empty package-private class with no fields, constructors or methods.
 */
package es.quavoria.ui.fragments;

class FragmentPlaceholder {
}

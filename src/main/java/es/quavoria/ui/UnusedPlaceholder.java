/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package es.quavoria.ui;

class UnusedPlaceholder {
}

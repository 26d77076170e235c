/*
 * Declares an empty package-private class with no fields or methods.
 */
package es.quavoria.ui.fragments.grids;

class EmptyStubThree {
}

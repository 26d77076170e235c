package es.quavoria.data.model;

/**
 * Modelo para devolver informacion de accesibilidad de un Poi
 */

public class AccesibilityItem extends LocatedBaseItem {
    @Override
    public int getTypeMarker() {
        return 7;
    }
}

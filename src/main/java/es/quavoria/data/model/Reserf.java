package es.quavoria.data.model;

/**
 * Reserva de un POI (elemento de la lista "reserves").
 */
public class Reserf extends BaseItem {

}

package es.quavoria.helpers;

/**
 * Parser de respuestas de Google Directions. GetRouteInfoTask declara uno pero lee las rutas con
 * Gson (RouteMap), asi que no tiene operaciones.
 */
public class DirectionsJSONParser {

}

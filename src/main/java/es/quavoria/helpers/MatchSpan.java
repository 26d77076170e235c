package es.quavoria.helpers;

/**
 * Enlace encontrado en un texto: su URL y la posicion [start, end) que ocupa.
 */
class MatchSpan {

	String	url;
	int		start;
	int		end;

}

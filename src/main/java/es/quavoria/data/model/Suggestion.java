package es.quavoria.data.model;

/**
 * Sugerencia de un POI; titulo y texto van en i18nTranslations.
 */
public class Suggestion extends BaseItem {

}

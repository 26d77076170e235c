/*
 * Holds two comma-separated strings and splits each into an array on demand.
 */
package es.quavoria.data.model;

import java.util.regex.PatternSyntaxException;

public class LanguageItem{
    private String languages;
    private String idiomas;
    private String image;

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    /**
     * Splits languages on runs of commas, so "es,,en" gives [es, en]. Spaces are kept, trailing
     * empty parts are dropped, and a null languages throws NullPointerException.
     */
    public String[] getAvailableLanguages(){
        String[] languages_list = null;
        try {
           languages_list = languages.split("\\,+");
        } catch (PatternSyntaxException e) {
        }
        return languages_list;
    }

    public String[] getAvailableLanguagesLit(){
        String[] languages_list = null;
        try {
            languages_list = idiomas.split("\\,+");
        } catch (PatternSyntaxException e) {
        }
        return languages_list;
    }

    public String getIdiomas() {
        return idiomas;
    }

    public void setIdiomas(String idiomas) {
        this.idiomas = idiomas;
    }

    /**
     * Returns the String image field typed as Object, so callers must cast it back to String.
     */
    public Object getImage() {
        return image;
    }
}

/*
 * Carries the data of one banner: its link, images, active date and hour window, limits on how
 * often it is shown, and one flag for each day of the week. Every date, time, count and priority
 * is kept as an unparsed String, so any check on format or range has to be done by the code that
 * reads these values. The class only stores values and adds nothing to what BaseItem offers.
 */
package es.quavoria.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Modelo para devolver informacion de banners
 */

public class BannerItem extends BaseItem {

    private String banner_options;
    private String cities_id;
    private String codigo;
    /**
     * The day flags are boxed Boolean, so each one can be null as well as true or false; unboxing
     * a null flag in a condition throws NullPointerException.
     */
    private Boolean domingo;
    /**
     * Kept as text; any arithmetic on it needs parsing first.
     */
    private String duracion;
    private String enlace_url;
    /**
     * The activation and deactivation dates and hours are plain Strings with no format enforced
     * here.
     */
    private String fecha_activacion;
    private String fecha_desactivacion;
    private String hora_activacion;
    private String hora_desactivacion;
    /**
     * The single image string and the images list are separate fields, and nothing here keeps them
     * consistent.
     */
    private String image;
    /**
     * Starts as an empty list, so getImages returns a non-null value unless setImages is given
     * null.
     */
    private List<Image> images = new ArrayList<>();
    private Boolean jueves;
    private Boolean lunes;
    private Boolean martes;
    /**
     * Both appearance limits are Strings, so comparing them without parsing compares text rather
     * than numbers.
     */
    private String maximo_numero_apariciones_dia;
    private String maximo_numero_apariciones_totales;
    private Boolean miercoles;
    private String poi_id;
    /**
     * A String, so ordering banners by this value directly is lexicographic: "10" sorts before
     * "9".
     */
    private String prioridad;
    private Boolean sabado;
    /**
     * Also kept as text, with no unit fixed by this class.
     */
    private String tiempo_minimo_entre_apariciones;
    private Boolean viernes;

    public String getBanner_options() {
        return banner_options;
    }

    public String getCities_id() {
        return cities_id;
    }

    public String getCodigo() {
        return codigo;
    }

    public Boolean getDomingo() {
        return domingo;
    }

    public String getDuracion() {
        return duracion;
    }

    public String getEnlace_url() {
        return enlace_url;
    }

    public String getFecha_activacion() {
        return fecha_activacion;
    }

    public String getFecha_desactivacion() {
        return fecha_desactivacion;
    }

    public String getHora_activacion() {
        return hora_activacion;
    }

    public String getHora_desactivacion() {
        return hora_desactivacion;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this banner's
     * images.
     */
    public List<Image> getImages() {
        return images;
    }

    public Boolean getJueves() {
        return jueves;
    }

    public Boolean getLunes() {
        return lunes;
    }

    public Boolean getMartes() {
        return martes;
    }

    public String getMaximo_numero_apariciones_dia() {
        return maximo_numero_apariciones_dia;
    }

    public String getMaximo_numero_apariciones_totales() {
        return maximo_numero_apariciones_totales;
    }

    public Boolean getMiercoles() {
        return miercoles;
    }

    public String getPoi_id() {
        return poi_id;
    }

    public String getPrioridad() {
        return prioridad;
    }

    public Boolean getSabado() {
        return sabado;
    }

    public String getTiempo_minimo_entre_apariciones() {
        return tiempo_minimo_entre_apariciones;
    }

    public Boolean getViernes() {
        return viernes;
    }

    public void setBanner_options(String banner_options) {
        this.banner_options = banner_options;
    }

    public void setCities_id(String cities_id) {
        this.cities_id = cities_id;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public void setDomingo(Boolean domingo) {
        this.domingo = domingo;
    }

    public void setDuracion(String duracion) {
        this.duracion = duracion;
    }

    public void setEnlace_url(String enlace_url) {
        this.enlace_url = enlace_url;
    }

    public void setFecha_activacion(String fecha_activacion) {
        this.fecha_activacion = fecha_activacion;
    }

    public void setFecha_desactivacion(String fecha_desactivacion) {
        this.fecha_desactivacion = fecha_desactivacion;
    }

    public void setHora_activacion(String hora_activacion) {
        this.hora_activacion = hora_activacion;
    }

    public void setHora_desactivacion(String hora_desactivacion) {
        this.hora_desactivacion = hora_desactivacion;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Replaces the list reference; passing null makes getImages return null afterwards.
     */
    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setJueves(Boolean jueves) {
        this.jueves = jueves;
    }

    public void setLunes(Boolean lunes) {
        this.lunes = lunes;
    }

    public void setMartes(Boolean martes) {
        this.martes = martes;
    }

    public void setMaximo_numero_apariciones_dia(String maximo_numero_apariciones_dia) {
        this.maximo_numero_apariciones_dia = maximo_numero_apariciones_dia;
    }

    public void setMaximo_numero_apariciones_totales(String maximo_numero_apariciones_totales) {
        this.maximo_numero_apariciones_totales = maximo_numero_apariciones_totales;
    }

    public void setMiercoles(Boolean miercoles) {
        this.miercoles = miercoles;
    }

    public void setPoi_id(String poi_id) {
        this.poi_id = poi_id;
    }

    public void setPrioridad(String prioridad) {
        this.prioridad = prioridad;
    }

    public void setSabado(Boolean sabado) {
        this.sabado = sabado;
    }

    public void setTiempo_minimo_entre_apariciones(String tiempo_minimo_entre_apariciones) {
        this.tiempo_minimo_entre_apariciones = tiempo_minimo_entre_apariciones;
    }

    public void setViernes(Boolean viernes) {
        this.viernes = viernes;
    }
}

/*
 * Extends BaseItem with four package-private text fields and their accessors; Gson fills
 * cantidadMaxima from the cantidad_max_dia key and the others from their own field names.
 */
package es.quavoria.data.model;

import com.google.gson.annotations.SerializedName;

public class MonederoType extends BaseItem{

    String title;
    String code;
    /**
     * cantidad and cantidadMaxima are both strings, so comparing them numerically needs parsing
     * first.
     */
    String cantidad;
    @SerializedName("cantidad_max_dia")
    String cantidadMaxima;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCantidad() {
        return cantidad;
    }

    public void setCantidad(String cantidad) {
        this.cantidad = cantidad;
    }

    public String getCantidadMaxima() {
        return cantidadMaxima;
    }

    public void setCantidadMaxima(String cantidadMaxima) {
        this.cantidadMaxima = cantidadMaxima;
    }


}

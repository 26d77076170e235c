/*
 * Holds a wallet code with its amount and its total number of uses, both kept as Strings; the
 * total is read from num_usos_total.
 */
package es.quavoria.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Modelo de codigos de monedero
 */
public class CodeMonederoType extends BaseItem {

    /**
     * Package-private fields, so classes in this package can reach them without the getters.
     */
    String cantidad;
    String codigo;
    /**
     * Gson maps the JSON key "num_usos_total" onto this field.
     */
    @SerializedName("num_usos_total")
    String usosTotal;

    public String getCantidad() {
        return cantidad;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getUsosTotal() {
        return usosTotal;
    }

    public void setCantidad(String cantidad) {
        this.cantidad = cantidad;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public void setUsosTotal(String usosTotal) {
        this.usosTotal = usosTotal;
    }


}

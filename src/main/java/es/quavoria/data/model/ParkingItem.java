/*
 * Extends LocatedBaseItem with six text fields for a parking entry and a fixed marker type; its
 * map position comes from the inherited coordinate strings.
 */
package es.quavoria.data.model;

public class ParkingItem extends LocatedBaseItem {

    private String citiesId;

    private String image;

    private String horario;

    private String telefono;

    private String address;

    /**
     * num_plazas is a string, so any numeric use needs parsing and must handle null or non-numeric
     * text.
     */
    private String num_plazas;

    public String getCitiesId() {
        return citiesId;
    }

    public void setCitiesId(String citiesId) {
        this.citiesId = citiesId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getHorario() {
        return horario;
    }

    public void setHorario(String horario) {
        this.horario = horario;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNum_plazas() {
        return num_plazas;
    }

    public void setNum_plazas(String num_plazas) {
        this.num_plazas = num_plazas;
    }

    /**
     * Returns 6 for every instance, whatever its field values.
     */
    @Override
    public int getTypeMarker() {
        return 6;
    }
}

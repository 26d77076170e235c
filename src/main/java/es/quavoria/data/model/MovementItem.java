/*
 * Extends BaseItem with one movement record as received. For the promotion, the transfer user and
 * the monedero type, it keeps both a string id and a nested object, which Gson fills from separate
 * keys. Nothing here keeps an id and its object in step, so either one may be null while the other
 * is set.
 */
package es.quavoria.data.model;

import com.google.gson.annotations.SerializedName;

public class MovementItem extends BaseItem {

    String cantidad;

    /**
     * Gson reads the codemonedero key into a CodeMonederoType object rather than into a string.
     */
    @SerializedName("codemonedero")
    CodeMonederoType codeMonedero;

    @SerializedName("transfer_user_id")
    String transferUserId;

    @SerializedName("user_id")
    String userId;

    PromotionItem promotion;

    /**
     * Filled from user_monedero_type_id, while usermonederotype below takes a full MonederoType
     * from the usermonederotype key.
     */
    @SerializedName("user_monedero_type_id")
    String monederoTypeId;

    @SerializedName("transferuser")
    UserItem transferUser;

    /**
     * promotionId and the nested promotion are set independently; setPromotion does not update
     * this id.
     */
    @SerializedName("promotion_id")
    String promotionId;

    MonederoType usermonederotype;

    public String getCantidad() {
        return cantidad;
    }

    public void setCantidad(String cantidad) {
        this.cantidad = cantidad;
    }

    public CodeMonederoType getCodeMonedero() {
        return codeMonedero;
    }

    public void setCodeMonedero(CodeMonederoType codeMonedero) {
        this.codeMonedero = codeMonedero;
    }

    public String getTransferUserId() {
        return transferUserId;
    }

    public void setTransferUserId(String transferUserId) {
        this.transferUserId = transferUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public PromotionItem getPromotion() {
        return promotion;
    }

    public void setPromotion(PromotionItem promotion) {
        this.promotion = promotion;
    }

    public String getMonederoTypeId() {
        return monederoTypeId;
    }

    public void setMonederoTypeId(String monederoTypeId) {
        this.monederoTypeId = monederoTypeId;
    }

    public UserItem getTransferUser() {
        return transferUser;
    }

    public void setTransferUser(UserItem transferUser) {
        this.transferUser = transferUser;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public MonederoType getUsermonederotype() {
        return usermonederotype;
    }

    public void setUsermonederotype(MonederoType usermonederotype) {
        this.usermonederotype = usermonederotype;
    }
}

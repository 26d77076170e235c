/*
 * Decides where a tapped slideshow item leads by testing its fields in a fixed priority order. A
 * share URL opens a web intent; otherwise the first usable id among POI, event, promotion with
 * POI, empleo and place picks the detail screen. That screen receives the chosen id under "id" and
 * is started with NEW_TASK. If no field applies, the tap does nothing.
 */
package es.quavoria.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import es.quavoria.data.model.SlideShowItem;
import es.quavoria.helpers.IntentHelper;
import es.quavoria.ui.detail.EventDetailActivity;
import es.quavoria.ui.detail.PlaceDetailActivity;
import es.quavoria.ui.detail.PoiDetailActivity;
import es.quavoria.ui.detail.WorkDetailActivity;

class SlideClickListener implements View.OnClickListener {

    final SlidePagerAdapter adapter;
    final SlideShowItem item;

    SlideClickListener(SlidePagerAdapter adapter, SlideShowItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The share URL wins over every id, and an empty string counts as absent. The title comes
        // from the first translation, and the application context is handed to the web helper.
        if (this.item.getShare_url() != null && !this.item.getShare_url().isEmpty()) {
            IntentHelper.openWebIntent(this.adapter.context.getApplicationContext(), this.item.getShare_url(), "Novedades", this.item.getI18nTranslations().get(0).getTitle());
        } else if (this.item.getPoi_id() != null) {
            Intent newActivity = new Intent(this.adapter.context, PoiDetailActivity.class);
            Bundle extras = new Bundle();
            extras.putString("id", this.item.getPoi_id());
            newActivity.putExtras(extras);
            newActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.adapter.context.startActivity(newActivity);
        } else if (this.item.getEvent_id() != null) {
            Intent newActivity = new Intent(this.adapter.context, EventDetailActivity.class);
            Bundle extras = new Bundle();
            extras.putString("id", this.item.getEvent_id());
            newActivity.putExtras(extras);
            newActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.adapter.context.startActivity(newActivity);
        } else if (this.item.getPromotion_id() != null && this.item.getPromotion().getPoi() != null) {
            Intent newActivity = new Intent(this.adapter.context, PoiDetailActivity.class);
            Bundle extras = new Bundle();
            extras.putString("id", this.item.getPromotion().getPoi().getId());
            extras.putString("promotionId", this.item.getPromotion().getId());
            newActivity.putExtras(extras);
            newActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.adapter.context.startActivity(newActivity);
        } else if (this.item.getEmpleo_id() != null) {
            Intent newActivity = new Intent(this.adapter.context, WorkDetailActivity.class);
            Bundle extras = new Bundle();
            extras.putString("id", this.item.getEmpleo_id());
            newActivity.putExtras(extras);
            newActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.adapter.context.startActivity(newActivity);
        } else if (this.item.getPlace_id() != null) {
            Intent newActivity = new Intent(this.adapter.context, PlaceDetailActivity.class);
            Bundle extras = new Bundle();
            extras.putString("id", this.item.getPlace_id());
            newActivity.putExtras(extras);
            newActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.adapter.context.startActivity(newActivity);
        }
    }
}

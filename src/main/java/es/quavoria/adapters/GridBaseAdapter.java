/*
 * Builds the row views for the app's grid lists: accessibility items, events, places, POIs,
 * promotions and mixed search results, for subclasses of this abstract BaseAdapter to reuse. Each
 * view method inflates its layout only when no recycled view is passed. It caches the child views
 * in an ItemViewHolder kept as the view's tag, then fills them from the item's first translation
 * and loads an image through ImageHelper. A distance label appears only when checkLocationEnabled
 * reports a provider on and the item has both coordinates, and a click listener built with this
 * adapter is attached. getAverageRating and tintRatingBar serve the POI and promotion rows, which
 * show a star rating derived from comments. Because rows are recycled, each method has to set the
 * text or visibility of every holder view that a previous item could have changed.
 */
package es.quavoria.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.location.LocationManager;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import es.quavoria.R;
import es.quavoria.data.model.AccesibilityItem;
import es.quavoria.data.model.Comment;
import es.quavoria.data.model.EventItem;
import es.quavoria.data.model.LocatedBaseItem;
import es.quavoria.data.model.PlaceItem;
import es.quavoria.data.model.Poi;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.helpers.DateHelper;
import es.quavoria.helpers.ImageHelper;
import es.quavoria.helpers.LocationHelper;

import java.util.List;

/**
 * Clase base para el adapter de los items del grid
 */
public abstract class GridBaseAdapter extends BaseAdapter {

    /**
     * TAG de la clase
     */
    public String TAG = "GridBaseAdapter";

    /**
     * Comprueba si la geolocalización está activada
     */
    public boolean checkLocationEnabled(Context context) {
        // Fetches the location system service from the given context on each call and casts it to
        // LocationManager, so the context must be able to supply that service.
        LocationManager locationManager = null;
        if (locationManager == null)
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // Both flags start false, so a provider whose query throws is treated as disabled rather
        // than failing the whole check.
        boolean gps_enabled = false;
        boolean network_enabled = false;

        // Any exception from isProviderEnabled is swallowed here, leaving gps_enabled false.
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        // The network provider is queried in its own try block, so a failure while checking GPS
        // cannot skip this check.
        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        // Either provider is enough: with GPS off and network location on, the method still
        // returns true and distances are shown.
        if (gps_enabled || network_enabled) {
            //Configurada la geolocalización
            return true;
        }

        return false;
    }

    /**
     * Obtiene la vista para accesibilidad
     */
    public View getAccesibilityView(Context context, String baseUrl, AccesibilityItem accesibilityItem, View convertView, ViewGroup parent) {
        // Holder pattern: a null convertView means a fresh cell, so the accessibility layout is
        // inflated and its four child views are looked up once. Otherwise the holder cached in the
        // tag is reused.
        ItemViewHolder holder;
        if (convertView == null) {
            // Inflating with attachToRoot false returns the row itself and uses the parent only
            // for layout parameters; the list attaches the row later.
            convertView = ((LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.accesibility_item_layout, parent, false);
            holder = new ItemViewHolder(this);
            holder.title = convertView.findViewById(R.id.title);
            holder.desc = convertView.findViewById(R.id.desc);
            holder.image = convertView.findViewById(R.id.image);
            holder.distanceButton = convertView.findViewById(R.id.distanceButton);
            // Storing the holder in the tag lets the else branch skip findViewById on recycled
            // rows. The cast there assumes the recycled view was tagged by this same method.
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        // ImageHelper receives baseUrl and the icon path, and is called only when the item has an
        // icon.
        if (accesibilityItem.getIcon() != null) {
            ImageHelper.loadImageUrl(context, baseUrl, accesibilityItem.getIcon(), holder.image);
        }

        // Only the first translation is read, so getI18nTranslations must return a non-empty list.
        // A null name skips setText.
        if (accesibilityItem.getI18nTranslations().get(0).getName() != null) {
            holder.title.setText(accesibilityItem.getI18nTranslations().get(0).getName());
        }
        // The description text is HTML and is rendered through Html.fromHtml so its markup becomes
        // styled text.
        holder.desc.setText(Html.fromHtml(accesibilityItem.getI18nTranslations().get(0).getText()));

        // The distance needs an enabled provider and both coordinates. Otherwise the button is set
        // GONE, so it takes no space and does not keep a recycled row's value.
        if (checkLocationEnabled(context) && accesibilityItem.getLocation_latitude() != null && accesibilityItem.getLocation_longitude() != null) {
            String distance = LocationHelper.getDistanceFromMeInKm(accesibilityItem.getLocation_latitude(), accesibilityItem.getLocation_longitude());
            holder.distanceButton.setText(String.valueOf(distance));
            holder.distanceButton.setVisibility(View.VISIBLE);
        } else {
            holder.distanceButton.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind, replacing the one from the row's previous item
        // so a tap opens the current item.
        convertView.setOnClickListener(new GoToClickListener(this, context, accesibilityItem));

        return convertView;

    }

    /**
     * Obtiene la vista para evento
     */
    public View getEventView(Context context, String baseUrl, EventItem eventItem, View convertView, ViewGroup parent) {
        // Same holder pattern as the accessibility row, with the event layout's extra date
        // container, date, hour and address views.
        ItemViewHolder holder;
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.event_item_layout, parent, false);
            holder = new ItemViewHolder(this);
            holder.title = convertView.findViewById(R.id.title);
            holder.desc = convertView.findViewById(R.id.desc);
            holder.dateTo = convertView.findViewById(R.id.dateTo);
            holder.dateFrom = convertView.findViewById(R.id.dateFrom);
            holder.dateLayout = convertView.findViewById(R.id.dateLayout);
            holder.hour = convertView.findViewById(R.id.hour);
            holder.address = convertView.findViewById(R.id.address);
            holder.image = convertView.findViewById(R.id.image);
            holder.distanceButton = convertView.findViewById(R.id.distanceButton);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        // Image choice: the icon first, otherwise the first entry of the image list, otherwise
        // nothing is loaded.
        if (eventItem.getIcon() != null) {
            ImageHelper.loadImageUrl(context, baseUrl, eventItem.getIcon(), holder.image);
        } else if (eventItem.getImages() != null && eventItem.getImages().size() > 0) {
            ImageHelper.loadImageUrl(context, baseUrl, eventItem.getImages().get(0).getImage(), holder.image);
        }

        // Same distance rule as the other rows: an enabled provider and both coordinates, else
        // GONE.
        if (checkLocationEnabled(context) && eventItem.getLocation_latitude() != null && eventItem.getLocation_longitude() != null) {
            holder.distanceButton.setVisibility(View.VISIBLE);
            String distance = LocationHelper.getDistanceFromMeInKm(eventItem.getLocation_latitude(), eventItem.getLocation_longitude());
            holder.distanceButton.setText(String.valueOf(distance));
        } else {
            holder.distanceButton.setVisibility(View.GONE);
        }


        // Name, HTML description and address all come from translation index 0, which must exist.
        holder.title.setText(eventItem.getI18nTranslations().get(0).getName());
        holder.desc.setText(Html.fromHtml(eventItem.getI18nTranslations().get(0).getText()));
        // A start date is shown only when its string is non-null and non-empty. DateHelper
        // reformats it with the pattern dd/MM/yyyy, and the localized from label is prepended with
        // a space.
        if (eventItem.getDate_ini() != null && !eventItem.getDate_ini().isEmpty()) {
            String textFormat = context.getString(R.string.date_from);
            String dateFrom = DateHelper.formateDateFromString("dd/MM/yyyy", eventItem.getDate_ini());
            holder.dateFrom.setVisibility(View.VISIBLE);
            holder.dateFrom.setText(textFormat + " " + dateFrom);
        } else {
            holder.dateFrom.setVisibility(View.GONE);
        }
        // The end date follows the same rule, with the localized to label.
        if (eventItem.getDate_end() != null && !eventItem.getDate_end().isEmpty()) {
            String textFormat = context.getString(R.string.date_to);
            String dateTo = DateHelper.formateDateFromString("dd/MM/yyyy", eventItem.getDate_end());
            holder.dateTo.setVisibility(View.VISIBLE);
            holder.dateTo.setText(textFormat + " " + dateTo);
        } else {
            holder.dateTo.setVisibility(View.GONE);
        }
        // The container is hidden only when both dates are hidden. For example, an event with
        // date_ini set and date_end empty keeps the container with only the from line. This check
        // reads the visibilities set just above, so it must stay after both date branches.
        if (holder.dateFrom.getVisibility() == View.GONE && holder.dateTo.getVisibility() == View.GONE) {
            holder.dateLayout.setVisibility(View.GONE);
        } else {
            holder.dateLayout.setVisibility(View.VISIBLE);
        }
        // The address is also HTML and goes through Html.fromHtml.
        holder.address.setText(Html.fromHtml(eventItem.getI18nTranslations().get(0).getAddress()));

        // Taps on an event row are handled by EventDetailClickListener, built with this adapter,
        // the context and the event.
        convertView.setOnClickListener(new EventDetailClickListener(this, context, eventItem));

        return convertView;
    }

    /**
     * Obtiene la vista para lugares
     */
    public View getPlaceView(Context context, String baseUrl, PlaceItem placeItem, View convertView, ViewGroup parent) {
        // Holder pattern for the place layout, which needs only title, description, image and
        // distance views.
        ItemViewHolder holder;
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.place_item_layout, parent, false);
            holder = new ItemViewHolder(this);
            holder.title = convertView.findViewById(R.id.title);
            holder.desc = convertView.findViewById(R.id.desc);
            holder.image = convertView.findViewById(R.id.image);
            holder.distanceButton = convertView.findViewById(R.id.distanceButton);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        ImageHelper.loadImageUrl(context, baseUrl, placeItem.getIcon(), holder.image);
        holder.title.setText(placeItem.getI18nTranslations().get(0).getName());
        // Place rows put the translated address, parsed from HTML, in the description view instead
        // of a text body.
        holder.desc.setText(Html.fromHtml(placeItem.getI18nTranslations().get(0).getAddress()));
        if (checkLocationEnabled(context) && placeItem.getLocation_latitude() != null && placeItem.getLocation_longitude() != null) {
            String distance = LocationHelper.getDistanceFromMeInKm(placeItem.getLocation_latitude(), placeItem.getLocation_longitude());
            holder.distanceButton.setText(String.valueOf(distance));
            holder.distanceButton.setVisibility(View.VISIBLE);
        } else {
            holder.distanceButton.setVisibility(View.GONE);
        }
        // Each bind attaches a fresh PlaceDetailClickListener for the current place.
        convertView.setOnClickListener(new PlaceDetailClickListener(this, context, placeItem));

        return convertView;

    }

    /**
     * Obtiene la vista para cada poi
     */
    public View getPoiView(Context context, String baseUrl, Poi poiItem, View convertView, ViewGroup parent, String promotion_title) {

        // A POI is drawn with the promotion layout, so the POI name goes into promotionTitle and
        // its address into monederoTitle.
        ItemViewHolder holder;
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.promotion_item_layout, parent, false);
            holder = new ItemViewHolder(this);
            holder.promotionTitle = convertView.findViewById(R.id.title);
            holder.desc = convertView.findViewById(R.id.desc);
            holder.bandText = convertView.findViewById(R.id.bandText);
            holder.discountText = convertView.findViewById(R.id.discountText);
            holder.monederoTitle = convertView.findViewById(R.id.monederoTitle);
            holder.price = convertView.findViewById(R.id.priceText);
            holder.priceNew = convertView.findViewById(R.id.priceNew);
            holder.timeButton = convertView.findViewById(R.id.timeButton);
            holder.distanceButton = convertView.findViewById(R.id.distanceButton);
            holder.coupon = convertView.findViewById(R.id.coupon);
            holder.ratingBar = convertView.findViewById(R.id.ratingBar);
            holder.ratingText = convertView.findViewById(R.id.ratingText);
            holder.ratingLayout = convertView.findViewById(R.id.ratingLayout);
            holder.image = convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        // Only the POI's best promotion is consulted, and only for its monedero flag and monedero
        // price.
        PromotionItem promotion = poiItem.getBestPromotion();
        // Band and price labels are hidden first so a recycled promotion row does not keep a
        // previous item's prices. Nothing below in this method makes them visible again.
        holder.bandText.setVisibility(View.GONE); // Se oculta la etiqueta
        holder.price.setVisibility(View.GONE);
        holder.priceNew.setVisibility(View.GONE);
        if (promotion != null) {
            //Se muestra la etiqueta si hay promoción
            if (promotion.getMonedero() != null && promotion.getMonedero()) {
                // The discount label is a minus sign, the monedero price as formatted by
                // DateHelper, and the coin string.
                String formattedValue = DateHelper.getBalanceFormatted(promotion.getMonederoPrice());
                holder.discountText.setText("-" + formattedValue + context.getString(R.string.coin));
                holder.discountText.setVisibility(View.VISIBLE);
            } else {
                holder.discountText.setVisibility(View.GONE);
            }
        } else {
            holder.monederoTitle.setVisibility(View.GONE);
            holder.discountText.setVisibility(View.GONE);
        }
        holder.discountText.setVisibility(View.GONE);

        // Tints the filled-star layer before the rating value is set.
        tintRatingBar(context, holder.ratingBar);
        // These defaults apply when the POI has no comments: zero stars and a count of 0.
        float media = 0;
        int numRating = 0;
        if (poiItem != null) {
            if (poiItem.getComments() != null && poiItem.getComments().size() > 0) {
                holder.ratingLayout.setVisibility(View.VISIBLE);
                // The average of positive comment ratings is halved for the bar. For ratings 8 and
                // 6 the average is 7, so the bar shows 3.5.
                media = getAverageRating(poiItem.getComments()) / 2f;
                numRating = poiItem.getComments().size();
            }
            holder.ratingBar.setRating(media);
            // The count is inserted as a string into the localized opinions template.
            holder.ratingText.setText(String.format(context.getString(R.string.rating_opinion_lit), String.valueOf(numRating)));
            holder.promotionTitle.setText(poiItem.getI18nTranslations().get(0).getName());
            // The address line needs a non-empty translation list, else it is hidden.
            if (poiItem.getI18nTranslations() != null && poiItem.getI18nTranslations().size() > 0) {
                holder.monederoTitle.setText(poiItem.getI18nTranslations().get(0).getAddress());
                holder.monederoTitle.setVisibility(View.VISIBLE);
            } else {
                holder.monederoTitle.setVisibility(View.GONE);
            }
        }
        // Same distance rule as the other rows.
        if (checkLocationEnabled(context) && poiItem.getLocation_latitude() != null && poiItem.getLocation_longitude() != null) {
            String distance = LocationHelper.getDistanceFromMeInKm(poiItem.getLocation_latitude(), poiItem.getLocation_longitude());
            holder.distanceButton.setText(String.valueOf(distance));
            holder.distanceButton.setVisibility(View.VISIBLE);
        } else {
            holder.distanceButton.setVisibility(View.GONE);
        }
        ImageHelper.loadImageUrl(context, baseUrl, poiItem.getIcon(), holder.image);

        // Each bind attaches a PoiDetailClickListener for the current POI.
        convertView.setOnClickListener(new PoiDetailClickListener(this, context, poiItem));

        return convertView;

    }

    /**
     * Obtiene la vista para cada promoción
     */
    public View getPromotionView(Context context, String baseUrl, PromotionItem promotionItem, View convertView, ViewGroup parent) {
        // Delegates to the full overload with isPoiDetail set to false.
        return getPromotionView(context, baseUrl, promotionItem, convertView, parent, false);
    }

    /**
     * Obtiene la vista para cada promoción
     */
    public View getPromotionView(Context context, String baseUrl, PromotionItem promotionItem, View convertView, ViewGroup parent, boolean isPoiDetail) {
        // Uses the same layout and fills the same holder fields as getPoiView, so a recycled row
        // from either method can be rebound by the other.
        ItemViewHolder holder;
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.promotion_item_layout, parent, false);
            holder = new ItemViewHolder(this);
            holder.promotionTitle = convertView.findViewById(R.id.title);
            holder.desc = convertView.findViewById(R.id.desc);
            holder.bandText = convertView.findViewById(R.id.bandText);
            holder.discountText = convertView.findViewById(R.id.discountText);
            holder.monederoTitle = convertView.findViewById(R.id.monederoTitle);
            holder.price = convertView.findViewById(R.id.priceText);
            holder.priceNew = convertView.findViewById(R.id.priceNew);
            holder.timeButton = convertView.findViewById(R.id.timeButton);
            holder.distanceButton = convertView.findViewById(R.id.distanceButton);
            holder.coupon = convertView.findViewById(R.id.coupon);
            holder.ratingBar = convertView.findViewById(R.id.ratingBar);
            holder.ratingText = convertView.findViewById(R.id.ratingText);
            holder.ratingLayout = convertView.findViewById(R.id.ratingLayout);
            holder.image = convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        // monedero
        tintRatingBar(context, holder.ratingBar);
        // A null monedero flag counts as false. Monedero promotions get the discount label and one
        // of three price layouts: old and new price, a minimum-spend message, or no price line.
        if (promotionItem.getMonedero() != null && promotionItem.getMonedero()) {
            String formattedValue = DateHelper.getBalanceFormatted(promotionItem.getMonederoPrice());
            holder.discountText.setText("-" + formattedValue + context.getString(R.string.coin));
            if (promotionItem.getPrice() != null) {
                // Both price strings must parse as floats, or Float.valueOf throws. For price 10
                // and monedero price 3 the difference is 7; for price 10 and monedero price 12 it
                // is -2.
                float priceDiff = Float.valueOf(promotionItem.getPrice()) - Float.valueOf(promotionItem.getMonederoPrice());
                // The old-price line is the localized label followed by the formatted price and
                // the euro string.
                SpannableStringBuilder builder = new SpannableStringBuilder(context.getString(R.string.her_price_lit));
                // The price part is parsed from HTML and cast to Spannable so spans can be added
                // to it.
                Spannable form = (Spannable) Html.fromHtml(String.format("%s %s", DateHelper.getBalanceFormatted(promotionItem.getPrice()), context.getString(R.string.euro)));
                // Strikethrough and the 1.5x size span cover the price text from 0 to its length,
                // but not the label in the builder.
                form.setSpan(new StrikethroughSpan(), 0, form.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                form.setSpan(new RelativeSizeSpan(1.5f), 0, form.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(form);

                holder.price.setText(builder, TextView.BufferType.SPANNABLE);
                // A positive difference shows the resulting price. With the example above, the
                // string 7.0 from String.valueOf is formatted and enlarged 1.5x after the now
                // label.
                if (priceDiff > 0) {
                    SpannableStringBuilder nowBuilder = new SpannableStringBuilder(context.getString(R.string.promotion_now_msg));
                    Spannable nowForm = (Spannable) Html.fromHtml(String.format("%s %s", DateHelper.getBalanceFormatted(String.valueOf(priceDiff)), context.getString(R.string.euro)));
                    nowForm.setSpan(new RelativeSizeSpan(1.5f), 0, nowForm.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    nowBuilder.append(nowForm);

                    holder.priceNew.setText(nowBuilder, TextView.BufferType.SPANNABLE);
                    holder.priceNew.setVisibility(View.VISIBLE);
                } else {
                    // A zero or negative difference, where the monedero amount covers the whole
                    // price, shows the free string instead of an amount.
                    if (priceDiff <= 0) {
                        holder.priceNew.setText(context.getString(R.string.free));
                        holder.priceNew.setVisibility(View.VISIBLE);
                    } else {
                        holder.priceNew.setVisibility(View.GONE);
                    }
                }
                // The struck-through old price is shown whenever a price exists.
                holder.price.setVisibility(View.VISIBLE);
            } else if (promotionItem.getSpendsMore() != null) {
                // Without a price but with a minimum-spend amount, the spend message and the
                // formatted amount with the euro string take the price line, with the amount
                // enlarged 1.5x.
                String spendMoreMsg = String.format("%s %s", DateHelper.getBalanceFormatted(promotionItem.getSpendsMore()), context.getString(R.string.euro));
                SpannableStringBuilder spendMoreBuilder = new SpannableStringBuilder(context.getString(R.string.spends_more_msg));
                Spannable spendMoreForm = (Spannable) Html.fromHtml(spendMoreMsg);
                spendMoreForm.setSpan(new RelativeSizeSpan(1.5f), 0, spendMoreForm.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spendMoreBuilder.append(spendMoreForm);
                holder.price.setText(spendMoreBuilder);
                holder.priceNew.setVisibility(View.GONE);
                holder.price.setVisibility(View.VISIBLE);
            } else {
                holder.priceNew.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the price line's space in the layout.
                holder.price.setVisibility(View.INVISIBLE);
            }

        } else {
            //Sin monedero, se ocultan las etiquetas
            holder.bandText.setVisibility(View.GONE);
            // Promotions without monedero hide all price and discount labels, clearing any values
            // left by a recycled row.
            holder.price.setVisibility(View.GONE);
            holder.priceNew.setVisibility(View.GONE);
            holder.discountText.setVisibility(View.GONE);
        }

        // The linked POI supplies the store name and the star rating. Without a POI, the name line
        // is hidden.
        if (promotionItem.getPoi() != null) {
            Poi poi = promotionItem.getPoi();
            if (poi.getI18nTranslations() != null && poi.getI18nTranslations().size() > 0) {
                holder.monederoTitle.setText(poi.getI18nTranslations().get(0).getName());
                holder.monederoTitle.setVisibility(View.VISIBLE);
            } else {
                holder.monederoTitle.setVisibility(View.GONE);
            }
            float media = 0;
            int numRating = 0;
            if (poi.getComments() != null && poi.getComments().size() > 0) {
                holder.ratingLayout.setVisibility(View.VISIBLE);
                // Same halving as in the POI row: an average of 9 becomes 4.5 stars.
                media = getAverageRating(poi.getComments()) / 2f;
                numRating = poi.getComments().size();
            }
            // The rating is set even with no comments, giving 0 stars and a count of 0, which
            // overwrites values from a recycled row.
            holder.ratingBar.setRating(media);
            holder.ratingText.setText(String.format(context.getString(R.string.rating_opinion_lit), String.valueOf(numRating)));
        } else {
            holder.monederoTitle.setVisibility(View.GONE);
        }
        // Promotions take their heading from the translation's title, not its name.
        holder.promotionTitle.setText(promotionItem.getI18nTranslations().get(0).getTitle());
        if (checkLocationEnabled(context) && promotionItem.getLocation_latitude() != null && promotionItem.getLocation_longitude() != null) {
            String distance = LocationHelper.getDistanceFromMeInKm(promotionItem.getLocation_latitude(), promotionItem.getLocation_longitude());
            holder.distanceButton.setText(String.valueOf(distance));
            holder.distanceButton.setVisibility(View.VISIBLE);
        } else {
            holder.distanceButton.setVisibility(View.GONE);
        }
        // Promotions load the image returned by getImageIcon rather than getIcon.
        ImageHelper.loadImageUrl(context, baseUrl, promotionItem.getImageIcon(), holder.image);


        // isPoiDetail is only passed on to the listener here; the row's content does not depend on
        // it.
        convertView.setOnClickListener(new PromotionClickListener(this, isPoiDetail, context, promotionItem));
        return convertView;
    }

    /**
     * Obtiene la vista para búsquedas
     */
    public View getSearchView(final Context context, String baseUrl, LocatedBaseItem locatedBaseItem, View convertView, ViewGroup parent, final int position) {
        ItemViewHolder holder;
        // The marker picks the branch and the cast: 0 POI, 1 place, 2 promotion, 4 event. The item
        // must be an instance of the matching class, or the cast throws ClassCastException.
        int typeMarker = locatedBaseItem.getTypeMarker();
        // Holder pattern for the generic grid layout, whose holder carries the views needed by all
        // four result types.
        if (convertView == null) {
            holder = new ItemViewHolder(this);
            convertView = ((LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.grid_item_layout, parent,
                    false);
            holder.title = convertView.findViewById(R.id.title);
            holder.desc = convertView.findViewById(R.id.desc);
            holder.image = convertView.findViewById(R.id.image);
            holder.distanceButton = convertView.findViewById(R.id.distanceButton);
            holder.comments = convertView.findViewById(R.id.comments);
            holder.coupon = convertView.findViewById(R.id.coupon);
            holder.dateTo = convertView.findViewById(R.id.dateTo);
            holder.dateFrom = convertView.findViewById(R.id.dateFrom);
            holder.dateLayout = convertView.findViewById(R.id.dateLayout);
            holder.hour = convertView.findViewById(R.id.hour);
            holder.address = convertView.findViewById(R.id.address);
            holder.monederoTitle = convertView.findViewById(R.id.monederoTitle);
            holder.price = convertView.findViewById(R.id.price);

            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        // The type branches fill these locals, and the shared code at the end applies them to the
        // common views. For a marker other than 0, 1, 2 or 4, no branch runs and all four stay
        // null.
        String title = null;
        String desc = null;
        String image = null;
        String distance = null;

        // Se oculta por si se reutiliza la celda
        holder.coupon.setVisibility(View.GONE);
        // Optional views are reset to GONE before the branches because the recycled cell may have
        // shown a different result type.
        holder.price.setVisibility(View.GONE);
        holder.monederoTitle.setVisibility(View.GONE);
        holder.coupon.setVisibility(View.GONE);
        holder.comments.setVisibility(View.GONE);
        holder.address.setVisibility(View.GONE);

        if (typeMarker == 0) {
            // Poi
            Poi item = (Poi) locatedBaseItem;
            // The address HTML is flattened to plain text with toString, which drops its styling.
            desc = Html.fromHtml(item.getI18nTranslations().get(0).getAddress()).toString();
            title = item.getI18nTranslations().get(0).getName();
            image = item.getIcon();

            if (checkLocationEnabled(context) && item.getLocation_latitude() != null && item.getLocation_longitude() != null) {
                distance = (LocationHelper.getDistanceFromMeInKm(item.getLocation_latitude(), item.getLocation_longitude()));
            }
            // The comments badge shows how many comments the POI has, for example 3, and is hidden
            // when there are none.
            if (item.getComments() != null && item.getComments().size() > 0) {
                holder.comments.setVisibility(View.VISIBLE);
                holder.comments.setText(String.valueOf(item.getComments().size()));
            } else {
                holder.comments.setVisibility(View.GONE);
            }
            // POI results use PoiCategoryClickListener rather than the detail listener used by
            // getPoiView.
            convertView.setOnClickListener(new PoiCategoryClickListener(this, context, item));


        } else if (typeMarker == 1) {
            // Lugar
            PlaceItem item = (PlaceItem) locatedBaseItem;
            desc = Html.fromHtml(item.getI18nTranslations().get(0).getAddress()).toString();
            title = item.getI18nTranslations().get(0).getName();
            image = item.getIcon();
            if (checkLocationEnabled(context) && item.getLocation_latitude() != null && item.getLocation_longitude() != null) {
                distance = (LocationHelper.getDistanceFromMeInKm(item.getLocation_latitude(), item.getLocation_longitude()));
            }

            // Place results use the alternate place detail listener.
            convertView.setOnClickListener(new PlaceDetailAltClickListener(this, context, item));
        } else if (typeMarker == 2) {
            // Promoción
            PromotionItem item = (PromotionItem) locatedBaseItem;
            // Promotion text is flattened from HTML like the other descriptions; the title comes
            // from getTitle.
            desc = Html.fromHtml(item.getI18nTranslations().get(0).getText()).toString();
            title = (item.getI18nTranslations().get(0).getTitle());
            image = (item.getImageIcon());

            if (checkLocationEnabled(context) && item.getLocation_longitude() != null && item.getLocation_latitude() != null) {
                distance = (LocationHelper.getDistanceFromMeInKm(item.getLocation_latitude(), item.getLocation_longitude()));
            }
            // The coupon badge follows the promotion's coupon flag.
            if (item.getCupon()) {
                holder.coupon.setVisibility(View.VISIBLE);
            } else {
                holder.coupon.setVisibility(View.GONE);
            }
            if (item.getMonedero() != null && item.getMonedero()) {
                // The monedero label inserts the raw monedero price into the localized template,
                // without the DateHelper formatting used in getPromotionView.
                String balance = String.format(context.getString(R.string.monedero_discount_lit), item.getMonederoPrice());
                holder.price.setVisibility(View.VISIBLE);
                holder.price.setText(balance);
            } else {
                holder.price.setVisibility(View.GONE);
            }
            // The store name needs a linked POI and its translation list, and is read from index 0
            // of that list.
            if (item.getPoi() != null && item.getPoi().getI18nTranslations() != null) {
                holder.monederoTitle.setText(item.getPoi().getI18nTranslations().get(0).getName());
                holder.monederoTitle.setVisibility(View.VISIBLE);
            } else {
                holder.monederoTitle.setVisibility(View.GONE);
            }

            // Promotion results use PromotionJsonClickListener.
            convertView.setOnClickListener(new PromotionJsonClickListener(this, context, item));


        } else if (typeMarker == 4) {
            // Evento
            EventItem item = (EventItem) locatedBaseItem;
            // Event results use the event text as the description and its name as the title.
            desc = Html.fromHtml(item.getI18nTranslations().get(0).getText()).toString();
            title = (item.getI18nTranslations().get(0).getName());
            image = (item.getIcon());
            if (checkLocationEnabled(context) && item.getLocation_longitude() != null && item.getLocation_latitude() != null) {
                distance = (LocationHelper.getDistanceFromMeInKm(item.getLocation_latitude(), item.getLocation_longitude()));
            }

            // Sets the text of each date that is present with the dd/MM/yyyy pattern and hides the
            // line for a missing one.
            if (item.getDate_ini() != null && !item.getDate_ini().isEmpty()) {
                String textFormat = context.getString(R.string.date_from);
                String dateFrom = DateHelper.formateDateFromString("dd/MM/yyyy", item.getDate_ini());
                holder.dateFrom.setText(textFormat + " " + dateFrom);
            } else {
                holder.dateFrom.setVisibility(View.GONE);
            }
            if (item.getDate_end() != null && !item.getDate_end().isEmpty()) {
                String textFormat = context.getString(R.string.date_to);
                String dateTo = DateHelper.formateDateFromString("dd/MM/yyyy", item.getDate_end());
                holder.dateTo.setText(textFormat + " " + dateTo);
            } else {
                holder.dateTo.setVisibility(View.GONE);
            }
            // The date container is hidden only when both date lines are GONE.
            if (holder.dateFrom.getVisibility() == View.GONE && holder.dateTo.getVisibility() == View.GONE) {
                holder.dateLayout.setVisibility(View.GONE);
            }
            // The address view is shown only for events; the other branches leave it GONE from the
            // reset above.
            holder.address.setText(Html.fromHtml(item.getI18nTranslations().get(0).getAddress()));
            holder.address.setVisibility(View.VISIBLE);

            // Event results use the alternate event detail listener.
            convertView.setOnClickListener(new EventDetailAltClickListener(this, context, item));

        }
        // Se setea la información genérica
        if (title != null && !title.isEmpty()) {
            // A null or empty title skips setText.
            holder.title.setText(title);
        }
        // desc is already plain text from toString; a null or empty one hides the description
        // view.
        if (desc != null && desc.length() > 0) {
            holder.desc.setText(desc,
                    TextView.BufferType.SPANNABLE);
        } else {
            holder.desc.setVisibility(View.GONE);
        }

        // The image is loaded only for a non-empty path.
        if (image != null && !image.isEmpty()) {
            ImageHelper.loadImageUrl(context, baseUrl, image, holder.image);
        }

        // The distance text is set only when a branch computed one, which needs an enabled
        // provider and both coordinates.
        if (distance != null && !distance.isEmpty()) {
            holder.distanceButton.setText(distance);
        } else {
            holder.distanceButton.setVisibility(View.GONE);
        }


        return convertView;
    }

    /**
     * Obtiene la media de un rating a partir de una lista de comentarios
     */
    public float getAverageRating(List<Comment> comments) {
        // Averages only ratings above zero and skips null or empty strings. The result is 0 when
        // none qualify, which also covers an empty list.
        float ratingAverage = 0;
        float average = 0;
        int numItemsWithRating = 0;
        for (Comment comment : comments) {

            if (comment.getRating() != null && comment.getRating().length() > 0) {
                // Each rating must be an integer string; parseInt throws NumberFormatException for
                // text such as 4.5.
                int rating = Integer.parseInt(comment.getRating());
                if (rating > 0) {
                    ratingAverage = ratingAverage + rating;
                    numItemsWithRating++;
                }

            }
        }

        // The guard avoids dividing by zero. Example: ratings 8, 6, an empty string and 0 give a
        // sum of 14 over 2 counted items, so 7.0.
        if (numItemsWithRating > 0) {
            average = ratingAverage / numItemsWithRating;
        }
        return average;
    }

    /**
     * Tinta el ratingbar
     */
    public void tintRatingBar(Context context, RatingBar ratingBar) {
        // The progress drawable must be a LayerDrawable with at least three layers, or the cast or
        // getDrawable(2) throws.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        // Layer index 2 is wrapped with DrawableCompat so the tint also applies on platform
        // versions without native drawable tinting.
        Drawable star = DrawableCompat.wrap(stars.getDrawable(2));
        // The tint color comes from the star_color resource of the given context.
        final int starColor = context.getResources().getColor(R.color.star_color);
        DrawableCompat.setTint(star, starColor);
    }


}

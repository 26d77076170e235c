/*
 * Binds work items to grid cells, recycling each cell's views through a WorkGridViewHolder kept in
 * the view tag. A cell shows the item's image, first-translation title and HTML description, plus
 * a distance button when location is on and the item has coordinates. It also shows a from/to date
 * line, using the travelwork dates when a start is present and otherwise only the end date. Each
 * bind attaches a fresh WorkItemClickListener, which reads this adapter's context to open the
 * detail screen.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.location.LocationManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import es.quavoria.R;
import es.quavoria.data.model.WorkItem;
import es.quavoria.helpers.DateHelper;
import es.quavoria.helpers.ImageHelper;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.List;

public class WorkGridAdapter extends BaseAdapter {

  /**
   * This is the backing list. Positions given to getItem and getView index it directly, and the
   * constructor keeps the caller's reference.
   */
  private List<WorkItem> items;
  /**
   * The base URL is handed to ImageHelper together with each item's image path.
   */
  private String imageBaseUrl;
  /**
   * The context is package-private so that WorkItemClickListener can start activities from it.
   */
  Context context;

  public WorkGridAdapter(Context context, List<WorkItem> items, String imageBaseUrl) {
    this.context = context;
    this.items = items;
    this.imageBaseUrl = imageBaseUrl;
  }

  /**
   * Returns true if either the GPS or the network provider is enabled. An exception from either
   * query leaves that flag false, so a failing query counts as disabled. getView calls this once
   * for every cell it binds.
   */
  public boolean checkLocationEnabled(Context context) {
    LocationManager locationManager = null;
    boolean gps_enabled = false;
    boolean network_enabled = false;
    if (locationManager == null) {
      locationManager = (LocationManager) context.getSystemService(
          Context.LOCATION_SERVICE);
    }
    try {
      gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    } catch (Exception ex) {
    }
    try {
      network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    } catch (Exception ex) {
    }

    return gps_enabled || network_enabled;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int i) {
    return items.get(i);
  }

  @Override
  public long getItemId(int i) {
    // Every position reports id 0, so the id cannot tell rows apart.
    return 0;
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
    View promotionView;
    WorkGridViewHolder holder;
    // A null convertView means a fresh cell: the layout is inflated, each child is looked up once,
    // and the holder is stored in the tag. A recycled cell simply reads its holder back from the
    // tag.
    if (view == null) {
      // Passing the parent with attach set to false applies its layout params without adding the
      // view, since the grid attaches it itself.
      promotionView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
          .inflate(R.layout.work_item_layout, viewGroup, false);
      holder = new WorkGridViewHolder(this);
      holder.title = (CustomBoldTextView) promotionView.findViewById(R.id.title);
      holder.description = (CustomTextView) promotionView.findViewById(R.id.desc);
      holder.distanceButton = (CustomButton) promotionView.findViewById(R.id.distanceButton);
      holder.dateTo = (CustomTextView) promotionView.findViewById(R.id.dateTo);
      holder.dateFrom = (CustomTextView) promotionView.findViewById(R.id.dateFrom);
      holder.dateLayout = (LinearLayout) promotionView.findViewById(R.id.dateLayout);
      holder.image = (ImageView) promotionView.findViewById(R.id.image);
      promotionView.setTag(holder);
    } else {
      promotionView = view;
      holder = (WorkGridViewHolder) promotionView.getTag();
    }

    final WorkItem item = items.get(i);
    ImageHelper.loadImageUrl(context, imageBaseUrl, item.getImage(), holder.image);
    holder.title.setText(item.getI18nTranslations().get(0).getTitle());
    holder.description.setText(Html.fromHtml(item.getI18nTranslations().get(0).getText()));
    // Distance is shown only when location is enabled and both coordinates are non-null. Otherwise
    // the button is hidden, which also clears a distance left over from a recycled cell.
    if ((checkLocationEnabled(context))
        && (item.getLocation_latitude() != null && item.getLocation_longitude() != null)) {
      String distance = LocationHelper.getDistanceFromMeInKm(item.getLocation_latitude(), item.getLocation_longitude());
      holder.distanceButton.setText(String.valueOf(distance));
      holder.distanceButton.setVisibility(View.VISIBLE);
    } else {
      holder.distanceButton.setVisibility(View.GONE);
    }

    // All three date views are reset to visible first, because a recycled cell may have hidden
    // them for a previous item.
    holder.dateFrom.setVisibility(View.VISIBLE);
    holder.dateTo.setVisibility(View.VISIBLE);
    holder.dateLayout.setVisibility(View.VISIBLE);
    // Without a travelwork start, the "from" label is hidden. The "to" label shows the end date
    // formatted as dd/MM/yyyy, or is hidden when there is no end date.
    if (item.getStart_date_travelwork() == null || item.getStart_date_travelwork().isEmpty()) {
      holder.dateFrom.setVisibility(View.GONE);
      if (!(item.getEndDate() == null || item.getEndDate().isEmpty())) {
        String[] datesString = new String[2];
        datesString[0] = context.getString(R.string.date_to);
        datesString[1] = DateHelper.formateDateFromString("dd/MM/yyyy", item.getEndDate());
        holder.dateTo.setText(datesString[0] + " " + datesString[1]);
      } else {
        holder.dateTo.setVisibility(View.GONE);
      }
    } else {
      String[] datesString = new String[2];
      if (item.getStart_date_travelwork() != null && !item.getStart_date_travelwork().isEmpty()) {
        datesString = new String[2];
        datesString[0] = context.getString(R.string.date_from);
        // Travelwork dates go through their own formatter, not the dd/MM/yyyy path used for the
        // plain end date.
        datesString[1] = DateHelper.formateDateTravelWork(item.getStart_date_travelwork());
        holder.dateFrom.setText(datesString[0] + " " + datesString[1]);
      } else {
        holder.dateFrom.setVisibility(View.GONE);
      }

      // For example, a start date with no travelwork end date leaves only the "from" label
      // visible.
      if (item.getEnd_date_travelwork() != null && !item.getEnd_date_travelwork().isEmpty()) {
        datesString = new String[2];
        datesString[0] = context.getString(R.string.date_to);
        datesString[1] = DateHelper.formateDateTravelWork(item.getEnd_date_travelwork());
        holder.dateTo.setText(datesString[0] + " " + datesString[1]);
      } else {
        holder.dateTo.setVisibility(View.GONE);
      }
    }

    // For example, an item with no start and no end date hides both labels, so the whole date row
    // collapses.
    if (holder.dateFrom.getVisibility() == View.GONE
        && holder.dateTo.getVisibility() == View.GONE) {
      holder.dateLayout.setVisibility(View.GONE);
    }

    // A new listener is made on every bind, so a tap on a recycled cell refers to the item it
    // currently shows.
    promotionView.setOnClickListener(new WorkItemClickListener(this, item));

    return promotionView;
  }
}

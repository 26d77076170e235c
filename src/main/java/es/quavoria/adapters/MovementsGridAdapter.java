/*
 * Lists the user's wallet movements. Each row has a day header, an icon by movement type, a signed
 * and coloured amount, a description and a running balance. The balance comes from the user passed
 * in and is parsed once into initialBalance. Each later row shows that value with the amounts of
 * all earlier rows subtracted, so the figures depend on the list's order. Day headers compare each
 * row's day with the previous row's day.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import es.quavoria.R;
import es.quavoria.data.model.MovementItem;
import es.quavoria.data.model.UserItem;
import es.quavoria.helpers.Constants;
import es.quavoria.helpers.DateHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.List;

/**
 * This adapter shows the wallet movements of the user
 */
public class MovementsGridAdapter extends BaseAdapter implements Constants {

    private List<MovementItem> movements;

    private UserItem user;

    /**
     * Stays 0 when the user or the balance is null. A balance string that is not a number makes
     * Float.parseFloat throw NumberFormatException in the constructor.
     */
    private Float initialBalance = 0.0f;

    private Context context;

    /**
     * Movement adapter
     */
    public MovementsGridAdapter(Context context, List<MovementItem> items, UserItem user) {

        this.context = context;

        this.movements = items;

        this.user = user;

        if (user != null && user.getBalance() != null) {
            this.initialBalance = Float.parseFloat(user.getBalance());
        }

    }

    /**
     * Method to obtain the format balance for a given amount
     */
    public String getBalance(String balance) {
        // Appends the coin string to text that is already formatted, so callers format the amount
        // first.
        return String.format("%s%s", balance, this.context.getString(R.string.coin));

    }

    @Override
    public int getCount() {
        return this.movements.size();
    }

    @Override
    public Object getItem(int position) {
        return this.movements.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MovementsGridViewHolder holder;

        // A recycled view is reused only when its tag is this adapter's holder type. Otherwise a
        // new row is inflated and tagged.
        if (convertView == null || !(convertView.getTag() instanceof MovementsGridViewHolder)) {


            LayoutInflater layoutOptionInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = layoutOptionInflater.inflate(R.layout.movement_item_layout, parent, false);

            holder = new MovementsGridViewHolder(this);
            holder.titleView = (CustomBoldTextView) convertView.findViewById(R.id.dateMovement);

            //Get the textview (with the info)
            holder.line1View = (CustomTextView) convertView.findViewById(R.id.date);

            holder.line2View = (CustomTextView) convertView.findViewById(R.id.desc);

            holder.line3View = (CustomTextView) convertView.findViewById(R.id.value);

            holder.line4View = (CustomTextView) convertView.findViewById(R.id.balance);

            // Get the icon
            holder.imageView = (ImageView) convertView.findViewById(R.id.icon);

            convertView.setTag(holder);
        } else {
            holder = (MovementsGridViewHolder) convertView.getTag();
        }

        // Retrieve the data at this position of the list
        MovementItem item = movements.get(position);

        if (position == 0) {

            //Show date in text view from MovementItem getfechaalta
            holder.titleView.setVisibility(View.VISIBLE);
            // The first row is always headed with the "today" string, whatever its own date.
            holder.titleView.setText(R.string.today);
        } else {
            MovementItem previousItem = movements.get(position - 1);

            // Both timestamps are parsed with Long.valueOf and reduced to comparable day strings.
            // Equal days hide the header, so if rows 1 and 2 fall on the same day and row 0 is on
            // another day, only row 1 shows one.
            String current = DateHelper.getDateComparableFromEpoch(Long.valueOf(item.getFechaalta()));
            String previous = DateHelper.getDateComparableFromEpoch(Long.valueOf(previousItem.getFechaalta()));
            if (current.equals(previous)) {
                holder.titleView.setVisibility(View.GONE);
            } else {
                //Show date in text view from MovementItem getfechaalta
                holder.titleView.setVisibility(View.VISIBLE);
                holder.titleView.setText(current);
            }
        }

        //Show and format date from MovementItem getfechaalta
        String date = DateHelper.getDateFromEpoch(Long.valueOf(item.getFechaalta()));
        holder.line1View.setText(date);

        // Show and format icon
        if (item.getMonederoTypeId() != null && (item.getMonederoTypeId().equals("41000")
                || item.getMonederoTypeId().equals("51000") || item.getMonederoTypeId().equals("111000")
                || item.getMonederoTypeId().equals("91000") || item.getMonederoTypeId().equals("81000"))) {
            // Type ids are compared as strings. Five ids share this icon and two share the welcome
            // icon. A null or unmatched id falls through to the payment icon.
            holder.imageView.setImageResource(R.drawable.ic_action_recommend);
        } else if (item.getMonederoTypeId() != null && item.getMonederoTypeId().equals("101000")) {
            holder.imageView.setImageResource(R.drawable.ic_action_redeem_gray);
        } else if (item.getMonederoTypeId() != null && item.getMonederoTypeId().equals("21000")) {
            holder.imageView.setImageResource(R.drawable.ic_action_welcome);
        } else if (item.getMonederoTypeId() != null && item.getMonederoTypeId().equals("11000")) {
            holder.imageView.setImageResource(R.drawable.ic_action_welcome);
        } else if (item.getMonederoTypeId() != null && item.getMonederoTypeId().equals("31000")) {
            holder.imageView.setImageResource(R.drawable.ic_action_timer);
        } else {
            holder.imageView.setImageResource(R.drawable.ic_action_payment);
        }

        // This parsed amount decides the arrow, colour and sign. Zero takes the else branch and
        // gets an up arrow with a "+ " prefix.
        Float movementBalance = Float.parseFloat(item.getCantidad());

        Drawable arrow;

        if (movementBalance < 0) {
            // Tinting after mutate() keeps the tint on this drawable instead of on state shared
            // with other uses of the same resource.
            arrow = DrawableCompat.wrap(ContextCompat.getDrawable(this.context, R.drawable.ic_arrow_down));

            DrawableCompat.setTint(arrow.mutate(), context.getResources().getColor(R.color.red_arrow));

            // Negative amounts keep their own minus sign, so no prefix is added.
            holder.line3View.setText(getBalance(DateHelper.getBalanceFormatted(item.getCantidad())));
            holder.line3View.setTextColor(context.getResources().getColor(R.color.red_arrow));
        } else {
            arrow = DrawableCompat.wrap(ContextCompat.getDrawable(this.context, R.drawable.ic_arrow_up));

            DrawableCompat.setTint(arrow.mutate(), context.getResources().getColor(R.color.green_arrow));

            holder.line3View.setText(getBalance("+ " + DateHelper.getBalanceFormatted(item.getCantidad())));
            holder.line3View.setTextColor(context.getResources().getColor(R.color.green_arrow));
        }

        if (item.getPromotion() != null) {
            // The description uses the first source present, in this order: promotion, user wallet
            // type, transfer user, code, and otherwise the undefined message. Promotion and code
            // texts come from the first translation.
            holder.line2View.setText(item.getPromotion().getI18nTranslations().get(0).getTitle() + " - " + item.getPromotion().getI18nTranslations().get(0).getTitle_monedero());
        } else if (item.getUsermonederotype() != null) {
            holder.line2View.setText(item.getUsermonederotype().getTitle());
        } else if (item.getTransferUser() != null) {

            String message;

            // Positive amounts read as received, zero and negative ones as sent. Each message is
            // formatted with the coin label and then the other user's username.
            if (movementBalance > 0) {
                // Money received from another user
                message = this.context.getString(R.string.movement_receive_money_msg);
            } else {
                // Money sent to another user
                message = this.context.getString(R.string.movement_send_money_msg);
            }

            holder.line2View.setText(
                    String.format(message,
                            this.context.getString(R.string.coinLit),
                            item.getTransferUser().getUsername()
                    )
            );
        } else if (item.getCodeMonedero() != null) {
            String text = item.getCodeMonedero().getI18nTranslations().get(0).getTitle();

            holder.line2View.setText(text);
        } else {
            holder.line2View.setText(context.getString(R.string.movement_undefined_msg));
        }

        // Add custom icon to each movement in order to display + or - based on its value
        holder.line3View.setCompoundDrawablesWithIntrinsicBounds(arrow, null, null, null);

        if (position != 0) {

            // Earlier amounts are undone one by one. With a balance of 100, +20 at row 0 and -5 at
            // row 1, row 1 shows 100 - 20 = 80 and row 2 shows 80 - (-5) = 85. The loop runs again
            // for every row drawn, so the work grows with position.
            Float b = initialBalance;

            for (int i = 0; i < position; i++) {
                Float temp = Float.parseFloat(movements.get(i).getCantidad());
                b = b - temp;
            }

            holder.line4View.setText(getBalance(DateHelper.getBalanceFormatted(String.valueOf(b))));

        } else {

            // Row 0 formats the user's balance string directly rather than initialBalance, so a
            // user is needed whenever the list has rows.
            holder.line4View.setText(getBalance(DateHelper.getBalanceFormatted(user.getBalance())));
        }

        return convertView;
    }

    /**
     * Updates the list of movements and notifies the data set changed
     */
    public void setMovements(List<MovementItem> movements) {
        // initialBalance is not recomputed here, so the new list's running balances start from the
        // balance parsed in the constructor.
        this.movements = movements;
        notifyDataSetChanged();
    }
}

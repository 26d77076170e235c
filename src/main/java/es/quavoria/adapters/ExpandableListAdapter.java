/*
 * Builds the rows of the menu's expandable list. Group titles come from a string-array resource,
 * child entries from a map keyed by those titles, and icons from a list indexed by group position.
 * The constructor fixes the first group's title and icon from the login state, then fills the map
 * and the remaining icons. The list view then calls the count, group-view and child-view methods,
 * and every one of them reads back through groupTitles. Group rows re-read the login state and the
 * stored user each time they are drawn, and they apply styling by position: a balance on group 2,
 * subtitles and backgrounds. Child rows only set their text.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import es.quavoria.QuavoRiaApplication;
import es.quavoria.R;
import es.quavoria.data.model.UserItem;
import es.quavoria.helpers.DateHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This adapter fills and manages the expandable list of the menu
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Used to reach resources and the layout inflater, and to read the login state from
     * preferences.
     */
    private Context context;

    /**
     * Loaded from the first-level string array, with index 0 overwritten in the constructor. Each
     * title is also the key into childrenByGroup, so a title must hold its final text before the
     * map is filled.
     */
    private String[] groupTitles;

    // Icons of each group
    public List<Integer> groupImages;

    /**
     * Supplies getAppName() for titles and children formatted with String.format.
     */
    QuavoRiaApplication application;

    // data source of the childs, attached to each group title
    private HashMap<String, String[]> childrenByGroup;

    /**
     * Adapter
     *
     * @param context     the Context to inflate the layout
     * @param application the application is used to provide the app name
     */
    public ExpandableListAdapter(Context context, QuavoRiaApplication application) {

        this.context = context;

        // Default values
        groupTitles = context.getResources().getStringArray(R.array.firstLevelArray);
        this.application = application;

        // Keyed by title text rather than by position, so two equal titles would share one entry,
        // with the later put winning.
        childrenByGroup = new HashMap<>();

        // Icon resource ids in group order. Index 0 is added in the login branch below and indices
        // 1 to 7 after the map is filled, and getGroupView reads this list by group position.
        groupImages = new ArrayList<>();

        // If the user is logged in, the first group shows their name and ID, otherwise the login option
        if (PreferencesHelper.isUserLogin(this.context)) {
            groupImages.add(R.drawable.ic_menu_perfil);
            // Embeds the stored user's name and id. getGroupView rebuilds the same text when
            // drawing and finds this row by comparing titles with this value.
            groupTitles[0] = PreferencesHelper.getUserName(this.context) + " - ID: " + PreferencesHelper.getUserLogged(this.context).getId();
        } else {
            groupImages.add(R.drawable.ic_menu_login);
            // The title is set before the map is filled so that the login text becomes the key for
            // group 0.
            groupTitles[0] = context.getResources().getString(R.string.login);
        }
        // Only titles 0 to 7 get entries, and only group 2 gets a non-empty child array. A title
        // with no entry would make the map return null in getChild and getChildrenCount.
        childrenByGroup.put(groupTitles[0], context.getResources().getStringArray(R.array.emptyArray));
        childrenByGroup.put(groupTitles[1], context.getResources().getStringArray(R.array.emptyArray));
        childrenByGroup.put(groupTitles[2], context.getResources().getStringArray(R.array.monedero_array));
        childrenByGroup.put(groupTitles[3], context.getResources().getStringArray(R.array.emptyArray));
        childrenByGroup.put(groupTitles[4], context.getResources().getStringArray(R.array.emptyArray));
        childrenByGroup.put(groupTitles[5], context.getResources().getStringArray(R.array.emptyArray));
        childrenByGroup.put(groupTitles[6], context.getResources().getStringArray(R.array.emptyArray));
        childrenByGroup.put(groupTitles[7], context.getResources().getStringArray(R.array.emptyArray));

        // Icons for groups 1 to 7, appended after the first-group icon so list index equals group
        // position.
        groupImages.add(R.drawable.ic_menu_inicio);
        groupImages.add(R.drawable.ic_money_hand);
        groupImages.add(R.drawable.ic_menu_ofermapa);
        groupImages.add(R.drawable.ic_like_full);
        groupImages.add(R.drawable.ic_menu_ajustes);
        groupImages.add(R.drawable.ic_menu_invita_amigo);
        groupImages.add(R.drawable.ic_menu_datos_interes);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Resolves the group's title first, then indexes that title's child array, so
        // childPosition must be below getChildrenCount for the same group.
        return this.childrenByGroup.get(this.groupTitles[groupPosition])[childPosititon];
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is just the position, in line with hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        String childText = (String) getChild(groupPosition, childPosition);

        // For these two position pairs, String.format puts the app name into the child text's
        // format specifier. Other children are shown as stored.
        if ((groupPosition == 10 && childPosition == 0) || (groupPosition == 8 && childPosition == 3)) {
            childText = String.format(childText, application.getAppName());
        }

        // A recycled child row is reused as it is, because only its text changes from child to
        // child.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the layout parameters of the XML root are not applied.
            convertView = infalInflater.inflate(R.layout.expandable_child_item_layout, null);
        }

        TextView txtListChild = (TextView) convertView.findViewById(R.id.lblListItem);

        txtListChild.setText(childText);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the length of the array stored under the group's title. Group 2 is
        // the only group that can expand.
        return this.childrenByGroup.get(groupTitles[groupPosition]).length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groupTitles[groupPosition];
    }

    @Override
    public int getGroupCount() {
        return this.groupTitles.length;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is ignored. Every style set below
        // therefore starts from the layout's defaults, not from another group's settings.
        View view = inflater.inflate(R.layout.expandable_group_item_layout, parent, false);

        // The holder only gathers the views looked up in this call. It is never stored as the
        // view's tag.
        GroupHolder holder = new GroupHolder();

        holder.layoutView = (LinearLayout) view.findViewById(R.id.layoutListHeader);

        holder.titleView = (CustomBoldTextView) view.findViewById(R.id.lblListHeader);

        holder.balanceView = (CustomBoldTextView) view.findViewById(R.id.lblListBalance);

        holder.subtitleView = (CustomTextView) view.findViewById(R.id.lblListHeaderSubtitle);

        holder.imageView = (ImageView) view.findViewById(R.id.imgListHeader);

        holder.indicatorView = (ImageView) view.findViewById(R.id.indicator);

        String headerTitle = (String) getGroup(groupPosition);

        // Groups with children show an expand or collapse icon that follows isExpanded. Leaf
        // groups hide the indicator but keep its space, because it is INVISIBLE rather than GONE.
        if (getChildrenCount(groupPosition) > 0) {
            //No End Header we have SubItems in this Header
            holder.indicatorView.setVisibility(View.VISIBLE);
            if (isExpanded) {
                holder.indicatorView.setImageResource(R.drawable.ic_indicator_less);
            } else {
                holder.indicatorView.setImageResource(R.drawable.ic_indicator_add);
            }
        } else {
            //End Header
            holder.indicatorView.setVisibility(View.INVISIBLE);
        }

        // If the user is logged in, the header shows their name and ID without an image
        if (PreferencesHelper.isUserLogin(context) && headerTitle.equalsIgnoreCase(groupTitles[0])) {
            // The match is on text, ignoring case, against groupTitles[0], so any other group with
            // the same text would get this styling too.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            holder.layoutView.setLayoutParams(layoutParams);

            // Rebuilt from preferences rather than taken from groupTitles[0], so the row shows the
            // stored user as of this draw.
            headerTitle = PreferencesHelper.getUserName(context) + " - ID: " + PreferencesHelper.getUserLogged(context).getId();
            holder.titleView.setTextSize(15);
            holder.imageView.setImageDrawable(null);
            holder.subtitleView.setVisibility(View.GONE);
        } else if (!PreferencesHelper.isUserLogin(context) && headerTitle.equalsIgnoreCase(groupTitles[0])) {
            // Logged-out first row: login icon, larger text and the register subtitle.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            holder.layoutView.setLayoutParams(layoutParams);

            headerTitle = context.getResources().getString(R.string.login);
            holder.imageView.setImageResource(R.drawable.ic_menu_login);
            holder.titleView.setTextSize(18);
            holder.subtitleView.setVisibility(View.VISIBLE);
            holder.subtitleView.setText(context.getString(R.string.register_menu_subtitle));
        } else {
            // Every other group takes its icon from groupImages at the same position, so that list
            // needs an entry for each such position.
            holder.titleView.setTextSize(18);
            holder.titleView.setTypeface(null, Typeface.BOLD);
            holder.imageView.setImageResource(groupImages.get(groupPosition));
        }

        // Groups 6 and 8 include the app name in their title
        if (groupPosition == 6 || groupPosition == 8) {
            // These titles go through String.format with the app name. A title with no format
            // specifier comes out unchanged, because extra arguments are ignored.
            headerTitle = String.format(headerTitle, application.getAppName());
        }

        // If the option is wallet, we set the background and in addition we want to display the balance of the user inside the list
        if (groupPosition == 2) {
            // The balance appears only when a stored user has a non-empty balance string. It is
            // formatted by DateHelper.getBalanceFormatted and followed by the coin string.
            // Otherwise the label is removed.
            holder.layoutView.setBackgroundColor(context.getResources().getColor(R.color.hint_options_menu));
            UserItem userLogged = PreferencesHelper.getUserLogged(context);
            if (userLogged != null && userLogged.getBalance() != null && userLogged.getBalance().length() > 0) {
                holder.balanceView.setVisibility(View.VISIBLE);
                holder.balanceView.setText(DateHelper.getBalanceFormatted(userLogged.getBalance()) + context.getString(R.string.coin));
            } else {
                holder.balanceView.setVisibility(View.GONE);
            }
        }

        // Group 3 gets the highlighted background and the main text color
        else if (groupPosition == 3) {
            // Unlike group 2, this branch leaves the balance label as the layout defines it.
            holder.layoutView.setBackgroundColor(context.getResources().getColor(R.color.hint_options_menu));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.main_text));
        }

        // When the option is invite a friend, a subtitle is displayed
        else if (groupPosition == 6) {
            // Group 6 also passes through the app-name formatting above before its title is set.
            holder.subtitleView.setVisibility(View.VISIBLE);
            holder.subtitleView.setText(context.getString(R.string.friend_menu_subtitle));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.main_text));
        }

        // We clean the content not used in those options that do not need it
        else {
            // The remaining groups drop any background and hide the balance label.
            holder.layoutView.setBackground(null);
            holder.balanceView.setVisibility(View.GONE);
        }

        // We set the title of the option
        holder.titleView.setText(headerTitle);

        return view;
    }

    /**
     * Holds the views of a group row.
     */
    public class GroupHolder {

        CustomBoldTextView titleView;

        CustomBoldTextView balanceView;

        CustomTextView subtitleView;

        ImageView imageView;
        ImageView indicatorView;
        LinearLayout layoutView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they are not bound to a particular group.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}

/*
 * Builds the side menu: a search bar, an expandable list filled by ExpandableListAdapter, and a
 * footer with mail and phone buttons. Each click and editor listener is given this fragment, so
 * user actions come back to its public methods. handleSearch and handleSearchMap first check the
 * offline-content preference, then either show a message dialog or go on to performSearch or
 * performSearchMap. performSearch swaps in a SearchResultFragment through switchFragment, which
 * hides the MainActivity overlay first. refreshBalance and refreshMenu use fields set in
 * onCreateView, so they must only run after the view exists.
 */
package es.quavoria.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.BaseFragment;
import es.quavoria.R;
import es.quavoria.adapters.ExpandableListAdapter;
import es.quavoria.data.model.UserItem;
import es.quavoria.helpers.DateHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.MainActivity;
import es.quavoria.ui.SearchMapActivity;
import es.quavoria.ui.fragments.grids.SearchResultFragment;
import es.quavoria.ui.widgets.CustomBoldTextView;

public class MenuFragment extends BaseFragment {

    /**
     * The inflated menu layout; it is set in onCreateView and returned from it.
     */
    public View root;
    protected ExpandableListView expandableListView;
    protected ExpandableListAdapter listAdapter;
    protected EditText searchText;
    protected ImageButton searchButton;
    protected Button searchMapButton;
    protected LinearLayout footerLayout, searchLayout;
    protected Button mailButton, phoneButton;
    /**
     * Set by a cast in onCreateView, so the host activity must be a MainActivity or that cast
     * throws ClassCastException.
     */
    MainActivity mainActivity;

    public MenuFragment() {
        super();
    }


    /**
     * Offline mode blocks searching: a dialog is shown and performSearch is not reached.
     */
    public void handleSearch(String query) {
        if (PreferencesHelper.isOfflineContent(getActivity().getApplicationContext()))
            DialogHelper.showMessageDialog(this.getActivity().getSupportFragmentManager(),
                    getString(R.string.offline_unavailable_title));
        else
            performSearch(query);
    }

    /**
     * Same offline gate as handleSearch, but it leads to the map search activity.
     */
    public void handleSearchMap(String query) {
        if (PreferencesHelper.isOfflineContent(getActivity().getApplicationContext()))
            DialogHelper.showMessageDialog(this.getActivity().getSupportFragmentManager(),
                    getString(R.string.offline_unavailable_title));
        else
            performSearchMap(query);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // we get the view and its components
        root = inflater.inflate(R.layout.menu_layout, container, false);
        mainActivity = (MainActivity) this.getActivity();
        searchText = (EditText) root.findViewById(R.id.searchText);
        expandableListView = (ExpandableListView) root
                .findViewById(R.id.expandableList);
        // Inflated without a parent so it can be handed to addFooterView, which places it after
        // the last list row.
        footerLayout = (LinearLayout) inflater.inflate(
                R.layout.menu_footer_layout, null, false);
        searchLayout = (LinearLayout) root.findViewById(R.id.searchLayout);
        // The footer is added before setAdapter is called, as older Android list views require.
        expandableListView.addFooterView(footerLayout);
        mailButton = (Button) root.findViewById(R.id.mailButton);
        phoneButton = (Button) root.findViewById(R.id.phoneButton);
        searchMapButton = (Button) root.findViewById(R.id.searchMapButton);
        searchButton = (ImageButton) root.findViewById(R.id.searchButton);
        // Both contact buttons are shown with an empty text label.
        mailButton.setText("");
        phoneButton.setText("");
        // set click listeners
        searchButton.setOnClickListener(new MenuSearchClickListener(this));
        searchMapButton.setOnClickListener(new MenuSearchMapClickListener(this));
        mailButton.setOnClickListener(new MenuMailClickListener(this));
        phoneButton.setOnClickListener(new MenuPhoneClickListener(this));
        // disable indicators
        expandableListView.setGroupIndicator(null);
        searchLayout.setBackgroundColor(getResources().getColor(
                R.color.main_background_button));
        searchText.setOnEditorActionListener(new MenuSearchEditorActionListener(this));

        // creating the adapter for the lists

        listAdapter = new ExpandableListAdapter(getActivity()
                .getApplicationContext(), mApplication);
        // setting the adapter to the expandable list view
        expandableListView.setAdapter(listAdapter);
        expandableListView
                .setOnGroupClickListener(new MenuGroupClickListener(this));
        expandableListView
                .setOnChildClickListener(new MenuChildClickListener(this));
        return root;

    }

    public void performSearch(String search) {
        // Blank input such as "   " trims to length 0 and, like null, only shows a toast.
        if (search == null || search.trim().length() <= 0) {
            // Advertir que no hay busqueda
            Toast.makeText(getActivity(), R.string.empty_search_msg,
                    Toast.LENGTH_SHORT).show();
        } else {
            // si hay termino de busqueda, mostrar el fragmento
            switchFragment(
                    SearchResultFragment
                            .newInstance(search), "search_fragment");

        }

    }

    /**
     * Unlike performSearch, there is no blank check here: the query is passed unchanged, null
     * included, as the "search" extra.
     */
    public void performSearchMap(String search) {
        Intent i = new Intent(getActivity(),
                SearchMapActivity.class);
        i.putExtra("search", search);
        getActivity().startActivity(i);
    }

    /**
     * Walks the list rows that are on screen and rewrites the balance label in the first row whose
     * lblListBalance view is present and visible.
     */
    public void refreshBalance() {

        // Obtenemos los limites visibles de la lista
        int i = expandableListView.getFirstVisiblePosition();
        int j = expandableListView.getLastVisiblePosition();
        // Recorremos los elementos visibles

        // Obtenemos la vista de un elemento actualizado con el nuevo Balance.
        for (; i < j; i++) {
            // The adapter position is turned into a child index of the visible views; for example,
            // with the first visible position 3 and i = 5, this reads getChildAt(2).
            View v = expandableListView.getChildAt(i - expandableListView.getFirstVisiblePosition());

            if (v != null) {
                // Group and child layouts may lack this id, or have it hidden, so both null and
                // visibility are checked.
                CustomBoldTextView vText = (CustomBoldTextView) v
                        .findViewById(R.id.lblListBalance);
                // Comprobacion para prevenir problemas al recuperar el id de
                // lblListBalance como viene definido en los layouts de los
                // grupos y los hijos de los grupos
                if (vText != null && vText.getVisibility() == View.VISIBLE) {

                    // The balance is read from the stored logged-in user; a missing user or an
                    // empty balance leaves the label as it is.
                    UserItem user = PreferencesHelper.getUserLogged(getActivity());
                    if (user != null
                            && user.getBalance() != null
                            && !user.getBalance().isEmpty()) {

                        // The balance string is formatted by DateHelper, with the coin suffix
                        // appended.
                        vText.setText(DateHelper.getBalanceFormatted(user.getBalance()) + getString(R.string.coin));

                        // Forces the row to redraw with the new text.
                        v.invalidate();
                    }
                    // The loop stops at the first row with a visible balance label, whether or not
                    // it was updated.
                    break;
                }
            }

        }

    }

    public void refreshMenu() {
        // A new adapter is built only if one already exists, which means onCreateView has run.
        if (listAdapter != null) {
            listAdapter = new ExpandableListAdapter(getActivity()
                    .getApplicationContext(), mApplication);
            // setting the adapter to the expandable list view
            expandableListView.setAdapter(listAdapter);
        }
        // The AdapterRefreshRunnable is posted even when no adapter was rebuilt; runOnUiThread
        // runs it at once if the caller is already on the UI thread.
        getActivity().runOnUiThread(new AdapterRefreshRunnable(this));

    }

    @Override
    public void switchFragment(android.support.v4.app.Fragment fragment,
                               String tag) {
        // The overlay is hidden before the fragment transaction that super.switchFragment
        // performs.
        mainActivity.hideOverLayout();
        super.switchFragment(fragment, tag);
    }

    public void showShareWithFriendsDialog() {
        final String coin = getString(R.string.coinLit);
        // The coin label fills the first five format arguments. The sixth is the second message
        // wrapped in <b>, so Html.fromHtml renders it in bold.
        String dialogFormat = String.format(getString(R.string.share_with_friend_msg), coin, coin, coin, coin, coin, "<b>" + getString(R.string.share_with_friend_msg2) + "</b>");
        new MaterialDialog.Builder(getActivity())
                .content(Html.fromHtml(dialogFormat))
                .positiveText(R.string.accept)
                .negativeText(R.string.cancel)
                .callback(new ShareDialogCallback(this))
                .negativeText(R.string.cancel_button)
                .show();
    }

}

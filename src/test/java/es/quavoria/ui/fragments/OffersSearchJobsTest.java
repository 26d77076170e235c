/*
 * Robolectric tests of left-menu screens in the main activity: the offers list with its filter,
 * sort and map; favourites toggled from a business's detail; and text search. openMenuGroup,
 * search and toggleStar drive the UI the way a user does and let queued work run before returning.
 * Lists are compared through items(), whose expected strings give each title followed by '|', and
 * "" for an empty list.
 */
package es.quavoria.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import es.quavoria.R;
import es.quavoria.ui.BusinessTestSupport;
import es.quavoria.ui.MainActivity;
import es.quavoria.ui.MapJobsTest;
import es.quavoria.ui.detail.PoiDetailActivity;
import es.quavoria.ui.fragments.grids.FavoritesFragment;
import es.quavoria.ui.fragments.grids.PromotionsFragment;
import es.quavoria.ui.fragments.grids.SearchResultFragment;
import es.quavoria.ui.fragments.tabs.InfoTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Favourites, the offers list and map, and text search, started from the left menu. */
@RunWith(RobolectricTestRunner.class)
public class OffersSearchJobsTest extends BusinessTestSupport {

    /** Taps a group of the left menu and returns the screen it shows. */
    static <T> T openMenuGroup(MainActivity main, int group, Class<T> type) throws Exception {
        ((ExpandableListView) main.menuFragment.getView().findViewById(R.id.expandableList)).performItemClick(null, group, 0);
        // Lets the click's queued work run so the new screen is in the content frame before it is
        // read.
        idle(1);
        // type.cast throws if the group opened a different screen, failing the test at once.
        return type.cast(main.getSupportFragmentManager().findFragmentById(R.id.content_frame));
    }

    static void search(MainActivity main, String text) throws Exception {
        ((EditText) main.menuFragment.getView().findViewById(R.id.searchText)).setText(text);
        // The search reads the menu's text field, so the text is set before the button is tapped.
        main.menuFragment.getView().findViewById(R.id.searchButton).performClick();
        idle(1);
    }

    /** Taps the star on the info tab of the business's detail. */
    static void toggleStar(String poiId) throws Exception {
        // The detail activity is started with the business id as its "id" extra.
        final PoiDetailActivity detail = start(PoiDetailActivity.class, "id", poiId);
        waitFor(() -> detail.findViewById(R.id.tabsPager) != null);
        ViewPager tabs = (ViewPager) detail.findViewById(R.id.tabsPager);
        // The info tab, which holds the star, is the pager's last page.
        tabs.setCurrentItem(tabs.getAdapter().getCount() - 1); // Información
        idle(1);
        // The star is clicked on the first InfoTabFragment found; each call toggles it, and
        // reaching the end without one fails with "no info tab".
        for (android.support.v4.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof InfoTabFragment) {
                ((InfoTabFragment) f).favButton.performClick();
                return;
            }
        }
        throw new AssertionError("no info tab");
    }

    @Test
    public void offersListFiltersSortsAndShowsTheirMap() throws Exception {
        MainActivity main = home();
        // Group 3 of the left menu opens the offers list.
        final PromotionsFragment offers = openMenuGroup(main, 3, PromotionsFragment.class);
        waitFor(() -> offers.gridView.getAdapter() != null);
        // get-promotions, nearest first
        assertEquals("Descuento en moda|Menú degustación|2x1 en cafés|Noche de hotel|Visita a la bodega|", items(offers.gridView));

        shadowOf(main).clickMenuItem(R.id.action_filter);
        idle(2);
        offers.getView().findViewById(R.id.radio_only_monedero).performClick();
        offers.getView().findViewById(R.id.radio_sort_discount).performClick();
        offers.filterButton.performClick();
        // Only monedero offers, sorted by discount, leave three offers in discount order.
        assertEquals("Noche de hotel|Descuento en moda|Menú degustación|", items(offers.gridView));

        // Show all clears the filter and brings back the nearest-first list.
        offers.showAllButton.performClick();
        assertEquals("Descuento en moda|Menú degustación|2x1 en cafés|Noche de hotel|Visita a la bodega|", items(offers.gridView));
        shadowOf(main).clickMenuItem(R.id.action_filter);
        idle(2);
        offers.mCategoryFilterGridView.getChildAt(2).performClick(); // Compras
        offers.filterButton.performClick();
        assertEquals("Descuento en moda|", items(offers.gridView));

        shadowOf(main).clickMenuItem(R.id.action_map);
        idle(2);
        PromotionMapFragment map = (PromotionMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The map shows all five offers, not only the category-filtered one.
        MapJobsTest.assertMarkers("[2x1 en cafés, Descuento en moda, Menú degustación, Noche de hotel, Visita a la bodega]#0",
                map.clusterManager);
    }

    @Test
    public void starredBusinessIsListedInFavouritesUntilUnstarred() throws Exception {
        MainActivity main = home();
        // Group 4 opens favourites, which is empty before any star is set.
        FavoritesFragment favourites = openMenuGroup(main, 4, FavoritesFragment.class);
        assertEquals("No hay resultados.", screenText(favourites.getView()).trim());

        toggleStar("1");
        // The list is reopened after starring, so it is built again from the stored favourites.
        favourites = openMenuGroup(main, 4, FavoritesFragment.class);
        assertEquals("Restaurante El Celler|", items(favourites.gridView));

        shadowOf(main).clickMenuItem(R.id.action_filter);
        idle(2);
        // With the poiButton filter applied, the starred business is no longer listed and the
        // no-data text shows.
        favourites.poiButton.performClick();
        favourites.filterButton.performClick();
        assertEquals("", items(favourites.gridView));
        assertEquals(View.VISIBLE, favourites.getView().findViewById(R.id.noDataText).getVisibility());

        // A second tap on the same star removes the favourite, and the reopened list is empty.
        toggleStar("1");
        favourites = openMenuGroup(main, 4, FavoritesFragment.class);
        assertEquals("", items(favourites.gridView));
    }

    @Test
    public void menuSearchShowsTheServersMatches() throws Exception {
        MainActivity main = home();
        search(main, "el celler");
        final SearchResultFragment results = (SearchResultFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        waitFor(() -> results.gridView.getAdapter() != null);
        assertEquals("Restaurante El Celler|", items(results.gridView));

        search(main, "celler");
        final SearchResultFragment more = (SearchResultFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        waitFor(() -> more.gridView.getAdapter() != null);
        assertEquals("Restaurante El Celler|Bodega Raimat|Visita a la bodega|", items(more.gridView));
        // Takes any pending started intent, so the next read returns only the one from the row
        // click.
        nextStarted();
        // getView builds row 1 directly from the adapter and taps it; it must open business "9".
        more.gridView.getAdapter().getView(1, null, more.gridView).performClick();
        assertEquals("9", nextStarted().getStringExtra("id"));

        search(main, "celler & raimat"); // the whole text is searched, ampersand and all
        final SearchResultFragment none = (SearchResultFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // No match shows the no-data text instead of a list.
        waitFor(() -> none.getView().findViewById(R.id.noDataText).getVisibility() == View.VISIBLE);
    }

    @Test
    public void emptySearchIsRefused() throws Exception {
        MainActivity main = home();
        // Whitespace-only text is refused with a toast, and the home screen stays in the content
        // frame.
        search(main, "  ");
        assertEquals("Escribe qué quieres buscar.", ShadowToast.getTextOfLatestToast());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment);
    }
}

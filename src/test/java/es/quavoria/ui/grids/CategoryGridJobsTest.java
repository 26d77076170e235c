/*
 * Robolectric test of the path from a home category button to its business grid. It checks the
 * nearest-first order, the reordering by price, the subcategory filter, and the detail screen a
 * row opens. A fixed last location is set before the home is built so that distances are computed
 * from it. categoryButton searches the view tree depth-first and returns the first CategoryButton
 * with the wanted category id, or null if there is none.
 */
package es.quavoria.ui.grids;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;

import es.quavoria.R;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.ui.BusinessTestSupport;
import es.quavoria.ui.MainActivity;
import es.quavoria.ui.detail.PoiDetailActivity;
import es.quavoria.ui.fragments.HomeFragment;
import es.quavoria.ui.widgets.CategoryButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A home category opens its businesses; the subcategory filter and the two sorts. */
@RunWith(RobolectricTestRunner.class)
public class CategoryGridJobsTest extends BusinessTestSupport {

    static CategoryButton categoryButton(View view, String id) {
        // A match at this view ends the search before its children are visited. Otherwise each
        // child subtree is tried in order, and the first non-null result is passed up.
        if (view instanceof CategoryButton && id.equals(((CategoryButton) view).getCategory().getId())) {
            return (CategoryButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CategoryButton found = categoryButton(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void homeCategoryListsItsBusinessesFilteredAndSorted() throws Exception {
        // The position must be set before the home is shown so the grid sorts by distance from
        // this point.
        Location raimat = new Location("gps");
        raimat.setLatitude(41.6636);
        raimat.setLongitude(0.5117);
        LocationHelper.setLastLocation(raimat);
        MainActivity main = home();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        categoryButton(home.categoriesLayout, "1").performClick();
        final PoiGridActivity grid = follow(main, PoiGridActivity.class);
        waitFor(() -> grid.gridView.getAdapter() != null);

        // "Comer y beber" and its subcategories, nearest first
        assertEquals("Bodega Raimat|Restaurante El Celler|Café del Mercat|", items(grid.gridView));

        // The filter panel opens from the menu and needs two idles before its views can be
        // clicked. Choosing price and applying the filter reorders the same three businesses.
        shadowOf(grid).clickMenuItem(R.id.action_filter);
        idle(2);
        grid.findViewById(R.id.price).performClick();
        grid.filterButton.performClick();
        assertEquals("Restaurante El Celler|Bodega Raimat|Café del Mercat|", items(grid.gridView));

        shadowOf(grid).clickMenuItem(R.id.action_filter);
        idle(2);
        // The third subcategory item is chosen, and applying the filter leaves a single business.
        grid.mCategoryFilterGridView.getChildAt(2).performClick(); // Bares y cafés
        grid.filterButton.performClick();
        assertEquals("Café del Mercat|", items(grid.gridView));

        // Any intent still queued is discarded so that the next one read is the one the row tap
        // starts.
        nextStarted();
        // Tapping the first row opens PoiDetailActivity with id "2" in the "id" extra.
        grid.gridView.getAdapter().getView(0, null, grid.gridView).performClick();
        Intent detail = nextStarted();
        assertEquals(PoiDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
    }
}

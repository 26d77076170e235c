/*
 * Switches the promotions filter between show-all and section modes from a radio group. Checking
 * the showAll button sets filterMode to 0, clears the chosen categories and hides the section
 * layout. Any other checked id sets filterMode to 1 and shows that layout.
 */
package es.quavoria.ui.fragments.grids;

import android.widget.RadioGroup;

import es.quavoria.R;

import java.util.ArrayList;

class ShowAllCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final PromotionsFragment fragment;
    ShowAllCheckedChangeListener(PromotionsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.showAll) {
            fragment.filterMode = 0;
            fragment.mSelectedCategorys = new ArrayList<>();
            fragment.hideSectionLayout();
        } else {
            fragment.filterMode = 1;
            fragment.showSectionLayout();
        }
    }
}

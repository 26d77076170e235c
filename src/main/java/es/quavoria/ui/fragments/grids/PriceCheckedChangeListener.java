/*
 * Maps the promotions sort radio group onto the fragment's sortMode: 1 when the price button is
 * checked, and 0 for any other checked id.
 */
package es.quavoria.ui.fragments.grids;

import android.widget.RadioGroup;

import es.quavoria.R;

class PriceCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final PromotionsFragment fragment;
    PriceCheckedChangeListener(PromotionsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.price) {
            fragment.sortMode = 1;
        } else {
            fragment.sortMode = 0;
        }
    }
}

/*
 * Applies the filter when the dialog button is pressed: the activity's full pois list goes through
 * getFilteredData and the result is handed to refreshPoiData, whichever button index arrives.
 */
package es.quavoria.ui;

import android.content.DialogInterface;

class FilterApplyListener2 implements
                DialogInterface.OnClickListener {
            final PoiMapActivity$FilterAlertDialog dialog;

            FilterApplyListener2(PoiMapActivity$FilterAlertDialog dialog) {
                this.dialog = dialog;
            }

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialog.activity.refreshPoiData(dialog.activity.getFilteredData(dialog.activity.pois));
            }
        }

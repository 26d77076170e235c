/*
 * Keeps each Category's selected flag in step with its checkbox in the filter dialog, reaching the
 * category list through the dialog's activity.
 */
package es.quavoria.ui;

import android.widget.CompoundButton;

import es.quavoria.data.model.Category;

class CategoryCheckListener implements
                CompoundButton.OnCheckedChangeListener {
            final PoiMapActivity$FilterAlertDialog dialog;

            CategoryCheckListener(PoiMapActivity$FilterAlertDialog dialog) {
                this.dialog = dialog;
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                for (Category category : dialog.activity.allCategories) {
                    // The category id goes through Integer.valueOf and is compared with the
                    // checkbox's view id by value, so a checkbox must carry its category id; the
                    // loop does not stop early, so every matching category is updated.
                    if (Integer.valueOf(category.getId()) == buttonView.getId()) {
                        category.setSelected(isChecked);
                    }
                }
            }
        }

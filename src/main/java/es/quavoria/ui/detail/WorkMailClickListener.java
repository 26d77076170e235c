/*
 * Opens a mail composer addressed to the job offer's contact mail, using the work detail title
 * string and the offer's first-translation title. Both the address and the title are read from the
 * activity's mItem at click time.
 */
package es.quavoria.ui.detail;

import android.view.View;

import es.quavoria.R;
import es.quavoria.helpers.IntentHelper;

class WorkMailClickListener implements View.OnClickListener {
   final WorkDetailActivity workActivity;

   WorkMailClickListener(WorkDetailActivity activity) {
      this.workActivity = activity;
   }

   @Override
   public void onClick(View view) {
      IntentHelper.openMailIntent(this.workActivity.getApplicationContext(), this.workActivity.mItem.getMail(), this.workActivity.getString(R.string.work_detail_title), this.workActivity.mItem.getI18nTranslations().get(0).getTitle());
   }
}

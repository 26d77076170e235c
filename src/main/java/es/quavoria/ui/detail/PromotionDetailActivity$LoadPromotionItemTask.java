/*
 * Loads the current city's promotions off the main thread and picks the one whose id equals the
 * activity's promotionId, with a loading dialog shown meanwhile. onPostExecute removes the dialog,
 * stores the match in activity.promotionItem and then either renders it or closes the screen.
 */
package es.quavoria.ui.detail;

import android.os.AsyncTask;
import android.widget.Toast;

import es.quavoria.R;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class PromotionDetailActivity$LoadPromotionItemTask extends AsyncTask<Void, Void, Void> {

    final PromotionDetailActivity activity;
    List<PromotionItem> promotions = new ArrayList<PromotionItem>();

    public PromotionDetailActivity$LoadPromotionItemTask(PromotionDetailActivity activity) {
      this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      DialogHelper.showLoadingDialog(activity.getSupportFragmentManager(),
          activity.getString(R.string.loading_promotion_title));
    }

    @Override
    protected void onPostExecute(Void result) {
      DialogHelper.removeLoadingDialog(activity.getSupportFragmentManager());
      if (promotions != null && promotions.size() > 0) {
        for (PromotionItem prom : promotions) {
          // There is no break, so if several items share the id the last one wins.
          if (prom.getId().equals(activity.promotionId)) {
            activity.promotionItem = prom;
          }
        }
      }
      // If nothing matched, promotionItem is still null here, because the id-only path in onCreate
      // never sets it, so a toast is shown and the screen is closed.
      if (activity.promotionItem != null) {
        activity.refreshDetailInfo(activity.promotionItem);
      } else {
        Toast.makeText(activity, activity.getString(R.string.no_promotion_data),
            Toast.LENGTH_SHORT).show();
        activity.onBackPressed();
      }
    }

    @Override
    protected Void doInBackground(Void... params) {
      promotions = DataHelper.getPromotions(activity.getApplicationContext(), activity.mApplication.getKeyCityCode());
      return null;
    }

  }

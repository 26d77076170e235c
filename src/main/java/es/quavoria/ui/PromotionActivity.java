/*
 * Shows the detail screen for one promotion, either parsed from JSON in the launching intent's
 * "item" extra or, when that is absent, loaded on a background task. In both cases
 * refreshDetailInfo inflates the layout and binds the image pager, title, end date and HTML
 * description. The menu offers sharing and, once a promotion with a position is known, directions
 * from the last known location. The promotion field is shared: the task writes it off the main
 * thread, and onPostExecute and the menu handler read it.
 */
package es.quavoria.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;

import com.google.gson.Gson;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

import es.quavoria.R;
import es.quavoria.SecondLevelFragmentActivity;
import es.quavoria.adapters.ImageUrlPagerAdapter;
import es.quavoria.data.model.Image;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.DateHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.IntentHelper;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class PromotionActivity extends SecondLevelFragmentActivity {

	private static String TAG = "PromotionActivity";

	ViewPager viewPager;
	PageIndicator pageIndicator;

	PromotionItem promotion = null;
	public CustomBoldTextView name;
	public CustomTextView date;
	public CustomButton favButton;
	public CustomTextView desc;

	ImageUrlPagerAdapter adapter;

	String detailId = null;

	public Bundle getTitleInArgument(String pTitle) {
		Bundle arg = new Bundle();
		arg.putString("name", pTitle);
		return arg;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// A null bundle or a missing "item" string leaves promotion null, which sends control to
		// the background load below.
		Bundle args = getIntent().getExtras();
		if (args != null) {
			if (args.getString("item") != null) {
				Gson gson = new Gson();
				promotion = gson.fromJson(args.getString("item"),PromotionItem.class);
			}
		}
		if (promotion == null) {// no me han pasado el objeto con datos todavia
			// No content view is set here, so the layout only appears once refreshDetailInfo runs
			// after the task succeeds.
			GetPromotionInfoTask task = new GetPromotionInfoTask(this);
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			refreshDetailInfo(promotion);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.details, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		boolean result = true;
		switch (item.getItemId()) {
		case R.id.action_share:
			IntentHelper.shareMessage(getApplicationContext(), mApplication, getString(R.string.share_promotion_title));
			break;
		case R.id.action_goto:
			// The menu can be used before the task has produced a promotion, or the promotion may
			// lack coordinates; in either case the item does nothing.
			if (promotion != null && promotion.getPosition() != null) {
				IntentHelper.openGoToIntent(getApplicationContext(), LocationHelper.getLastLatLng(), promotion.getPosition());
			}
			break;
		default:
			result =  super.onOptionsItemSelected(item);
		}

		return result;
	}
	
	@Override
	public void onStart() {
		ApplicationHelper.registerDetailFragment(mApplication, "DETALLE_DE_PROMOCION",
				detailId);
		super.onStart();
	}
		
	/**
	 * Carga la promoción en segundo plano
	 */
	class GetPromotionInfoTask extends AsyncTask<Void, Void, Void> {

		final PromotionActivity activity;

		public GetPromotionInfoTask(PromotionActivity activity) {
			this.activity = activity;
		}
		
		@Override
		protected Void doInBackground(Void... pParams) {

			List<PromotionItem> promos = DataHelper.getPromotions(
					getApplicationContext(), mApplication.getKeyCityCode());

			// Takes the element at index 1, so the list needs at least two entries; with a null
			// list or one of size 0 or 1 the field is set to null and onPostExecute binds nothing.
			PromotionItem promotion = (promos != null && promos.size() > 1) ? promos.get(1) : null;

			activity.promotion = promotion;
			return null;
		}

		@Override
		protected void onPreExecute() {
			DialogHelper.showLoadingDialog(getSupportFragmentManager(),
					getString(R.string.loading_promotion_title));
		}

		@Override
		protected void onPostExecute(Void result) {
			// Reads the outer promotion field that doInBackground wrote through activity, the same
			// instance because onCreate passes this; the loading dialog is removed whether or not
			// a promotion was found.
			if (promotion != null) {
				refreshDetailInfo(promotion);
			}
			DialogHelper.removeLoadingDialog(getSupportFragmentManager());
		}
	}
	
	/**
	 * Index 0 of getI18nTranslations() is read unchecked, so the item must carry at least one
	 * translation. A missing title, text or end date is replaced in place with a fixed fallback,
	 * which changes the passed item itself.
	 */
	public void refreshDetailInfo(PromotionItem item) {
		setContentView(R.layout.promotion_layout);

		viewPager = (ViewPager) findViewById(R.id.slide);
		name = (CustomBoldTextView) findViewById(R.id.nameText);
		date = (CustomTextView) findViewById(R.id.dateText);
		favButton = (CustomButton) findViewById(R.id.favButton);
		desc = (CustomTextView) findViewById(R.id.descText);

		// With no image list, a one-element list is built from the icon URL so the pager still has
		// one page to show.
		if(item.getImages() == null){
			List<Image> imagenes = new ArrayList<Image>();
			Image imagen = new Image();
			imagen.setImage(item.getImageIcon());
			imagenes.add(imagen);
			item.setImages(imagenes);;
		}

		adapter = new ImageUrlPagerAdapter(getApplicationContext(), item.getImages(), 
				mApplication.getKeyCityCode());
		viewPager.setAdapter(adapter);

		pageIndicator = (CirclePageIndicator) findViewById(R.id.slideIndicator);
		pageIndicator.setViewPager(viewPager);

		//TODO eliminar "Titulo promocion" y "Descripcion promo" hardcodeados 
		if(item.getI18nTranslations().get(0).getTitle() == null){
			item.getI18nTranslations().get(0).setTitle("Titulo promocion");

		}
		if(item.getEndDate() == null){
			item.setEndDate("12/12/2012");
		}
		if(item.getI18nTranslations().get(0).getText() == null){
			item.getI18nTranslations().get(0).setText("Descripcion promo");
		}
		setActionBarSubTitle(getString(R.string.promotion_detail_title), 
				item.getI18nTranslations().get(0).getTitle());
		name.setText(item.getI18nTranslations().get(0).getTitle());
		date.setText(DateHelper.formateDateFromString(
				"dd/MM/yyyy", 
				item.getEndDate()));
		desc.setText(Html.fromHtml(item.getI18nTranslations().get(0).getText()));

	}
}

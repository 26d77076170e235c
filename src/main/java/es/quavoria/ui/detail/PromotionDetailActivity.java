/*
 * Shows one promotion's details: images, title, description, end date, price text and, for
 * monedero promotions, a validate button. onCreate takes the promotion either as a JSON extra,
 * rendered at once, or as an id, which the load task resolves before it calls refreshDetailInfo.
 * With neither extra the screen closes. refreshDetailInfo inflates the layout and binds every view
 * from the item, and a code entered in the number picker reaches onDialogNumberSet, which starts
 * the validate task against promotionItem.
 */
package es.quavoria.ui.detail;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TextView.BufferType;
import android.widget.Toast;

import com.codetroopers.betterpickers.numberpicker.NumberPickerDialogFragment;
import com.google.gson.Gson;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

import es.quavoria.R;
import es.quavoria.SecondLevelFragmentActivity;
import es.quavoria.adapters.ImageUrlPagerAdapter;
import es.quavoria.data.model.Image;
import es.quavoria.data.model.PromotionItem;
import es.quavoria.data.model.UserItem;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DateHelper;
import es.quavoria.helpers.IntentHelper;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class PromotionDetailActivity extends SecondLevelFragmentActivity implements
		NumberPickerDialogFragment.NumberPickerDialogHandler{

	private static String TAG = "PromotionActivity";

	public CustomTextView desc, date, price, priceNew;
	public CustomButton infoButton, moreButton, validateButton;
	public CustomBoldTextView name, monederoTitle;

	private WebView descWebView;
	
	ViewPager imagePager;
	PageIndicator pageIndicator;
	ImageUrlPagerAdapter imageAdapter;

	/**
	 * Set only when the screen was opened with an id extra. The load task matches against it, and
	 * onStart uses it as a fallback label.
	 */
	String promotionId = null;
	/**
	 * Filled from the JSON extra in onCreate or by the load task, and null until then. The
	 * validate task and the menu read it.
	 */
	PromotionItem promotionItem = null;
	
	LinearLayout monederoLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getIntent().getExtras();
		// A data extra wins over an id extra when both are present, because it is checked first
		// and needs no loading.
		if (bundle != null && bundle.getString("data") != null) {
			promotionItem = new Gson().fromJson(bundle.getString("data"), PromotionItem.class);
			refreshDetailInfo(promotionItem);
		} else if (bundle != null && bundle.getString("id") != null) {
			promotionId = bundle.getString("id");
			// The thread-pool executor lets this load run alongside other AsyncTasks instead of
			// queueing on the default serial executor.
			new PromotionDetailActivity$LoadPromotionItemTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			Toast.makeText(this, getString(R.string.no_promotion_data), Toast.LENGTH_SHORT).show();
			onBackPressed();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.details, menu);
		return true;
	}
	
	@Override
	public void onDialogNumberSet(int reference, int number, double decimal,
			boolean isNegative, double fullNumber) {
		// Zero and negative entries never reach the server. For example, 1234 starts the validate
		// task with the Integer 1234, while 0 only shows a toast.
		if (number > 0) {
			new PromotionDetailActivity$ValidatePromotionItemTask(this).executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, number);
		} else {
			Toast.makeText(PromotionDetailActivity.this, R.string.empty_validate_code,
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle presses on the action bar items
		switch (item.getItemId()) {
		case R.id.action_share:
			// Both actions return true even while promotionItem is null, so a tap during loading
			// is consumed and does nothing.
			if (promotionItem != null) {
				IntentHelper.sharePromo(getApplicationContext(), mApplication, promotionItem.getPoi(),
						promotionItem.getId());
			}
			return true;
		case R.id.action_goto:
			if (promotionItem != null && promotionItem.getPosition() != null) {
				IntentHelper.openGoToIntent(getApplicationContext(),
						LocationHelper.getLastLatLng(), promotionItem.getPosition());
			}
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * The string variant is left empty, so only the integer callback above starts validation.
	 */
	@Override
	public void onDialogNumberSetString(int reference, String number, double decimal, boolean isNegative, double fullNumber) {
		
	}
	
	@Override
	public void onStart() {
		super.onStart();
		String promoTitle = null;
		// If promotionItem is not set yet, the label falls back to promotionId. With neither set,
		// nothing is registered.
		if (promotionItem != null && promotionItem.getId() != null){
			promoTitle = promotionItem.getId();
		} else if (promotionId != null){
			promoTitle = promotionId;
		}
		if (promoTitle != null){
			ApplicationHelper.registerDetailFragment(mApplication, "DETALLE_DE_PROMOCION",
					promoTitle);
		}
	}

	public void refreshDetailInfo(PromotionItem promotionItem) {
		// setContentView runs on every call, so every view reference below is looked up again in
		// the fresh layout before it is used.
		setContentView(R.layout.promotion_layout);

		monederoLayout = (LinearLayout) findViewById(R.id.monederoLayout);
		monederoTitle = (CustomBoldTextView) findViewById(R.id.monederoTitle);
		validateButton = (CustomButton) findViewById(R.id.validateButton);
		imagePager = (ViewPager) findViewById(R.id.slide);
		name = (CustomBoldTextView) findViewById(R.id.nameText);
		date = (CustomTextView) findViewById(R.id.dateText);
		price = (CustomTextView) findViewById(R.id.priceText);
		priceNew = (CustomTextView) findViewById(R.id.priceNew);
		infoButton = (CustomButton) findViewById(R.id.infoButton);
		moreButton = (CustomButton) findViewById(R.id.moreButton);
		desc = (CustomTextView) findViewById(R.id.descText);
		descWebView = (WebView) findViewById(R.id.descData);

		// When isGlobal is true both buttons are hidden first. The checks below can only hide
		// moreButton again, but the cupon check sets infoButton visible for coupon promotions.
		if (getResources().getBoolean(R.bool.isGlobal)){
			infoButton.setVisibility(LinearLayout.GONE);
			moreButton.setVisibility(LinearLayout.GONE);
		}
		final PromotionItem item = promotionItem;
		// moreButton is wired only when there is a non-empty POI id and the POI's active flag is
		// non-null and true; otherwise it is hidden.
		if (item.getPoiId() != null && !item.getPoiId().isEmpty() && (item.getPoi() != null && item.getPoi().getActive() != null) && item.getPoi().getActive()){
			moreButton.setOnClickListener(new PromotionPoiClickListener(this, item));
		} else {
			moreButton.setVisibility(LinearLayout.GONE);
		}
		// Check if the PromotionItem is a cupon
		if (!item.getCupon()) {
			infoButton.setVisibility(LinearLayout.GONE);
		} else {
			infoButton.setVisibility(LinearLayout.VISIBLE);
			infoButton.setOnClickListener(new PromotionCouponClickListener(this, item));
		}

		// A null monedero flag counts as false and hides the whole monedero section.
		if (item.getMonedero() != null && item.getMonedero()){
			if (item.getPrice() != null) {
				// Both prices arrive as strings and are parsed to floats. For price "10" and
				// monedero price "2.5" the new price is 7.5, passed on as the string "7.5".
				float priceUpDec = Float.valueOf(item.getPrice());
				float priceDownDec = Float.valueOf(item.getMonederoPrice());
				float resultDec = priceUpDec - priceDownDec;
			
				// The old price is struck through and enlarged 1.5 times after the literal label,
				// and the discounted price goes in priceNew.
				SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.promo_price_text_lit));
				Spannable promoText = (Spannable) Html.fromHtml(String.format("%s %s", DateHelper.getBalanceFormatted(item.getPrice()), getString(R.string.euro)));
				promoText.setSpan(new StrikethroughSpan(), 0, promoText.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				promoText.setSpan(new RelativeSizeSpan(1.5f), 0, promoText.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				builder.append(promoText);
				price.setText(builder, BufferType.SPANNABLE);

				priceNew.setText(String.format("%s %s %s", getString(R.string.promotion_now_msg),
						DateHelper.getBalanceFormatted(String.valueOf(resultDec)), getString(R.string.euro)));
				priceNew.setVisibility(TextView.VISIBLE);
				price.setVisibility(TextView.VISIBLE);
			} else if (item.getSpendsMore() != null) {
				String priceMore = String.format("%s %s",
						DateHelper.getBalanceFormatted(item.getSpendsMore()),
						getString(R.string.euro));
				SpannableStringBuilder builder = new SpannableStringBuilder(
						getString(R.string.spends_more_msg));
				Spannable promoText = (Spannable) Html.fromHtml(priceMore);
				promoText.setSpan(new RelativeSizeSpan(1.5f), 0, promoText.length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				builder.append(promoText);

				price.setText(builder);
				priceNew.setVisibility(TextView.GONE);
				price.setVisibility(TextView.VISIBLE);
			} else {
				priceNew.setVisibility(TextView.GONE);
				price.setVisibility(TextView.GONE);
			}
		
			monederoLayout.setVisibility(LinearLayout.VISIBLE);
			
			// Only the first translation is used here, as for the name and text below.
			monederoTitle.setText(item.getI18nTranslations().get(0).getTitle_monedero());
			
			// The button reads the discount label, a space, then the monedero price in bold with
			// the coin label, enlarged and in the discount colour.
			SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.discount));
			Spannable promoText = (Spannable) Html.fromHtml(String.format(
					"<b>%s %s</b>", DateHelper.getBalanceFormatted(item
							.getMonederoPrice()), getString(R.string.coin)));
		
			promoText.setSpan(new RelativeSizeSpan(1.5f), 0, promoText.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			promoText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.promotion_text_discount)), 0, promoText.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			
			builder.append(" ");
			builder.append(promoText);
			validateButton.setText(builder);
		
			// The logged user is read once here and handed to the click listener, so the listener
			// gets the user as it was at render time.
			final UserItem user = PreferencesHelper.getUserLogged(getApplicationContext());
			validateButton.setOnClickListener(new PromotionPinClickListener(this, user));
		} else {
			monederoLayout.setVisibility(LinearLayout.GONE);
		}
		
		// Setup images adapter
		if (item.getImages() == null || item.getImages().size() == 0) {
			List<Image> images = new ArrayList<Image>();
			Image placeholderImage = new Image();
			placeholderImage.setImage(item.getImageIcon());
			images.add(placeholderImage);
			item.setImages(images);
		}
		imageAdapter = new ImageUrlPagerAdapter(getApplicationContext(), item.getImages(),
				mApplication.getKeyCityCode());
		imagePager.setAdapter(imageAdapter);
		pageIndicator = (CirclePageIndicator) findViewById(R.id.slideIndicator);
		pageIndicator.setViewPager(imagePager);

		// NAME
		if (item.getI18nTranslations().get(0).getTitle() != null) {
			name.setText(item.getI18nTranslations().get(0).getTitle());
			setActionBarSubTitle(getString(R.string.promotion_detail_title), item
					.getI18nTranslations().get(0).getTitle());
		} else {
			setActionBarTitle(getString(R.string.promotion_detail_title));
		}
		
		if (item.getI18nTranslations().get(0).getText() != null){
			findViewById(R.id.dateFromText).setVisibility(LinearLayout.VISIBLE);
			findViewById(R.id.descData).setVisibility(LinearLayout.VISIBLE);
			// The same HTML is shown twice: parsed into the desc text view and loaded into the web
			// view with JavaScript and file access switched off.
			desc.setText(Html.fromHtml(item.getI18nTranslations().get(0).getText()),
					BufferType.SPANNABLE);
			descWebView.getSettings().setJavaScriptEnabled(false);
			descWebView.getSettings().setAllowFileAccess(false);
			descWebView.loadDataWithBaseURL(null, item.getI18nTranslations().get(0).getText(), "text/html", "UTF-8", null);
		} else {
			findViewById(R.id.dateFromText).setVisibility(LinearLayout.GONE);
			findViewById(R.id.descData).setVisibility(LinearLayout.GONE);
		}

		// This block runs last, so the end date alone decides whether dateFromText is visible,
		// overriding the choice made by the text block above.
		if (item.getEndDate() != null) {
			findViewById(R.id.dateFromText).setVisibility(LinearLayout.VISIBLE);
			date.setText(DateHelper.formateDateFromString("dd/MM/yyyy HH:mm", item
					.getEndDate()));
		} else {
			findViewById(R.id.dateFromText).setVisibility(LinearLayout.GONE);
			date.setVisibility(LinearLayout.GONE);
		}
	}
}

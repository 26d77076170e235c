/*
 * Adapter that turns a list of twitter4j statuses into timeline rows. Each row shows the author's
 * screen name, display name, avatar, linkified text and a relative age. Rows are recycled through
 * a TimelineFragment$ListContent holder stored as the row tag. The same holder is also set as the
 * tag of the name, avatar and text views, so their click listeners can find the row. The status
 * list comes from the constructor or from setData, which also asks the list view to redraw.
 */
package es.quavoria.ui.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import es.quavoria.R;
import es.quavoria.helpers.Constants;
import es.quavoria.helpers.ImageHelper;
import es.quavoria.helpers.LinkifyWithTwitter;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import twitter4j.Status;

public class TimelineFragment$TimeLineAdapter extends BaseAdapter implements Constants {

	final TimelineFragment fragment;

	private LayoutInflater inflater;
	private Context context;
	private List<Status> statuses;

	/**
	 * Leaves statuses null, and getCount reads its size, so setData must supply a list before the
	 * adapter is used.
	 */
	public TimelineFragment$TimeLineAdapter(final TimelineFragment timelineFragment,
			Context context) {
		fragment = timelineFragment;
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

	public TimelineFragment$TimeLineAdapter(final TimelineFragment timelineFragment,
			Context context, List statuses) {
		fragment = timelineFragment;
		inflater = LayoutInflater.from(context);
		this.statuses = statuses;
		this.context = context;
	}

	@Override
	public int getCount() {
		return statuses.size();
	}

	/**
	 * Returns the position itself, not the status at that position.
	 */
	@Override
	public Object getItem(int id) {
		return id;
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TimelineFragment$ListContent viewHolder;
		// Views are looked up only when a row is inflated; recycled rows get their holder back
		// from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.tweet_layout, parent, false);
			viewHolder = new TimelineFragment$ListContent(fragment);
			viewHolder.userName = (TextView) convertView.findViewById(R.id.name);
			viewHolder.nickName = (CustomBoldTextView) convertView.findViewById(R.id.nick);
			viewHolder.dateText = (CustomTextView) convertView.findViewById(R.id.dateTo);
			viewHolder.contentText = (CustomTextView) convertView.findViewById(R.id.content);
			viewHolder.avatar = (ImageView) convertView.findViewById(R.id.image);
			
			convertView.setTag(viewHolder);
			
		} else {
			viewHolder = (TimelineFragment$ListContent) convertView.getTag();
		}
		// defining tappable rows
		convertView.setClickable(true);

		// The screen name is shown with a leading @, e.g. "@someuser".
		viewHolder.userName.setText("@" + statuses.get(position).getUser().getScreenName());
		viewHolder.userName.setClickable(true);
		viewHolder.userName.setFocusable(true);
		viewHolder.userName.setTag(viewHolder);
		// A new listener object is attached on every bind, including for recycled rows.
		viewHolder.userName.setOnClickListener(new TimelineAdapterClickListener(this));

		viewHolder.nickName.setText(statuses.get(position).getUser().getName());

		ImageHelper.loadImageUrl(fragment.getActivity().getApplicationContext(), fragment.mApplication.getKeyCityCode(),
				statuses.get(position).getUser().getOriginalProfileImageURL().toString(), viewHolder.avatar);
		// Link avatar to user name
		viewHolder.avatar.setClickable(true);
		viewHolder.avatar.setFocusable(true);
		viewHolder.avatar.setTag(viewHolder);
		viewHolder.avatar.setOnClickListener(new TimelineAdapterTapListener(this));

		viewHolder.contentText.setText(statuses.get(position).getText());
		// Turns links in the tweet text into clickable spans, with the fragment, a
		// TwitterLinkListener, receiving the taps.
		LinkifyWithTwitter.addLinks(viewHolder.contentText, LinkifyWithTwitter.ALL,
				fragment);
		// Updated on each bind so that a recycled holder reports the row it currently shows.
		viewHolder.position = position;
		viewHolder.contentText.setTag(viewHolder);

		// Parses the creation date's toString form with an English-locale pattern, so day and
		// month names match whatever the device language is.
		final SimpleDateFormat sf = new SimpleDateFormat(
				"EEE MMM dd HH:mm:ss Z yyyy", Locale.US);
		Date messageDate;
		try {
			messageDate = sf
					.parse(statuses.get(position).getCreatedAt().toString());
			// Age in whole seconds. A creation time in the future gives a negative age, which ends
			// in the one_second text below.
			final int secondsAgo = (int) ((System.currentTimeMillis() - messageDate
					.getTime()) / 1000);
			String messageDTTM = null;

			// More than two days (172800 s) shows whole days, e.g. 200000 s gives 200000 / 86400 =
			// 2, shown as since + "2" + day.
			if (secondsAgo > 172800) {
				int days = secondsAgo / 86400;
				messageDTTM = context.getString(R.string.since) + " "
						+ String.valueOf(days) + " "
						+ context.getString(R.string.day);
			} else {
				// More than one day, up to two, shows the single one_day string.
				if (secondsAgo > 86400) {
					messageDTTM = context.getString(R.string.one_day);
				} else {
					// More than two hours shows whole hours, e.g. 10000 s gives 10000 / 3600 = 2
					// hours.
					if (secondsAgo > 7200) {
						int hours = secondsAgo / 3600;
						messageDTTM = context.getString(R.string.since) + " "
								+ String.valueOf(hours) + " "
								+ context.getString(R.string.hours);
					} else {
						// More than one hour, up to two, shows one_hour.
						if (secondsAgo > 3600) {
							messageDTTM = context.getString(R.string.one_hour);
						} else {
							// More than 120 s shows whole minutes, e.g. 150 s gives 2 minutes.
							if (secondsAgo > 120) {
								int minutes = secondsAgo / 60;
								messageDTTM = context
										.getString(R.string.since)
										+ " "
										+ String.valueOf(minutes)
										+ " "
										+ context
												.getString(R.string.minutes);
							} else {
								// From 61 to 120 s shows one_minute.
								if (secondsAgo > 60) {
									messageDTTM = context
											.getString(R.string.one_minute);
								} else {
									// From 3 to 60 s shows the exact seconds. Two seconds or fewer
									// shows one_second.
									if (secondsAgo > 2) {
										messageDTTM = context
												.getString(R.string.since)
												+ " "
												+ String.valueOf(secondsAgo)
												+ " "
												+ context
														.getString(R.string.seconds);

									} else {
										messageDTTM = context
												.getString(R.string.one_second);

									}
								}
							}
						}
					}
				}
			}

			// Set only when parsing succeeds. On a parse failure a recycled row keeps the date
			// text of the status it showed before.
			viewHolder.dateText.setText(messageDTTM);

		} catch (ParseException e) {

			e.printStackTrace();
		}
		return convertView;
	}

	/**
	 * Keeps a reference to the given list, not a copy, and asks attached views to redraw.
	 */
	public void setData(List<Status> statuses) {
		this.statuses = statuses;
		notifyDataSetChanged();
	}

}

/*
 * Turns plain text in a Spannable or TextView into clickable spans for web URLs, email addresses,
 * @mentions, hashtags and street addresses, chosen by a bit mask. Each kind is found by its own
 * regex, or by WebView.findAddress for addresses, and added to one shared list of MatchSpan
 * records. ensureScheme gives each record a URL with a known prefix, and removeOverlaps keeps one
 * span per overlapping region before any span is applied. Once spans are set, enableLinkMovement
 * installs LinkMovementMethod so taps reach them. The TextView overload that takes a listener also
 * stores that listener in a static field shared by every caller.
 */
package es.quavoria.helpers;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper class to make TextViews with links to behave as needed.
 * 
 */
public class LinkifyWithTwitter {

	/**
	 * Bit values combined into the mask that addLinks(Spannable, int) tests with & to pick which
	 * kinds to search for; ALL evaluates to 15.
	 */
	public static final int	MAP_ADDRESSES	= 8;
	public static final int	WEB_URLS			= 1;
	public static final int	EMAIL_ADDRESSES	= 2;
	public static final int	PHONE_NUMBERS		= 4;
	public static final int	AT_MENTIONS			= 5;
	public static final int	HASH_TAGS				= 6;
	public static final int	ALL							= WEB_URLS | EMAIL_ADDRESSES | AT_MENTIONS |
																												HASH_TAGS | MAP_ADDRESSES;

	public static final LinkifyWithTwitter$MatchFilter	sUrlMatchFilter				=
																															new NoAtPrefixFilter();
	public static final LinkifyWithTwitter$MatchFilter	sPhoneNumberMatchFilter	=
																															new MinDigitsMatchFilter();

	public static final LinkifyWithTwitter$TransformFilter	sPhoneNumberTransformFilter	=
																																new PhoneTransformFilter();

	private static final String ensureScheme(String match, String[] schemes, Matcher m,
			LinkifyWithTwitter$TransformFilter filter) {
		String url = filter != null ? filter.transformUrl(m, match) : match;
		boolean hasPrefix = false;

		for (int i = 0; i < schemes.length; i++) {
			if (url.regionMatches(true, 0, schemes[i], 0, schemes[i].length())) {
				hasPrefix = true;

				// Replace the scheme with lower-case version of the scheme.
				if (!url.regionMatches(false, 0, schemes[i], 0, schemes[i].length())) {
					url = schemes[i] + url.substring(schemes[i].length());
				}

				break;
			}
		}
		if (!hasPrefix) {
			url = schemes[0] + url;
		}
		return url;
	}

	private static final void applyClickSpan(String url, int start, int end, Spannable text) {
		// SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the link; the span
		// covers start inclusive to end exclusive.
		text.setSpan(new LinkClickSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	private static final void enableLinkMovement(TextView widget) {
		MovementMethod m = widget.getMovementMethod();

		// Without LinkMovementMethod a TextView does not route taps to ClickableSpans. An existing
		// LinkMovementMethod is kept, and nothing is set when the widget's links are not
		// clickable.
		if (m == null || !(m instanceof LinkMovementMethod)) {
			if (widget.getLinksClickable()) {
				widget.setMovementMethod(LinkMovementMethod.getInstance());
			}
		}
	}

	// Sorts the links by position and drops the shorter one of each overlapping pair.
	private static void removeOverlaps(ArrayList<MatchSpan> result) {
		Collections.sort(result, new EntryOrderComparator());

		int length = result.size();
		int i = 0;

		// Only neighbours are compared, so this relies on the sort above placing overlapping
		// entries next to each other. On removal i stays put, so the survivor is compared with its
		// next neighbour. E.g. [0,10) and [5,8): the second lies inside the first and is removed;
		// [0,6) and [4,12): lengths 6 and 8, so the first is removed. Two partly overlapping spans
		// of equal length leave remove at -1, so both stay and i moves on.
		while (i < length - 1) {
			MatchSpan first = result.get(i);
			MatchSpan second = result.get(i + 1);

			if (first.start <= second.start && first.end > second.start) {
				int remove = -1;

				if (second.end <= first.end) {
					remove = i + 1;
				} else if (first.end - first.start > second.end - second.start) {
					remove = i + 1;
				} else if (first.end - first.start < second.end - second.start) {
					remove = i;
				}

				if (remove != -1) {
					result.remove(remove);
					// length is kept in step with removals so the loop bound stays on the last
					// real pair.
					length -= 1;
					continue;
				}
			}
			i++;
		}
	}

	/**
	 * Repeatedly asks WebView.findAddress for the first address in the remaining text and locates
	 * it with indexOf. stringBase counts the characters already cut off, so offsets refer to the
	 * full Spannable. E.g. an address at 10..30 is recorded as 10..30, the rest of the text starts
	 * at 30, and a next hit at 5 in that remainder is recorded from 35.
	 */
	private static void findAddresses(ArrayList<MatchSpan> links, Spannable s) {
		String string = s.toString();
		String address;
		int stringBase = 0;

		while ((address = WebView.findAddress(string)) != null) {
			int start = string.indexOf(address);
			if (start < 0)
				break;

			MatchSpan link = new MatchSpan();
			int length = address.length();
			int end = start + length;

			link.start = stringBase + start;
			link.end = stringBase + end;

			// The text is cut past the match before encoding, so a failed encoding moves on
			// instead of finding the same address again.
			string = string.substring(end);
			stringBase += end;

			String encodedAddress;

			try {
				encodedAddress = URLEncoder.encode(address, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				continue;
			}
			// The URL-encoded address becomes the q parameter of a geo: URI with coordinates 0,0.
			link.url = "geo:0,0?q=" + encodedAddress;
			links.add(link);
		}
	}

	/**
	 * Adds one MatchSpan per accepted regex hit without applying anything, so removeOverlaps can
	 * compare hits of all kinds before spans are set. start and end are the raw match bounds even
	 * when the URL text is transformed.
	 */
	private static void collectMatches(ArrayList<MatchSpan> result, Spannable s,
			Pattern pattern, String[] schemes, LinkifyWithTwitter$MatchFilter matchFilter,
			LinkifyWithTwitter$TransformFilter transformFilter) {
		Matcher m = pattern.matcher(s);

		while (m.find()) {
			int start = m.start();
			int end = m.end();

			if (matchFilter == null || matchFilter.acceptMatch(s, start, end)) {
				MatchSpan spec = new MatchSpan();
				final String spanUrl = m.group(0);

				spec.url = ensureScheme(spanUrl, schemes, m, transformFilter);
				spec.start = start;
				spec.end = end;

				result.add(spec);
			}
		}
	}

	public static final void addLinks(TextView text, Pattern pattern, String scheme) {
		addLinks(text, pattern, scheme, null, null);
	}

	public static final void addLinks(TextView text, Pattern pattern, String scheme,
			LinkifyWithTwitter$MatchFilter matchFilter, LinkifyWithTwitter$TransformFilter transformFilter) {
		// Works on a SpannableString copy and calls setText only when at least one link was made,
		// so a TextView with no matches is left untouched.
		SpannableString spannable = SpannableString.valueOf(text.getText());
		boolean linksFound = addLinks(spannable, pattern, scheme, matchFilter, transformFilter);

		if (linksFound) {
			text.setText(spannable);
			enableLinkMovement(text);
		}
	}

	public static final boolean addLinks(Spannable spannable, int mask) {
		// Returning before the clearing step means a zero mask leaves existing clickable spans in
		// place.
		if (mask == 0) {
			return false;
		}

		// Clear previous clickable spans.
		ClickableSpan[] old_spans = spannable.getSpans(0, spannable.length(), ClickableSpan.class);

		// Every ClickableSpan is removed, whatever added it, so calling this again rebuilds the
		// links instead of stacking duplicates.
		for (int i = old_spans.length - 1; i >= 0; i--) {
			spannable.removeSpan(old_spans[i]);
		}

		ArrayList<MatchSpan> links = new ArrayList<MatchSpan>();

		if ((mask & WEB_URLS) != 0) {
			collectMatches(links, spannable, Regex.WEB_URL_PATTERN, new String[] {
					"http://", "https://"
			}, sUrlMatchFilter, null);
		}

		if ((mask & EMAIL_ADDRESSES) != 0) {
			collectMatches(links, spannable, Regex.EMAIL_ADDRESS_PATTERN, new String[] {
				"mailto:"
			}, null, null);
		}

		if ((mask & AT_MENTIONS) != 0) {
			collectMatches(links, spannable, Pattern.compile("@([A-Za-z0-9_-]+)"), new String[] {
				"http://www.twitter.com/"
			}, null, null);
		}

		if ((mask & HASH_TAGS) != 0) {
			collectMatches(links, spannable, Pattern.compile("#([A-Za-z0-9_-]+)"), new String[] {
				"http://twitter.com/#!/search/"
			}, null, new HashtagTransformFilter());
		}

		if ((mask & MAP_ADDRESSES) != 0) {
			findAddresses(links, spannable);
		}

		// Overlaps are resolved across all kinds together, e.g. an address that contains a URL
		// keeps only the longer span.
		removeOverlaps(links);

		// The old spans are already gone at this point, so false also means the text now has no
		// clickable spans.
		if (links.size() == 0) {
			return false;
		}

		for (MatchSpan link : links) {
			applyClickSpan(link.url, link.start, link.end, spannable);
		}
		return true;
	}

	public static final boolean addLinks(Spannable s, Pattern p, String scheme) {
		return addLinks(s, p, scheme, null, null);
	}

	public static final boolean addLinks(Spannable s, Pattern p,
			String scheme, LinkifyWithTwitter$MatchFilter matchFilter, LinkifyWithTwitter$TransformFilter transformFilter) {
		// Unlike the mask overload, this one neither clears earlier spans nor resolves overlaps,
		// and every accepted match is linked at once. A null scheme becomes "", and lower-casing
		// makes ensureScheme write a lower-case prefix.
		if (scheme == null) {
			scheme = "";
		}
		scheme = scheme.toLowerCase();
		Matcher m = p.matcher(s);
		boolean hasLinks = false;

		while (m.find()) {
			int start = m.start();
			int end = m.end();
			boolean allowed = true;

			if (matchFilter != null) {
				allowed = matchFilter.acceptMatch(s, start, end);
			}
			if (allowed) {
				final String spanUrl = m.group(0);

				applyClickSpan(ensureScheme(spanUrl,
						new String[] {
							scheme
						}, m, transformFilter),
						start, end, s);

				hasLinks = true;
			}
		}
		return hasLinks;
	}

	/**
	 * Static, so each call of the listener overload replaces the listener set by any earlier
	 * caller.
	 */
	static TwitterLinkListener	linkListener;

	public static final boolean addLinks(TextView text, int mask, TwitterLinkListener twitterLinkListener) {
		// Assigned before the mask check, so even a zero mask replaces the stored listener.
		linkListener = twitterLinkListener;
		if (mask == 0) {
			return false;
		}
		text.setOnClickListener(new TagClickListener());
		CharSequence t = text.getText();
		// Spannable text is edited in place and needs no setText. Other text is copied, linked,
		// and set back only when links were made.
		if (t instanceof Spannable) {
			if (addLinks((Spannable) t, mask)) {
				enableLinkMovement(text);
				return true;
			}
		} else {
			SpannableString s = SpannableString.valueOf(t);
			if (addLinks(s, mask)) {
				enableLinkMovement(text);
				text.setText(s);

				return true;
			}
		}
		return false;
	}
}

package es.quavoria.helpers;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Enlace pulsable de LinkifyWithTwitter: al pulsarlo pasa el texto enlazado (URL, @mencion,
 * #hashtag...) al TwitterLinkListener registrado, si lo hay.
 */
class LinkClickSpan extends ClickableSpan {

	@Override
	public void onClick(View widget) {
		if (LinkifyWithTwitter.linkListener != null) {
			Spanned text = (Spanned) ((TextView) widget).getText();
			LinkifyWithTwitter.linkListener.manageLink(
					text.subSequence(text.getSpanStart(this), text.getSpanEnd(this)).toString());
		}
	}

}

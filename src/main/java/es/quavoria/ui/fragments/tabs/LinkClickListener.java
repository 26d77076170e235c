/*
 * Opens the link's URL in a web intent, titled with the name from the point of interest's first
 * translation and with the links-section title string.
 */
package es.quavoria.ui.fragments.tabs;

import android.view.View;

import es.quavoria.R;
import es.quavoria.data.model.Link;
import es.quavoria.helpers.IntentHelper;

class LinkClickListener implements View.OnClickListener {

    final InfoTabFragment fragment;
    final Link link;

    LinkClickListener(InfoTabFragment fragment, Link link) {

        this.fragment = fragment;
        this.link = link;
    }

    @Override
    public void onClick(View view) {

        // The point of interest must have at least one translation, because get(0) throws on an
        // empty list.
        IntentHelper.openWebIntent(fragment.getActivity(), link.getUrl(), fragment.mPoi.getI18nTranslations().get(0).getName(), fragment.getString(R.string.info_links_title));
    }
}

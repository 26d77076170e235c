/*
 * Click handler that hides the home fragment's overlay, then opens the Pinterest URL held in the
 * application's home info through a web intent.
 */
package es.quavoria.ui.fragments;

import android.view.View;

import es.quavoria.helpers.IntentHelper;

class HomePinterestListener implements View.OnClickListener {

    final HomeFragment fragment;

    HomePinterestListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.hideOverLayout();
        // The fragment must still be attached here, since getActivity() is dereferenced directly.
        IntentHelper.openWebIntent(fragment.getActivity().getApplicationContext(), fragment.mApplication.getInfoHome().getPinterestUrl());
    }
}

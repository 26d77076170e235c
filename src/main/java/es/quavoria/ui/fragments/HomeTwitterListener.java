/*
 * Click handler that hides the home fragment's overlay, then opens the Twitter URL from the
 * application's home info through a web intent.
 */
package es.quavoria.ui.fragments;

import android.view.View;

import es.quavoria.helpers.IntentHelper;

class HomeTwitterListener implements View.OnClickListener {

    final HomeFragment fragment;

    HomeTwitterListener(HomeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        this.fragment.hideOverLayout();
        // Requires an attached fragment, because getActivity() is dereferenced without a check.
        IntentHelper.openWebIntent(this.fragment.getActivity().getApplicationContext(), this.fragment.mApplication.getInfoHome().getTwitterUrl());
    }
}

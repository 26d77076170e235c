/*
 * On click, hides the home overlay and opens the Instagram address from the application's home
 * info through a web intent.
 */
package es.quavoria.ui.fragments;

import android.view.View;

import es.quavoria.helpers.IntentHelper;

class HomeInstagramListener implements View.OnClickListener {

    final HomeFragment fragment;

    HomeInstagramListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.hideOverLayout();
        IntentHelper.openWebIntent(this.fragment.getActivity().getApplicationContext(), this.fragment.mApplication.getInfoHome().getInstagramUrl());
    }
}

/*
 * Runs when the share dialog's positive button is pressed. For a logged-in user it starts
 * RecommendFriendTask when a network is available, then shares a text that includes the user's id.
 * Otherwise it shares a generic recommendation text. Both cases share the application's share URL.
 */
package es.quavoria.ui.fragments;

import android.os.AsyncTask;

import com.afollestad.materialdialogs.MaterialDialog;

import es.quavoria.BaseFragment;
import es.quavoria.R;
import es.quavoria.helpers.IntentHelper;
import es.quavoria.helpers.PreferencesHelper;

/**
 * Callback for the positive button of the share with friends dialog.
 */
 class ShareDialogCallback extends MaterialDialog.ButtonCallback {
    final MenuFragment menuFragment;

    ShareDialogCallback(MenuFragment boundedMenuFragment) {
        menuFragment = boundedMenuFragment;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);

        if (PreferencesHelper.isUserLogin(menuFragment.getActivity().getApplicationContext())) {
            // Without a network only the event is skipped; the share still goes ahead.
            if (BaseFragment.isNetworkAvailable(menuFragment.getActivity()))
                new RecommendFriendTask(menuFragment).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            // The format string receives the user id as its one argument, so the friend gets a
            // code tied to this user.
            String textForRecommendation = String.format(menuFragment.getString(R.string.share_recommend_friend_code), PreferencesHelper.getUserLogged(menuFragment.getActivity()).getId());
            IntentHelper.shareMessage(menuFragment.getActivity(), menuFragment.mApplication, textForRecommendation, menuFragment.mApplication.getShareTextUrl());
        } else {

            IntentHelper.shareMessage(menuFragment.getActivity(), menuFragment.mApplication, menuFragment.getString(R.string.share_recommend_friend), menuFragment.mApplication.getShareTextUrl());

        }

    }
}

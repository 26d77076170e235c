/*
 * Handles sign-in by email and password, by Facebook and by Twitter. onCreateView binds the
 * widgets and sends the login, register, Twitter and recover clicks to onClick. It also registers
 * one shared FacebookLoginCallback on both Facebook buttons through a CallbackManager, and
 * onActivityResult must forward every result to that manager for the Facebook flow to finish.
 * Email login goes from handleLogin to LoginUserTask, while Twitter login is handed to
 * MainActivity. The show*Dialog methods build MaterialDialogs whose input and button callbacks are
 * separate classes that hold this fragment and, where given, the user.
 */
package es.quavoria.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import es.quavoria.BaseFragment;
import es.quavoria.R;
import es.quavoria.data.model.UserItem;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.MainActivity;
import es.quavoria.ui.RegisterActivity;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomEditText;
import es.quavoria.ui.widgets.CustomTextView;

public class LoginFragment extends BaseFragment implements View.OnClickListener {

    public View root;

    public CustomEditText emailText;

    public CustomEditText passText;

    public CustomButton loginButton;

    public CustomTextView recoverPassButton;

    public CustomTextView titleText;

    public CustomTextView subtitleText;

    public CustomButton registerButton;

    public LoginButton fbButton;

    public LoginButton fbButtonRegister;

    public CustomButton twButton;

    public CustomButton twButtonRegister;

    /**
     * Set in onCreateView by casting the host activity, so this fragment only works inside
     * MainActivity.
     */
    MainActivity mainActivity;

    /**
     * Created fresh in each onCreateView. Both Facebook buttons register against it, and
     * onActivityResult feeds it results.
     */
    CallbackManager facebookCallbackManager;

    FacebookCallback<LoginResult> facebookCallback;

    /**
     * Logs out of the Facebook SDK and makes both Facebook buttons visible again.
     */
    public void closeFBSession() {
        LoginManager.getInstance().logOut();
        fbButton.setVisibility(View.VISIBLE);
        fbButtonRegister.setVisibility(View.VISIBLE);
    }

    /**
     * Validates email first, then password, so with both fields empty only the email message is
     * shown. LoginUserTask starts on the thread-pool executor only when both fields are non-empty.
     */
    public void handleLogin() {
        String userEmail = emailText.getText().toString();
        String userPass = passText.getText().toString();
        if (userEmail.isEmpty()) {
            DialogHelper.showMessageDialog(getFragmentManager(),
                    getActivity().getApplicationContext().getString(R.string.perfil_email_validate_title));
        } else if (userPass.isEmpty()) {
            DialogHelper.showMessageDialog(getFragmentManager(),
                    getActivity().getApplicationContext().getString(R.string.perfil_pass_validate_title));
        } else {
            new LoginUserTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded before the request-code check. The buttons call setFragment(this), so the
        // Facebook login result comes back to this fragment, and this call passes it on to
        // facebookCallback.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);

        // 666 is the request code used when starting RegisterActivity. A successful registration
        // closes this screen through back navigation; any other result leaves it open.
        if (requestCode == 666) {
            if (resultCode == Activity.RESULT_OK) {
                getActivity().onBackPressed();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loginButton:
                // In offline-content mode, the login and Twitter buttons only show a notice.
                // Register and password recovery are not blocked.
                if (PreferencesHelper.isOfflineContent(getActivity().getApplicationContext())) {
                    DialogHelper.showMessageDialog(getActivity().getSupportFragmentManager(),
                            getString(R.string.offline_unavailable_title));
                    break;
                }
                handleLogin();
                break;

            case R.id.registerButton:
                Intent iWebmail = new Intent(getActivity(), RegisterActivity.class);
                startActivityForResult(iWebmail, 666);
                break;

            // Both Twitter buttons share one path into MainActivity.loginToTwitter.
            case R.id.twButton:
            case R.id.twButtonRegister:
                if (PreferencesHelper.isOfflineContent(getActivity().getApplicationContext())) {
                    DialogHelper.showMessageDialog(getActivity().getSupportFragmentManager(),
                            getString(R.string.offline_unavailable_title));
                    break;
                }
                mainActivity.loginToTwitter();
                break;
            case R.id.recoverPassButton:
                showRecoverPassword();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Cleared first so that items left by other fragments are removed. In offline mode, a
        // single offline item is added.
        menu.clear();
        if (PreferencesHelper.isOfflineContent(getActivity())) {
            // setShowAsAction exists only from API 11. Older devices get the item without forcing
            // it onto the action bar.
            if (Build.VERSION.SDK_INT >= 11)
                menu.add(0, 0, 0, getString(R.string.offline_title))
                        .setIcon(R.drawable.ic_offline)
                        .setShowAsAction(
                                MenuItem.SHOW_AS_ACTION_ALWAYS);
            else
                menu.add(0, 0, 0, getString(R.string.offline_title))
                        .setIcon(R.drawable.ic_offline);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The banner is hidden each time the login view is created.
        mainActivity = (MainActivity) getActivity();
        mainActivity.hideBannerView();

        root = inflater.inflate(R.layout.login_fragment, container, false);

        // The callback manager must exist before the registerCallback calls below and before any
        // Facebook result arrives.
        facebookCallbackManager = CallbackManager.Factory.create();

        emailText = (CustomEditText) root.findViewById(R.id.emailText);
        passText = (CustomEditText) root.findViewById(R.id.passText);
        loginButton = (CustomButton) root.findViewById(R.id.loginButton);
        recoverPassButton = (CustomTextView) root.findViewById(R.id.recoverPassButton);
        titleText = (CustomTextView) root.findViewById(R.id.title);
        subtitleText = (CustomTextView) root.findViewById(R.id.subtitle);

        registerButton = (CustomButton) root.findViewById(R.id.registerButton);

        fbButton = (LoginButton) root.findViewById(R.id.authButton);
        fbButtonRegister = (LoginButton) root.findViewById(R.id.authButtonRegister);
        fbButton.setFragment(this);
        // Both buttons get the same FB_READ_PERMISSIONS, so the login and register paths request
        // the same read access.
        fbButton.setReadPermissions(FB_READ_PERMISSIONS);
        fbButtonRegister.setFragment(this);
        fbButtonRegister.setReadPermissions(FB_READ_PERMISSIONS);

        twButton = (CustomButton) root.findViewById(R.id.twButton);
        twButtonRegister = (CustomButton) root.findViewById(R.id.twButtonRegister);

        // The Facebook buttons get no click listener here. The SDK handles their clicks and
        // reports the outcome through facebookCallback.
        loginButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        twButton.setOnClickListener(this);
        twButtonRegister.setOnClickListener(this);
        recoverPassButton.setOnClickListener(this);

        // Title and subtitle are format strings filled with the app name.
        String title = String.format(getString(R.string.login_title), mApplication.getAppName());
        titleText.setText(title);
        String subtitle = String.format(getString(R.string.login_subtitle), mApplication.getAppName());
        subtitleText.setText(subtitle);

        // Define facebook callback
        facebookCallback = new FacebookLoginCallback(this);

        // Register callback with login button
        fbButton.registerCallback(facebookCallbackManager, facebookCallback);
        fbButtonRegister.registerCallback(facebookCallbackManager, facebookCallback);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        setActionBarTitle(getString(R.string.actionBar_login_title));
    }

    public void showConfirmDialog(UserItem finalUser) {
        // A null activation token selects the active-account message. Any non-null token, even an
        // empty one, selects the inactive message.
        String message = finalUser.getActivationToken() == null
                ? getString(R.string.new_login_active_msg)
                : getString(R.string.new_login_inactive_msg);
        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.register_ok_title))
                .content(message)
                .positiveText(R.string.accept)
                .callback(new UserLoginDialogCallback(this, finalUser))
                .show();
    }

    /**
     * Prompts for an email address. Because allowEmptyInput is false, MaterialDialogs disables the
     * positive button while the field is empty. alwaysCallInputCallback sends every edit to
     * EmailInputCallback, and UpdateEmailDialogCallback receives the user to update.
     */
    public void showEmailUpdateDialog(UserItem userItem) {
        new MaterialDialog.Builder(getActivity())
                .title(R.string.register_user_title)
                .content(R.string.register_empty_email)
                .inputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .positiveText(R.string.update_mail_title)
                .alwaysCallInputCallback()
                .input(R.string.login_email_title, 0, false, new EmailInputCallback(this))
                .callback(new UpdateEmailDialogCallback(this, userItem))
                .show();
    }

    /**
     * Uses the same input pattern as the email dialog, but with plain text input and a cancel
     * button. Every edit goes to FriendIdInputCallback, and UpdateUserDialogCallback receives the
     * user.
     */
    public void showFriendIdDialog(UserItem userItem) {
        new MaterialDialog.Builder(getActivity())
                .title(R.string.register_user_title)
                .content(R.string.dialog_fiend_id_msg)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .positiveText(R.string.send)
                .negativeText(R.string.cancel)
                .alwaysCallInputCallback()
                .input(R.string.frined_id_hint, 0, false, new FriendIdInputCallback(this))
                .callback(new UpdateUserDialogCallback(this, userItem))
                .show();
    }

    /**
     * Opened from the recover button. Every edit goes to RecoverPasswordInputCallback, and the
     * button press is left to RecoverPasswordDialogCallback.
     */
    public void showRecoverPassword() {
        new MaterialDialog.Builder(getActivity())
                .title(R.string.recover_dialog_title)
                .content(R.string.recover_dialog_msg)
                .inputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .positiveText(R.string.recover_button_title)
                .negativeText(R.string.cancel)
                .alwaysCallInputCallback()
                .input(R.string.login_email_title, 0, false, new RecoverPasswordInputCallback(this))
                .callback(new RecoverPasswordDialogCallback(this))
                .show();
    }

}

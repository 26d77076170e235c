/*
 * Builds a settings screen inside MainActivity whose buttons log the user out, open the language
 * and push screens, toggle offline content, call, mail, open web pages and open a Google Play
 * intent. onCreateView finds the views and sends every click to the single onClick dispatcher.
 * Values held by PreferencesHelper are the shared state: they decide logout visibility, whether
 * offline mode blocks a screen, and the toggle's first state. The push distance seek bar is loaded
 * from preferences in onResume and written back in onPause, scaled by the two conversion methods.
 * Turning offline on goes through the nested OfflineDialog, whose target fragment is this one.
 */
package es.quavoria.ui.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.facebook.login.LoginManager;

import es.quavoria.QuavoRiaApplication;
import es.quavoria.BaseFragment;
import es.quavoria.R;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DialogHelper;
import es.quavoria.helpers.FileHelper;
import es.quavoria.helpers.IntentHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.ConfigurePushActivity;
import es.quavoria.ui.LanguagesActivity;
import es.quavoria.ui.MainActivity;
import es.quavoria.ui.widgets.CustomButton;

public class ConfigFragment extends BaseFragment implements View.OnClickListener{

    private static String logTag = ConfigFragment.class.getSimpleName();

    /**
     * Public view fields are assigned in onCreateView and stay null until it runs, so onPause,
     * onResume and setOfflineMode depend on the view having been created.
     */
    public CustomButton logoutButton;
    public CustomButton languageButton;
    public ImageButton callImgButton;
    public ImageButton mailImgButton;
    public CustomButton pushButton;
    public ToggleButton offlineButton;
    public SeekBar mapDistanceSeekBar;
    public CustomButton webButton;
    public CustomButton webCiudadButton;
    public CustomButton voteButton;
    /**
     * Host activity cast in onCreateView; logoutUser uses it to refresh the menu after switching
     * to home.
     */
    public MainActivity mActivity;
    public View root;
    public ProgressBar pb;

    /**
     * Application object cast from the host's getApplication(); it supplies the city code for
     * offline data plus the contact phone, mail, URL and app name.
     */
    QuavoRiaApplication quavoRiaApplication;

    //Radio maximo 49900 m
    public int getProgressValue(int radius){
        // Maps a radius in metres onto the 0-100 seek bar with integer division, which truncates:
        // 10000 gives 1000000/49900 = 20, and 24950 gives 50.
        int seekbarProgres = (radius * 100)/49900;
        Log.d(logTag, "GET seekbarProgres: " + " " + String.valueOf(seekbarProgres) + " for distance " + " " + String.valueOf(radius));

        return seekbarProgres;
    }
   // Obtencio del radio maximo de la progresion total

    public int getRadiusValue(int seekbarProgress){
        // Inverse scaling, also truncating, so a round trip loses precision: progress 20 gives
        // 998000/100 = 9980, not the 10000 it may have come from.
        int radius = (49900 * seekbarProgress)/100;
        Log.d(logTag, "GET distance radius push"+String.valueOf(radius));

        return radius;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu below is called for this fragment.
        setHasOptionsMenu(true);
        setActionBarTitle(getString(R.string.config_title));
        ApplicationHelper.registerLoadFragment(mApplication, "MOSTRAR_CONFIG");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes items placed by the activity or other fragments before the
        // superclass gets the menu.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.config_fragment, container, false);

        // The cast throws ClassCastException if the host is anything other than MainActivity.
        mActivity = (MainActivity)getActivity();
        mActivity.hideBannerView();
        quavoRiaApplication = (QuavoRiaApplication)getActivity().getApplication();

        logoutButton = (CustomButton)root.findViewById(R.id.logoutButton);
        languageButton = (CustomButton) root.findViewById(R.id.languageButton);
        pushButton = (CustomButton) root.findViewById(R.id.pushButton);
        offlineButton = (ToggleButton) root.findViewById(R.id.offlineButton);
        callImgButton = (ImageButton) root.findViewById(R.id.callImgButton);
        mailImgButton = (ImageButton) root.findViewById(R.id.mailImgButton);
        mapDistanceSeekBar = (SeekBar) root.findViewById(R.id.distanceMapSeekBar);
        webButton = (CustomButton) root.findViewById(R.id.webButton);
        webCiudadButton = (CustomButton) root.findViewById(R.id.webCiudadButton);
        voteButton = (CustomButton) root.findViewById(R.id.voteButton);
        pb = (ProgressBar) root.findViewById(R.id.progressBarOffline);

        // A logged-out user gets no logout button at all; it is removed from the layout rather
        // than disabled.
        if (!PreferencesHelper.isUserLogin(getActivity())) {
            logoutButton.setVisibility(View.GONE);
        }

        // The city web button is labelled with the wallet title followed by the trimmed app name.
        String currencyCoin = getString(R.string.monedero_title)+ " " + mApplication.getAppName().trim();

        webButton.setText(getString(R.string.quavoria_web_title).toLowerCase());
        voteButton.setText(getString(R.string.vote_app_title));
        webCiudadButton.setText(currencyCoin);

        //Listener para los botones de Configuracion
        logoutButton.setOnClickListener(this);
        languageButton.setOnClickListener(this);
        pushButton.setOnClickListener(this);
        offlineButton.setOnClickListener(this);
        callImgButton.setOnClickListener(this);
        mailImgButton.setOnClickListener(this);
        webButton.setOnClickListener(this);
        webCiudadButton.setOnClickListener(this);
        voteButton.setOnClickListener(this);

        //ToggleButton offline
        offlineButton.setChecked(PreferencesHelper.isOfflineContent(getActivity()));

        return root;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.logoutButton){
            logoutUser();
        }else if(v.getId() == R.id.languageButton){
            // Language settings are refused while offline content is on, and a message dialog is
            // shown instead.
            if(PreferencesHelper.isOfflineContent(getActivity())){
                DialogHelper.showMessageDialog(getActivity().getSupportFragmentManager(), getResources().getString(R.string.offline_unavailable_title));
                return;
            }
            Intent languageIntent = new Intent(getActivity().getApplicationContext(), LanguagesActivity.class);
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an activity.
            languageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().getApplicationContext().startActivity(languageIntent);
        }else if(v.getId() == R.id.pushButton){
            if(PreferencesHelper.isOfflineContent(getActivity())){
                DialogHelper.showMessageDialog(getActivity().getSupportFragmentManager(), getResources().getString(R.string.offline_unavailable_title));
                return;
            }
            Intent pushIntent = new Intent(getActivity().getApplicationContext(), ConfigurePushActivity.class);
            pushIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().getApplicationContext().startActivity(pushIntent);
        }else if(v.getId() == R.id.offlineButton){
            // The ToggleButton flips its own checked state before this listener runs, so the
            // branch reads the stored flag instead of the button; switching off deletes the
            // current city's data and clears the flag at once.
            if(PreferencesHelper.isOfflineContent(getActivity())){
                FileHelper.deleteOfflineData(getActivity(), quavoRiaApplication.getKeyCityCode());
                PreferencesHelper.setOfflineContent(getActivity(), false);
                Toast.makeText(getActivity().getApplicationContext(), "Delete offline data", Toast.LENGTH_SHORT).show();
            }else{
                // Switching on waits for the user: the dialog gets this fragment as its target
                // before it is shown.
                OfflineDialog offlineDialog = new OfflineDialog();
                offlineDialog.setTargetFragment(this, 0);
                offlineDialog.show(getFragmentManager(), "offline_dialog");
            }
        }else if(v.getId() == R.id.callButton){
            DialogHelper.showCallPhoneDialog(getActivity().getSupportFragmentManager(), quavoRiaApplication.getQuavoriaPhone());
        }else if(v.getId() == R.id.mailButton){
            IntentHelper.openMailIntent(getActivity(), quavoRiaApplication.getQuavoriaMail(), getString(R.string.quavoria_subject_email_title), getString(R.string.quavoria_email_body));
        }else if(v.getId() == R.id.callImgButton){
            DialogHelper.showCallPhoneDialog(getActivity().getSupportFragmentManager(), getString(R.string.quavoria_phone));
        }else if(v.getId() == R.id.mailImgButton){
            IntentHelper.openMailIntent(getActivity(), getString(R.string.quavoria_mail), getString(R.string.quavoria_subject_email_title), getString(R.string.quavoria_email_body));
        }else if(v.getId() == R.id.webButton){
            IntentHelper.openWebIntent(getActivity(), getString(R.string.quavoria_url), getString(R.string.quavoria_name), quavoRiaApplication.getAppName());
        }else if(v.getId() == R.id.webCiudadButton){
            IntentHelper.openWebIntent(getActivity(), quavoRiaApplication.getQuavoriaUrl(), getString(R.string.quavoria_name), quavoRiaApplication.getAppName());
        }else if (v.getId() == R.id.voteButton){
            IntentHelper.openGooglePlayIntent(getActivity());
        }
    }

    /**
     * Disabling deletes the current city's offline files before the flag is cleared; enabling only
     * sets the toggle and the flag, and nothing is fetched here.
     */
    public void setOfflineMode(boolean enabled){
        if(!enabled){
            FileHelper.deleteOfflineData(getActivity(), quavoRiaApplication.getKeyCityCode());
        }
        offlineButton.setChecked(enabled);
        PreferencesHelper.setOfflineContent(getActivity(), enabled);
    }

    public void logoutUser(){
        //Obtengo tipo de login y lo desvinculo
        if(PreferencesHelper.getLoginType(getActivity())!=null && PreferencesHelper.getLoginType(getActivity()).equalsIgnoreCase("twitter")){
            PreferencesHelper.logoutFromTwitter(getActivity());
        }else if(PreferencesHelper.getLoginType(getActivity())!=null && PreferencesHelper.getLoginType(getActivity()).equalsIgnoreCase("facebook")){
            LoginManager.getInstance().logOut();
        }

        // Local session data is cleared for every login type, including an unknown one.
        PreferencesHelper.logoutUser(getActivity());
        Toast.makeText(getActivity().getApplicationContext(), "Se ha cerrado la sesion y se ha deslogeado su usuario", Toast.LENGTH_SHORT).show();
        // Popping with a null name and INCLUSIVE empties the whole back stack, so back from the
        // home screen cannot return to this settings screen.
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        switchFragment(new HomeFragment(), "home_fragment");
        // Refresh runs last so the menu reflects the logged-out state.
        mActivity.refreshMenu();
    }
    @Override
    public void onPause() {
        super.onPause();
        int progress = mapDistanceSeekBar.getProgress();
        // Saves only when the bar moved; otherwise a stored 10000 would read back as progress 20
        // and be rewritten as 9980.
        if (progress != getProgressValue(PreferencesHelper.getPushDistance(getActivity().getApplicationContext()))) {
            PreferencesHelper.setPushDistanceRadious(getActivity().getApplicationContext(), getRadiusValue(progress));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so the bar always starts from the stored distance.
        mapDistanceSeekBar.setProgress(getProgressValue(PreferencesHelper.getPushDistance(getActivity().getApplicationContext())));
    }

    /**
     * Confirmation dialog shown before offline mode is turned on.
     */
    public static class OfflineDialog extends DialogFragment {

        ConfigFragment configFragment;

        public OfflineDialog newInstance(){
            return new OfflineDialog();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The target is the fragment passed to setTargetFragment in onClick; it is null if the
            // dialog is shown without one.
            configFragment = (ConfigFragment) getTargetFragment();
            int style = DialogFragment.STYLE_NO_TITLE;
            int theme = R.style.QuavoriaDialog;
            setStyle(style, theme);
            // Not cancelable, so back presses and outside taps can't dismiss it; the user must
            // press one of the two buttons.
            setCancelable(false);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the Builder class for convenient dialog construction
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // Each button's listener is constructed with this dialog.
            builder.setTitle(getString(R.string.alert_dialog_title))
                    .setMessage(getString(R.string.offline_dialog_msg))
                    .setPositiveButton(R.string.download, new OfflineDialogOkListener(this))
                    .setNegativeButton(R.string.cancel, new OfflineDialogListener(this));
            // Creo el objeto AlertDialog y lo retorno
            return builder.create();
        }
    }
}

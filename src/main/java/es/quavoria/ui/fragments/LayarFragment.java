/*
 * Offers a link to the Layar experience. onCreateView binds the views, picks the tablet or phone
 * background from the isTablet resource flag, and sets the title. On every return to the screen,
 * onResume decides whether the button opens the Layar URL or leads to installing the app.
 */
package es.quavoria.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import es.quavoria.BaseFragment;
import es.quavoria.R;
import es.quavoria.helpers.IntentHelper;

public class LayarFragment extends BaseFragment {

    public View root;
    public ImageButton layarButton;
    public TextView layarTitle;
    public ImageView background;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.layar_fragment, container, false);
        background = (ImageView) root.findViewById(R.id.background);
        layarTitle = (TextView) root.findViewById(R.id.layarTitle);
        layarButton = (ImageButton) root.findViewById(R.id.layarButton);
        if (getResources().getBoolean(R.bool.isTablet))
            background.setImageDrawable(mApplication.getLayarTabletImage());
        else
            background.setImageDrawable(mApplication.getLayarImage());
        setActionBarTitle(getString(R.string.actionBar_layar_title));
        return root;
    }

    @Override
    public void onResume() {
        // The check runs in onResume rather than once at creation. A user who installs the app and
        // comes back therefore sees the title and click listener switch to the URL variant.
        if (IntentHelper.checkLayarInstallation(getActivity(), mApplication.getLayarUrl())) {
            // Both title resources are format strings filled with the app name.
            String title = String.format(getString(R.string.layar_title), mApplication.getAppName());
            layarTitle.setText(title);
            layarButton.setOnClickListener(new LayarUrlClickListener(this));
        } else {
            String title = String.format(getString(R.string.layar_install_title), mApplication.getAppName());
            layarTitle.setText(title);
            layarButton.setOnClickListener(new LayarUrlClickListener(this));
        }
        super.onResume();
    }

}

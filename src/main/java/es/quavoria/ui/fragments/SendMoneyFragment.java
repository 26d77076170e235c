/*
 * Shows the send-money screen: the logged-in user's balance, an HTML description built with the
 * username, and a send button handled by SendMoneyClickListener2. onCreateView reads the stored
 * user and formats both texts. onStart sets the action bar title and registers the screen load.
 */
package es.quavoria.ui.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import es.quavoria.BaseFragment;
import es.quavoria.R;
import es.quavoria.data.model.UserItem;
import es.quavoria.helpers.ApplicationHelper;
import es.quavoria.helpers.DateHelper;
import es.quavoria.helpers.PreferencesHelper;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomEditText;
import es.quavoria.ui.widgets.CustomTextView;

public class SendMoneyFragment extends BaseFragment {
    public View root;
    public CustomTextView balanceTextView;
    public CustomTextView descriptionTextView;
    public CustomEditText quantityEditText;
    public CustomEditText friendIdEditText;
    public CustomButton sendCodeButton;

    UserItem loggedUser;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.send_money_fragment, container, false);

        balanceTextView = (CustomTextView) root.findViewById(R.id.balanceText);
        descriptionTextView = (CustomTextView) root.findViewById(R.id.description);
        quantityEditText = (CustomEditText) root.findViewById(R.id.quantityEditText);
        friendIdEditText = (CustomEditText) root.findViewById(R.id.codeEditText);
        sendCodeButton = (CustomButton) root.findViewById(R.id.sendButton);

        loggedUser = PreferencesHelper.getUserLogged(getActivity().getApplicationContext());

        // Both strings stay empty when no user is stored or the stored user has no username. The
        // balance is read only when a username exists.
        String userName = "";
        String balance = "";
        if (loggedUser != null
                && loggedUser.getUsername() != null) {
            userName = loggedUser.getUsername();
            balance = loggedUser.getBalance();
        }
        // The username is the first format argument, and the coin literal fills the second through
        // fourth.
        String descriptionText = String.format(getString(R.string.send_money_long_description), userName, getString(R.string.coinLit), getString(R.string.coinLit), getString(R.string.coinLit));
        // The formatted balance becomes the format pattern itself, and the coin string is appended
        // through its trailing %s.
        String balanceText = String.format(DateHelper.getBalanceFormatted(balance) + "%s", getString(R.string.coin));

        // Html.fromHtml renders any markup contained in the description resource.
        descriptionTextView.setText(Html.fromHtml(descriptionText));
        balanceTextView.setText(balanceText);

        sendCodeButton.setOnClickListener(new SendMoneyClickListener2(this));

        return root;
    }

    @Override
    public void onStart() {
        setActionBarTitle(mApplication.getString(R.string.actionbar_sendmoney_title));
        // Registers this screen load under a fixed key through the application helper.
        ApplicationHelper.registerLoadFragment(mApplication, "MOSTRAR_ENVIAR_DINERO");

        super.onStart();
    }
}

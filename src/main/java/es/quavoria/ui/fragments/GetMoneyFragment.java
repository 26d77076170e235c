/*
 * Shows the logged-in user's balance and a form for sending a code, with a description that names
 * the user. onCreateView reads the user from PreferencesHelper once, fills the text views and
 * gives the send button a GetMoneyClickListener built with this fragment. onStart then sets the
 * action bar title and registers the screen each time it starts.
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

public class GetMoneyFragment extends BaseFragment {

    public CustomEditText codeEditText;
    public CustomButton sendCodeButton;
    public CustomTextView balanceTextView;
    public CustomTextView descriptionTextView;
    UserItem userItem;
    public View root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // ===== Configuramos el modo del teclado para esta pantalla
        this.getActivity().getWindow().setSoftInputMode(23);


        root = inflater.inflate(R.layout.get_money_fragment, container, false);

        balanceTextView = (CustomTextView)root.findViewById(R.id.balanceText);
        descriptionTextView =(CustomTextView) root.findViewById(R.id.description);
        codeEditText = (CustomEditText) root.findViewById(R.id.codeEditText);
        sendCodeButton =(CustomButton) root.findViewById(R.id.sendButton);

        userItem = PreferencesHelper.getUserLogged(getActivity().getApplicationContext());

        // Defaults cover a missing user or missing fields: with no user the screen shows a balance
        // of 0 and an empty name.
        String balance = "0";
        String username = "";

        if(userItem != null){
            if(userItem.getUsername()!=null){
                username =userItem.getUsername();
            }

            if(userItem.getBalance()!=null){
                balance =userItem.getBalance();
            }
        }
        // The description string takes the username and the coin literal as format arguments, and
        // the result is rendered as HTML.
        descriptionTextView.setText(Html.fromHtml(String.format(getString(R.string.get_money_long_description), username, getString(R.string.coinLit))));


        String currency = DateHelper.getBalanceFormatted(balance);
        // The coin string fills the %s appended after the formatted balance.
        balanceTextView.setText(String.format(currency + "%s", getString(R.string.coin)));
        sendCodeButton.setOnClickListener(new GetMoneyClickListener(this));

        return root;
    }

    @Override
    public void onStart() {
        // Title and registration run on every start, before super.onStart.
        setActionBarTitle(mApplication.getString(R.string.actionbar_getmoney_title));
        ApplicationHelper.registerLoadFragment(mApplication, "MOSTRAR_SUMAR_DINERO");
        super.onStart();
    }

}

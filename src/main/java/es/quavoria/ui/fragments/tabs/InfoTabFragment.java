/*
 * Shows the information tab of a POI detail screen. The caller stores a Poi with setData, then
 * onCreateView inflates the layout, binds each widget to a field, attaches the favourite listener
 * and calls refreshInfoData to fill the views. refreshInfoData reads only the first i18n
 * translation of the POI and of its contacts, suggestions and links, sets the texts, toggles the
 * feature buttons and builds the contact, suggestion and link rows at runtime. updateFavButton
 * keeps the favourite button's selected state and icon in line with DataHelper. onCreateView reads
 * mPoi at once, so setData has to be called before the view is created.
 */
package es.quavoria.ui.fragments.tabs;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import es.quavoria.BaseFragment;
import es.quavoria.R;
import es.quavoria.data.model.ContactItem;
import es.quavoria.data.model.Link;
import es.quavoria.data.model.Poi;
import es.quavoria.data.model.Suggestion;
import es.quavoria.helpers.DataHelper;
import es.quavoria.helpers.LocationHelper;
import es.quavoria.ui.widgets.CustomBoldTextView;
import es.quavoria.ui.widgets.CustomButton;
import es.quavoria.ui.widgets.CustomTextView;

/**
 * Pestaña información detall POI
 */
public class InfoTabFragment extends BaseFragment {

    public CustomBoldTextView name; //Nombre POI
    public CustomTextView address1; //Direccion POI
    public CustomTextView obs; //Observaciones POI
    public CustomButton favButton; //Boton Favoritos
    public CustomButton commentsButton; //Boton Comentarios
    public CustomButton wifiButton; //Boton Wifi
    public CustomButton distanceButton; //Boton distancia
    public CustomButton accesibilityButton; //Boton Accesibilidad

    public ImageButton phoneButton; //Boton llamada de telefono
    public ImageButton whatsButton; //Boton WhatsApp de telefono
    public ImageButton mailButton; //Boton contacto mail
    public CustomTextView address2; //Direccion POI 2
    public ImageButton webButton;
    public WebView webData; //WebView informacion multimedia POI
    public LinearLayout contactLayout; //Info contacto de POI
    public LinearLayout linkLayout; //Info de enlaces
    public LinearLayout suggestionLayout; //Info de recomendaciones
    public LinearLayout phonesLayout; //Layout telefonos POI
    public LinearLayout mailLayout; //Layout emails POI
    public LinearLayout webLayout; //Layout paginas webPOI
    /**
     * Inflated layout; widgets are looked up from it and it is returned to the framework.
     */
    public View root;
    /**
     * POI shown by the tab. setData sets it and refreshInfoData and updateFavButton read it, so it
     * must be non-null before onCreateView runs.
     */
    public Poi mPoi;


    /**
     * CREATORS
     */


    public InfoTabFragment() {
        // Required empty public constructor
    }

    /**
     * Metodo para instanciar el fragment
     *
     * @return el fragment creado
     */
    public static InfoTabFragment newInstance() {
        // No arguments bundle is attached, so the POI has to be passed afterwards through setData.
        InfoTabFragment fragment = new InfoTabFragment();
        return fragment;
    }

    /**
     * Funcion que infla el fragment con los datos de POI
     *
     * @param inflater           Inflater del layout
     * @param container          contenedor de la vista
     * @param savedInstanceState estado
     * @return Fragment creado con datos
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.info_tab_fragment, container, false);
        // The generic findViewById casts to the field's type, so a layout id that points to a view
        // of another class fails here with a ClassCastException.
        name = root.findViewById(R.id.nameText);
        address1 = root.findViewById(R.id.adressText1);
        address2 = root.findViewById(R.id.adress);
        obs = root.findViewById(R.id.descText);
        favButton = root.findViewById(R.id.favButton);
        commentsButton = root.findViewById(R.id.commentsButton);
        wifiButton = root.findViewById(R.id.wifiButton);
        accesibilityButton = root.findViewById(R.id.accesibilityButton);
        distanceButton = root.findViewById(R.id.distanceButton);
        phoneButton = root.findViewById(R.id.callButton);
        whatsButton = root.findViewById(R.id.whatsButton);
        mailButton = root.findViewById(R.id.mailButton);
        webButton = root.findViewById(R.id.webButton);
        webData = root.findViewById(R.id.descData);
        linkLayout = root.findViewById(R.id.linksLayout);
        suggestionLayout = root.findViewById(R.id.suggestionLayout);
        contactLayout = root.findViewById(R.id.contactLayout);

        mailLayout = root.findViewById(R.id.mailLayout);
        phonesLayout = root.findViewById(R.id.phonesLayout);
        webLayout = root.findViewById(R.id.webLayout);

        favButton.setOnClickListener(new FavoritePoiClickListener(this));
        // Runs after every field above is bound, because refreshInfoData uses them without null
        // checks.
        refreshInfoData();
        return root;
    }

    /**
     * Funcion que configura los datos del fragment con los del POI, carga la informacion multimedia y los items de
     * las opciones indicados.
     */
    public void refreshInfoData() {
        // Name, address, city and text all come from the first translation, so the list must hold
        // at least one entry or get(0) throws.
        name.setText(mPoi.getI18nTranslations().get(0).getName());
        address1.setText(mPoi.getI18nTranslations().get(0).getAddress());
        // Postal code and city are joined by a space, so 28001 and Madrid give "28001 Madrid".
        address2.setText(mPoi.getPostal_code() + " " + mPoi.getI18nTranslations().get(0).getCity());
        // obs shows the HTML description as styled text, and webData below loads the same HTML as
        // a page.
        obs.setText(Html.fromHtml(mPoi.getI18nTranslations().get(0).getText()));
        // When the isGlobal boolean resource is true, the favourite button is hidden, whatever
        // updateFavButton sets later.
        if (getResources().getBoolean(R.bool.isGlobal)) {
            favButton.setVisibility(View.GONE);
        }
        webData.getSettings().setJavaScriptEnabled(true);
        // With null as the base URL, relative paths in the HTML are not resolved against any
        // server.
        webData.loadDataWithBaseURL(null, mPoi.getI18nTranslations().get(0).getText(), "text/html", "UTF-8", null);

        if (!mPoi.getWifi()) {
            wifiButton.setVisibility(View.GONE);
        } else {
            wifiButton.setVisibility(View.VISIBLE);
        }

        // getPayable returns a Boolean object, so null is checked first: unboxing null with !
        // would throw. The accessibility button is shown only when the value is true.
        if (mPoi.getPayable() == null || !mPoi.getPayable()) {
            accesibilityButton.setVisibility(View.GONE);
        } else {
            accesibilityButton.setVisibility(View.VISIBLE);
        }

        // The distance is shown only when location is enabled. The km value from LocationHelper is
        // printed through String.valueOf, with no rounding and no unit.
        if (checkLocationEnabled()) {
            distanceButton.setText(String.valueOf(LocationHelper.getDistanceFromMeInKm(mPoi.getLocation_latitude(), mPoi.getLocation_longitude())));
        } else {
            distanceButton.setVisibility(View.GONE);
        }

        // commentsButton shows the comment count, so three comments give "3". With no comments it
        // is hidden.
        if (mPoi.getComments().size() == 0) {
            commentsButton.setVisibility(View.GONE);
        } else {
            commentsButton.setText(String.valueOf(mPoi.getComments().size()));
        }

        updateFavButton();

        // Contacts are sorted into phone, web and email rows and their quick buttons, and each
        // counter records how many of its type were found. For example, phone A, phone B and email
        // C give contPhone 2 and contMail 1: the call button dials A, two phone rows and one email
        // row are added, and the web and WhatsApp buttons are hidden.
        if (mPoi.getContacts() != null && mPoi.getContacts().size() > 0) {
            // All contact rows share this one params object. FILL_PARENT is the older name of
            // MATCH_PARENT.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
            int contPhone = 0;
            int contWeb = 0;
            int contWhat = 0;
            int contMail = 0;
            for (int i = 0; i < mPoi.getContacts().size(); i++) {
                ContactItem ci = mPoi.getContacts().get(i);
                Log.d("InfoTabFragment", String.valueOf(ci.getType_id()));
                // Tipos de contacto: 3 telefono, 4 WhatsApp, 2 web, 1 email
                if (Integer.valueOf(ci.getType_id()) == 3) {
                    // Only the first phone contact is bound to the call button, but every phone
                    // still gets its own clickable row.
                    if (contPhone == 0) {
                        phoneButton.setOnClickListener(new CallPhoneClickListener(this, ci));
                    }
                    // contactLayout is made visible only by a phone, web or email entry. WhatsApp
                    // contacts leave it unchanged.
                    contactLayout.setVisibility(View.VISIBLE);
                    phonesLayout.setVisibility(View.VISIBLE);
                    CustomTextView cText = new CustomTextView(getActivity());
                    cText.setLayoutParams(params);
                    cText.setText(ci.getI18nTranslations().get(0).getValue());
                    cText.setOnClickListener(new CallPhoneDialogClickListener(this, ci));
                    phonesLayout.addView(cText);
                    contPhone++;
                } else if (Integer.valueOf(ci.getType_id()) == 4) {
                    // There is no counter check here, so with several WhatsApp contacts the last
                    // one processed drives the button. No row is added for WhatsApp contacts.
                    whatsButton.setOnClickListener(new WhatsAppClickListener(this, ci));
                    contWhat++;
                } else if (Integer.valueOf(ci.getType_id()) == 2) {
                    if (contWeb == 0) {
                        webButton.setOnClickListener(new WebContactClickListener(this, ci));
                    }
                    contactLayout.setVisibility(View.VISIBLE);
                    webLayout.setVisibility(View.VISIBLE);
                    CustomTextView cText = new CustomTextView(getActivity());
                    cText.setLayoutParams(params);
                    cText.setText(ci.getI18nTranslations().get(0).getValue());
                    cText.setOnClickListener(new WebContactTitleClickListener(this, ci));
                    webLayout.addView(cText);
                    contWeb++;
                } else if (Integer.valueOf(ci.getType_id()) == 1) {
                    if (contMail == 0) {
                        mailButton.setOnClickListener(new EmailContactClickListener(this, ci));
                    }
                    contactLayout.setVisibility(View.VISIBLE);
                    mailLayout.setVisibility(View.VISIBLE);
                    CustomTextView cText = new CustomTextView(getActivity());
                    cText.setLayoutParams(params);
                    cText.setText(ci.getI18nTranslations().get(0).getValue());
                    cText.setOnClickListener(new EmailAddressClickListener(this, ci));
                    mailLayout.addView(cText);
                    contMail++;
                }
            }
            // The loop can only make sections visible, so any section with no matching contact is
            // hidden here.
            if (contPhone == 0) {
                phonesLayout.setVisibility(View.GONE);
                phoneButton.setVisibility(View.GONE);
            }
            if (contMail == 0) {
                mailLayout.setVisibility(View.GONE);
                mailButton.setVisibility(View.GONE);
            }
            if (contWeb == 0) {
                webLayout.setVisibility(View.GONE);
                webButton.setVisibility(View.GONE);
            }
            if (contWhat == 0) {
                whatsButton.setVisibility(View.GONE);
            }
        } else {
            // With a null or empty contact list the whole contact block is hidden, and the
            // individual buttons get no listener.
            contactLayout.setVisibility(View.GONE);
        }

        // Each suggestion becomes a vertical block with a bold title and a WebView that renders
        // its HTML text. The blocks are appended to suggestionLayout in list order.
        if (mPoi.getSuggestions() != null && mPoi.getSuggestions().size() > 0) {
            suggestionLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
            // Margins are in pixels, not dp: 4 px above and below each title.
            params.setMargins(0, 4, 0, 4);
            for (int i = 0; i < mPoi.getSuggestions().size(); i++) {
                Suggestion suggestion = mPoi.getSuggestions().get(i);
                LinearLayout mainLayout = new LinearLayout(getActivity());
                mainLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                mainLayout.setOrientation(LinearLayout.VERTICAL);
                CustomBoldTextView titleSuggestion = new CustomBoldTextView(getActivity());
                titleSuggestion.setLayoutParams(params);
                titleSuggestion.setText(suggestion.getI18nTranslations().get(0).getTitle());
                LinearLayout.LayoutParams paramsSuggestion = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The text WebView gets a 5 px left indent plus the same vertical margins.
                paramsSuggestion.setMargins(5, 4, 0, 4);
                WebView textSuggestion = new WebView(getActivity());
                textSuggestion.setLayoutParams(paramsSuggestion);
                textSuggestion.getSettings().setJavaScriptEnabled(true);
                textSuggestion.loadDataWithBaseURL(null, suggestion.getI18nTranslations().get(0).getText(), "text/html", "UTF-8", null);
                mainLayout.addView(titleSuggestion);
                mainLayout.addView(textSuggestion);
                suggestionLayout.addView(mainLayout);
            }
        } else {
            suggestionLayout.setVisibility(View.GONE);
        }

        if (mPoi.getLinks() != null && mPoi.getLinks().size() > 0) {
            linkLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
            params.setMargins(0, 4, 0, 4);
            for (int i = 0; i < mPoi.getLinks().size(); i++) {
                Link link = mPoi.getLinks().get(i);
                CustomTextView cText = new CustomTextView(getActivity());
                cText.setLayoutParams(params);
                // The row shows the link's first translated name, a space, then its URL. Tapping
                // it goes through LinkClickListener with that Link.
                cText.setText(link.getI18nTranslations().get(0).getName() + " " + link.getUrl());
                cText.setOnClickListener(new LinkClickListener(this, link));
                linkLayout.addView(cText);
            }
        } else {
            linkLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Asigna los datos del POI al fragment
     *
     * @param data data POI
     */
    public void setData(Poi data) {
        // Only stores the reference and redraws nothing. onCreateView reads it, so it must be set
        // before the fragment's view is created.
        this.mPoi = data;
    }


    /**
     * Funcion que modifica los estados de seleccion y el drawable del boton de favoritos segun si el POI
     * lo es o no.
     */
    public void updateFavButton() {
        // Icon and selected state are always set together: a stored favourite gets ic_like_full
        // and selected true, and anything else gets ic_like_off and false.
        if (DataHelper.isFavorite(getActivity(), mPoi.getId(),0)) {
            favButton.setSelected(true);
            favButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_full, 0, 0, 0);
        } else {
            favButton.setSelected(false);
            favButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_off, 0, 0, 0);
        }
    }


}

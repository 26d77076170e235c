/*
 * Handles a tap on one culture link in the news menu. If the link's first translation has a
 * non-empty URL, IntentHelper opens it in a web view titled with the culture heading and the link
 * name. Otherwise the link's type code picks the section fragment that MenuNewsFragment switches
 * to, and an unknown code shows a short error toast.
 */
package es.quavoria.ui.fragments;

import android.view.View;
import android.widget.Toast;

import es.quavoria.R;
import es.quavoria.data.model.CultureLink;
import es.quavoria.helpers.IntentHelper;
import es.quavoria.ui.fragments.grids.EventsFragment;
import es.quavoria.ui.fragments.grids.PartysFragment;
import es.quavoria.ui.fragments.grids.PhonesFragment;
import es.quavoria.ui.fragments.grids.PlacesFragment;
import es.quavoria.ui.fragments.grids.RoutesFragment;

class CultureLinkClickListener implements View.OnClickListener {
    /**
     * Host fragment that supplies the activity context, the strings and the fragment switching.
     */
    final MenuNewsFragment menuNewsFragment;
    final CultureLink cultureLink;

    CultureLinkClickListener(MenuNewsFragment menuNewsFragment, CultureLink cultureLink) {
        this.menuNewsFragment = menuNewsFragment;
        this.cultureLink = cultureLink;
    }

    @Override
    public void onClick(View view) {
        // Is there a url?
        if(cultureLink.getI18nTranslations().get(0).getUrl() != null && cultureLink.getI18nTranslations().get(0).getUrl().length() > 0 ) {
            // Only the first translation is checked, and its URL is read up to three times. A null
            // or zero-length URL skips the web view and goes to the type-based navigation.
            IntentHelper.openWebIntent(menuNewsFragment.getActivity().getApplicationContext(), cultureLink.getI18nTranslations().get(0).getUrl(), menuNewsFragment.getString(R.string.culture_title), cultureLink.getI18nTranslations().get(0).getName());
        } else{
            // Type codes are compared exactly and case-sensitively. Each known code maps to one
            // fragment and tag for switchFragment: for example "RUTAS" opens a new RoutesFragment
            // under the tag "routes". Any other code falls through to the toast.
            if(cultureLink.getType().equals("TIEMPO")){
                // Weather
                menuNewsFragment.switchFragment(new WeatherFragment(), "weather");
            } else if(cultureLink.getType().equals("EVENTO")){
                // Events
                menuNewsFragment.switchFragment(new EventsFragment(), "events");
            } else if(cultureLink.getType().equals("PUNINT")){
                // Places
                menuNewsFragment.switchFragment(new PlacesFragment(), "places");
            } else if(cultureLink.getType().equals("RUTAS")){
                // Routes
                menuNewsFragment.switchFragment(new RoutesFragment(), "routes");
            } else if(cultureLink.getType().equals("FIESTA")){
                // Partys
                menuNewsFragment.switchFragment(new PartysFragment(), "partys");
            } else if(cultureLink.getType().equals("TELEF")){
                // Phones
                menuNewsFragment.switchFragment(new PhonesFragment(), "phones");
            } else {
                // Show message.
                Toast.makeText(menuNewsFragment.getActivity().getApplicationContext(), menuNewsFragment.getString(R.string.culture_link_error_msg), Toast.LENGTH_SHORT).show();
            }
        }
    }
}

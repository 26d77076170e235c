/*
 * Backs a weather pager with one WeatherItemFragment per forecast, each handed its forecast
 * through setData. FragmentPagerAdapter calls getItem only when no fragment exists yet for a
 * position, so later changes to a forecast do not reach fragments that were already created.
 */
package es.quavoria.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import es.quavoria.data.model.WeatherForecast;
import es.quavoria.ui.fragments.WeatherItemFragment;

import java.util.List;

public class WeatherPagerAdapter extends FragmentPagerAdapter {

    private List<WeatherForecast> forecasts;

    public WeatherPagerAdapter(FragmentManager fm, List<WeatherForecast> forecasts) {
        super(fm);
        this.forecasts = forecasts;
    }

    @Override
    public int getCount() {
        return this.forecasts.size();
    }

    @Override
    public Fragment getItem(int position) {
        WeatherItemFragment fragment = new WeatherItemFragment();
        fragment.setData(this.forecasts.get(position));
        return fragment;
    }
}

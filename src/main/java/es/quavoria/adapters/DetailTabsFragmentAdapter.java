/*
 * Pager adapter over a caller-supplied list of fragments. Page count and items come straight from
 * that list. Each tab title is the "name" string in that fragment's arguments, so every fragment
 * needs arguments carrying that key.
 */
package es.quavoria.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import es.quavoria.helpers.Constants;

import java.util.List;

public class DetailTabsFragmentAdapter extends FragmentPagerAdapter implements Constants{
   
    private List<Fragment> fragments;   
    private Context context;
    
    public DetailTabsFragmentAdapter(FragmentManager fm, Context context,List<Fragment> fragments) {
        super(fm);
        this.context = context;   
        this.fragments = fragments;
    }
    
    @Override
    public int getCount() {       
        return fragments.size();
    }
    
    @Override
    public CharSequence getPageTitle(int position) {
    
        return fragments.get(position).getArguments().getString("name");
    }
    
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
   
}

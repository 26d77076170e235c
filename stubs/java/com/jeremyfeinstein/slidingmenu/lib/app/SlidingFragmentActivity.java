/*
 * Stand-in for SlidingMenu's SlidingFragmentActivity: an AppCompatActivity whose window holds a
 * SlidingMenu. setContentView puts the layout in the menu's content, setBehindContentView in the
 * menu on the left; the menu's page is kept across a restart of the activity.
 */
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends AppCompatActivity {

    private static final String MENU_STATE = "SlidingFragmentActivity.menu";

    private SlidingMenu slidingMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slidingMenu = new SlidingMenu(this);
        super.setContentView(slidingMenu);
        if (savedInstanceState != null) {
            slidingMenu.onRestoreInstanceState(savedInstanceState.getParcelable(MENU_STATE));
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        slidingMenu.setContent(getLayoutInflater().inflate(layoutResID, null));
    }

    public void setBehindContentView(int layoutResID) {
        slidingMenu.setMenu(getLayoutInflater().inflate(layoutResID, null));
    }

    public SlidingMenu getSlidingMenu() {
        return slidingMenu;
    }

    public void toggle() {
        slidingMenu.toggle();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(MENU_STATE, slidingMenu.onSaveInstanceState());
    }
}

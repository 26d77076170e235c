/*
 * Part of the SlidingMenu stand-in: holds the menu on the left and the secondary menu on the
 * right, each as wide as the view less the behind offset. Only the menu the content has slid away
 * from is visible. While the content alone shows its children take no touches
 * (setChildrenEnabled, called by BehindEnablingPageListener).
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CustomViewBehind extends ViewGroup {

    private final FrameLayout menu;
    private final FrameLayout secondaryMenu;
    private int offset;
    private boolean childrenEnabled;

    CustomViewBehind(Context context) {
        super(context);
        menu = new FrameLayout(context);
        secondaryMenu = new FrameLayout(context);
        menu.setVisibility(INVISIBLE);
        secondaryMenu.setVisibility(INVISIBLE);
        addView(menu);
        addView(secondaryMenu);
    }

    void setMenu(View view) {
        menu.removeAllViews();
        menu.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void setSecondaryMenu(View view) {
        secondaryMenu.removeAllViews();
        secondaryMenu.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void setOffset(int offset) {
        this.offset = offset;
        requestLayout();
    }

    int getMenuWidth(int width) {
        return Math.max(0, width - offset);
    }

    void setChildrenEnabled(boolean enabled) {
        childrenEnabled = enabled;
    }

    /** Shows the menu the content, moved by translation px, uncovers. */
    void showMenusFor(float translation) {
        menu.setVisibility(translation > 0 ? VISIBLE : INVISIBLE);
        secondaryMenu.setVisibility(translation < 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(getMenuWidth(width), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        menu.measure(childWidth, childHeight);
        secondaryMenu.measure(childWidth, childHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int menuWidth = getMenuWidth(width);
        menu.layout(0, 0, menuWidth, b - t);
        secondaryMenu.layout(width - menuWidth, 0, width, b - t);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !childrenEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !childrenEnabled;
    }
}

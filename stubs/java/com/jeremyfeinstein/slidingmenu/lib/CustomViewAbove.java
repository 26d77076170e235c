/*
 * Part of the SlidingMenu stand-in: holds the content and slides it aside to show a menu. Its
 * pages are 0 (slid right, the menu shows), 1 (in place) and 2 (slid left, the secondary menu
 * shows); page 2 exists only in LEFT_RIGHT mode. A page change is told to the internal BehindEnablingPageListener
 * (which lets the menus take touches only while one shows) and to the listener the menu sets; the
 * slide, eased by QuinticOutInterpolator, reports its progress through onPageScrolled.
 *
 * Touches: while a menu shows, the strip of content left in view takes every touch and lifting
 * the finger shows the content again. While the content alone shows, a sideways swipe opens the
 * menu on that side, if the touch mode allows it: TOUCHMODE_MARGIN only from the left 48 dp of the
 * content, TOUCHMODE_NONE never.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CustomViewAbove extends FrameLayout {

    private static final int MARGIN_DP = 48;
    private static final int SLIDE_DURATION_MS = 250;

    /** The menus behind. */
    CustomViewBehind behind;

    private final OnPageChangeListener internalPageChangeListener = new BehindEnablingPageListener(this);
    private OnPageChangeListener pageChangeListener;
    private int currentItem = 1;
    private int mode = SlidingMenu.LEFT;
    private int touchMode = SlidingMenu.TOUCHMODE_MARGIN;
    private ValueAnimator slide;

    private final int touchSlop;
    private final int marginWidth;
    private float downX;
    private float downY;
    private boolean tracking;
    private boolean dragging;

    CustomViewAbove(Context context, CustomViewBehind behind) {
        super(context);
        this.behind = behind;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        marginWidth = Math.round(MARGIN_DP * context.getResources().getDisplayMetrics().density);
    }

    void setContent(View content) {
        removeAllViews();
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void setMode(int mode) {
        this.mode = mode;
        if (currentItem == 2 && mode != SlidingMenu.LEFT_RIGHT) {
            setCurrentItem(1, false);
        }
    }

    void setTouchMode(int touchMode) {
        this.touchMode = touchMode;
    }

    void setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    int getCurrentItem() {
        return currentItem;
    }

    /** Shows the page; page 2 is refused unless the mode is LEFT_RIGHT. */
    void setCurrentItem(int item, boolean animate) {
        if (item == 2 && mode != SlidingMenu.LEFT_RIGHT) {
            return;
        }
        if (item != currentItem) {
            currentItem = item;
            internalPageChangeListener.onPageSelected(item);
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(item);
            }
        }
        slideToCurrentItem(animate);
    }

    private void slideToCurrentItem(boolean animate) {
        if (slide != null) {
            slide.cancel();
            slide = null;
        }
        int menuWidth = behind.getMenuWidth(getWidth());
        float target = currentItem == 0 ? menuWidth : currentItem == 2 ? -menuWidth : 0;
        if (!animate || getTranslationX() == target) {
            setSlide(target);
            return;
        }
        slide = ValueAnimator.ofFloat(getTranslationX(), target);
        slide.setDuration(SLIDE_DURATION_MS);
        slide.setInterpolator(new QuinticOutInterpolator());
        slide.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setSlide((Float) animation.getAnimatedValue());
            }
        });
        slide.start();
    }

    private void setSlide(float translation) {
        setTranslationX(translation);
        behind.showMenusFor(translation);
        int menuWidth = behind.getMenuWidth(getWidth());
        if (menuWidth > 0) {
            // As a pager whose pages are menuWidth apart: page 0 at 0, page 1 at menuWidth.
            float scroll = menuWidth - translation;
            int position = (int) Math.floor(scroll / menuWidth);
            float offset = scroll / menuWidth - position;
            int offsetPixels = Math.round(scroll - position * menuWidth);
            internalPageChangeListener.onPageScrolled(position, offset, offsetPixels);
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, offset, offsetPixels);
            }
        }
        if (getParent() instanceof View) {
            ((View) getParent()).invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        slideToCurrentItem(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return currentItem != 1;
            case MotionEvent.ACTION_MOVE:
                checkDrag(event);
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return currentItem != 1 || tracking;
            case MotionEvent.ACTION_MOVE:
                checkDrag(event);
                return true;
            case MotionEvent.ACTION_UP:
                if (currentItem != 1) {
                    setCurrentItem(1, true);
                } else if (dragging) {
                    setCurrentItem(event.getRawX() > downX ? 0 : 2, true);
                }
                tracking = false;
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startTouch(MotionEvent event) {
        downX = event.getRawX();
        downY = event.getRawY();
        dragging = false;
        tracking = currentItem == 1
                && (touchMode == SlidingMenu.TOUCHMODE_MARGIN ? event.getX() <= marginWidth
                        : touchMode != SlidingMenu.TOUCHMODE_NONE);
    }

    private void checkDrag(MotionEvent event) {
        float dx = Math.abs(event.getRawX() - downX);
        float dy = Math.abs(event.getRawY() - downY);
        if (tracking && !dragging && dx > touchSlop && dx > dy) {
            dragging = true;
        }
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);
    }

    public static class SimpleOnPageChangeListener implements OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }
    }
}

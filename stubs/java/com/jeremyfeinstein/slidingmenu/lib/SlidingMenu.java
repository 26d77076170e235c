/*
 * Stand-in for SlidingMenu: a small working replacement. The view holds the menus behind
 * (CustomViewBehind: the menu on the left, the secondary menu on the right) and the content above
 * (CustomViewAbove). Showing a menu slides the content aside by the menu's width, which is the
 * view's width less the behind offset, so the menu shows beside the strip of content left in view.
 * Over the uncovered part of the menu it draws the fade (strongest while the menu is still mostly
 * covered) and, at the content's edge, the shadow drawable of that side.
 *
 * The pages of the content are 0 (menu shown), 1 (content only) and 2 (secondary menu shown); the
 * MenuCallbackPageListener tells the open and close listeners of page changes.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    /** Only the menu on the left. */
    public static final int LEFT = 0;
    /** The menu on the left and the secondary menu on the right. */
    public static final int LEFT_RIGHT = 2;

    /** A swipe from the left edge of the content opens the menu. */
    public static final int TOUCHMODE_MARGIN = 0;
    /** No swipe on the content opens a menu. */
    public static final int TOUCHMODE_NONE = 2;

    /** Hears that the menu or the secondary menu was opened. */
    OnOpenListener openListener;
    OnOpenListener secondaryOpenListener;
    /** Hears that the content alone shows again. */
    OnCloseListener closeListener;

    private final CustomViewBehind behind;
    private final CustomViewAbove above;
    private Drawable shadowDrawable;
    private Drawable secondaryShadowDrawable;
    private int shadowWidth;
    private float fadeDegree;
    private final Paint fadePaint = new Paint();

    public SlidingMenu(Context context) {
        super(context);
        behind = new CustomViewBehind(context);
        above = new CustomViewAbove(context, behind);
        addView(behind, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(above, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        above.setOnPageChangeListener(new MenuCallbackPageListener(this));
    }

    public void setContent(View content) {
        above.setContent(content);
    }

    public void setMenu(View menu) {
        behind.setMenu(menu);
    }

    public void setSecondaryMenu(int layoutId) {
        behind.setSecondaryMenu(LayoutInflater.from(getContext()).inflate(layoutId, null));
    }

    public void setMode(int mode) {
        above.setMode(mode);
    }

    public void setTouchModeAbove(int touchMode) {
        above.setTouchMode(touchMode);
    }

    public void setShadowWidthRes(int resId) {
        shadowWidth = getResources().getDimensionPixelSize(resId);
        invalidate();
    }

    public void setShadowDrawable(int resId) {
        shadowDrawable = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    public void setSecondaryShadowDrawable(int resId) {
        secondaryShadowDrawable = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    public void setBehindOffsetRes(int resId) {
        behind.setOffset(getResources().getDimensionPixelSize(resId));
    }

    public void setFadeDegree(float degree) {
        fadeDegree = degree;
        invalidate();
    }

    /** Shows the menu if the content alone shows, otherwise the content alone. */
    public void toggle() {
        above.setCurrentItem(above.getCurrentItem() == 1 ? 0 : 1, true);
    }

    public void showSecondaryMenu(boolean animate) {
        above.setCurrentItem(2, animate);
    }

    public void showContent() {
        above.setCurrentItem(1, true);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float translation = above.getTranslationX();
        int width = getWidth();
        int height = getHeight();
        int menuWidth = behind.getMenuWidth(width);
        if (translation == 0 || menuWidth == 0) {
            return;
        }
        // The content's edge; the menu shows between it and the view's side.
        int edge = translation > 0 ? Math.round(translation) : width + Math.round(translation);
        if (fadeDegree > 0) {
            float covered = 1f - Math.min(1f, Math.abs(translation) / menuWidth);
            fadePaint.setColor(Color.argb(Math.round(255 * fadeDegree * covered), 0, 0, 0));
            if (translation > 0) {
                canvas.drawRect(0, 0, edge, height, fadePaint);
            } else {
                canvas.drawRect(edge, 0, width, height, fadePaint);
            }
        }
        Drawable shadow = translation > 0 ? shadowDrawable : secondaryShadowDrawable;
        if (shadow != null && shadowWidth > 0) {
            if (translation > 0) {
                shadow.setBounds(edge - shadowWidth, 0, edge, height);
            } else {
                shadow.setBounds(edge, 0, edge + shadowWidth, height);
            }
            shadow.draw(canvas);
        }
    }

    /** Public so that the activity, which keeps this view without an id, can save its page. */
    @Override
    public Parcelable onSaveInstanceState() {
        return new SavedState(super.onSaveInstanceState(), above.getCurrentItem());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        above.setCurrentItem(savedState.item, false);
    }

    public interface OnOpenListener {
        void onOpen();
    }

    public interface OnCloseListener {
        void onClose();
    }

    /** Moves the canvas of the menu while it opens; see CanvasTransformerBuilder. */
    public interface CanvasTransformer {
        void transformCanvas(Canvas canvas, float percentOpen);
    }

    /** The page shown: 0 menu, 1 content, 2 secondary menu. */
    public static class SavedState extends BaseSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

        final int item;

        SavedState(Parcelable superState, int item) {
            super(superState);
            this.item = item;
        }

        SavedState(Parcel in) {
            super(in);
            item = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(item);
        }
    }
}

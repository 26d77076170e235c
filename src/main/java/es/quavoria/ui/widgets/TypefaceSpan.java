package es.quavoria.ui.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.LruCache;

/**
 * Span that draws its text with a font from assets/fonts (used for the action bar title and subtitle)
 */
public class TypefaceSpan extends MetricAffectingSpan {

    /**
     * Fonts already loaded, by file name
     */
    private static LruCache<String, Typeface> sTypefaceCache = new LruCache<String, Typeface>(12);

    private Typeface mTypeface;

    public TypefaceSpan(Context context, String fontFile) {
        mTypeface = getTypeface(context, fontFile);
    }

    /**
     * Loads a font of assets/fonts once and keeps it for the next views and spans
     */
    static Typeface getTypeface(Context context, String fontFile) {
        Typeface typeface = sTypefaceCache.get(fontFile);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFile);
            sTypefaceCache.put(fontFile, typeface);
        }
        return typeface;
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        p.setTypeface(mTypeface);
        p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setTypeface(mTypeface);
        tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

}

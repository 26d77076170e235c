/*
 * Wraps a BaseAdapter in AnimationAdapter so list item views animate with a pulse, scaling up and
 * back on both axes at the same time.
 */
package es.quavoria.helpers;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nhaarman.listviewanimations.appearance.AnimationAdapter;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

public class PulseAnimationAdapter extends AnimationAdapter {

  private final float scaleFactor;

  /**
   * Create a new {@link PulseAnimationAdapter}.
   *
   * @param baseAdapter The {@link BaseAdapter} to wrap.
   */
  public PulseAnimationAdapter(@NonNull BaseAdapter baseAdapter) {
    super(baseAdapter);
    this.scaleFactor = 1.2f;
  }

  public PulseAnimationAdapter(@NonNull BaseAdapter baseAdapter, float scaleFactor) {
    super(baseAdapter);
    this.scaleFactor = scaleFactor;
  }

  @Override
  public Animator[] getAnimators(ViewGroup parent, View view) {
    // Both animators use the keyframes 1, scaleFactor, 1, so the view grows evenly to scaleFactor
    // (120% by default) and then returns to its normal size.
    ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1f, scaleFactor, 1f});
    ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1f, scaleFactor, 1f});
    return new ObjectAnimator[]{anim1, anim2};
  }
}

/*
 * Holds one dimension resource identifier, set once in the static initializer.
 */
package android.support.v7.recyclerview;

public final class R$dimen {

   public static final int item_touch_helper_max_drag_scroll_per_frame;

   static {
      item_touch_helper_max_drag_scroll_per_frame = 0x7F0B00A4;
   }
}

/*
 * Holds one view id resource identifier, set once in the static initializer.
 */
package android.support.v7.recyclerview;

public final class R$id {

   public static final int item_touch_helper_previous_elevation;

   static {
      item_touch_helper_previous_elevation = 0x7F0C0007;
   }
}

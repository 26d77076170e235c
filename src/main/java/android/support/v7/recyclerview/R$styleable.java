/*
 * An attribute identifier array for RecyclerView, plus constants giving each attribute's position
 * in that array.
 */
package android.support.v7.recyclerview;

public final class R$styleable {

   public static final int[] RecyclerView;

   public static final int RecyclerView_android_orientation;
   public static final int RecyclerView_layoutManager;
   public static final int RecyclerView_reverseLayout;
   public static final int RecyclerView_spanCount;
   public static final int RecyclerView_stackFromEnd;

   static {
      RecyclerView_android_orientation = 0x00000000;
      RecyclerView_layoutManager       = 0x00000001;
      // The array puts spanCount before reverseLayout, so their indexes are 2 and 3.
      RecyclerView_reverseLayout       = 0x00000003;
      RecyclerView_spanCount           = 0x00000002;
      RecyclerView_stackFromEnd        = 0x00000004;
      // The last four entries equal R$attr's values in decimal, so reordering them needs the index
      // constants changed to match.
      RecyclerView = new int[]{16842948, 2130772129, 2130772130, 2130772131, 2130772132};
   }
}

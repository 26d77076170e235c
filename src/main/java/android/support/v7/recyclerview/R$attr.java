/*
 * Resource identifiers for RecyclerView's layout attributes; R$styleable's array repeats these
 * values in decimal.
 */
package android.support.v7.recyclerview;

public final class R$attr {

   public static final int layoutManager = 0x7F0100A1;
   public static final int spanCount     = 0x7F0100A2;
   public static final int reverseLayout = 0x7F0100A3;
   public static final int stackFromEnd  = 0x7F0100A4;
}

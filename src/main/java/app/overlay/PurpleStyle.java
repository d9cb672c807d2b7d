/*
 * Style marker with one shared INSTANCE that equals any PurpleStyle, has a fixed hash and prints
 * as Purple.
 */
package app.overlay;


public final class PurpleStyle {
   public static final PurpleStyle INSTANCE;

   static {
      PurpleStyle style = new PurpleStyle();
      INSTANCE = style;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Equality is by type, so a separately built PurpleStyle still matches INSTANCE.
         return other instanceof PurpleStyle;
      }
   }

   @Override
   public int hashCode() {
      return 1037552667;
   }

   @Override
   public String toString() {
      return "Purple";
   }
}

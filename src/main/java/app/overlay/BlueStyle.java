/*
 * Style marker with one shared INSTANCE that equals any BlueStyle, has a fixed hash and prints as
 * Blue.
 */
package app.overlay;


public final class BlueStyle {
   public static final BlueStyle INSTANCE;

   static {
      BlueStyle style = new BlueStyle();
      INSTANCE = style;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Equality is by type, so a separately built BlueStyle still matches INSTANCE.
         return other instanceof BlueStyle;
      }
   }

   @Override
   public int hashCode() {
      return -124485511;
   }

   @Override
   public String toString() {
      return "Blue";
   }
}

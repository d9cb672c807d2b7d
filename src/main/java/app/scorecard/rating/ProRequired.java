/*
 * RatingState2 case with no data: one shared INSTANCE that equals any ProRequired, with a constant
 * hash and the text ProRequired.
 */
package app.scorecard.rating;

public final class ProRequired extends RatingState2 {
   public static final ProRequired INSTANCE = new ProRequired();

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof ProRequired;
      }
   }

   @Override
   public int hashCode() {
      return -1546889545;
   }

   @Override
   public String toString() {
      return "ProRequired";
   }
}

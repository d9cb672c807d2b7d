/*
 * RatingState2 case for an available rating, holding its value and the freeRatingsApril flag with
 * value equality over both.
 */
package app.scorecard.rating;

public final class FreeRatingAvailable extends RatingState2 {
   public final boolean freeRatingsApril;
   public final int rating;

   public FreeRatingAvailable(int rating, boolean freeRatingsApril) {
      this.rating = rating;
      this.freeRatingsApril = freeRatingsApril;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FreeRatingAvailable)) {
         // Null and ProRequired both fail this type check and return false.
         return false;
      } else {
         FreeRatingAvailable that = (FreeRatingAvailable)other;
         if (this.rating != that.rating) {
            return false;
         } else {
            return this.freeRatingsApril == that.freeRatingsApril;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.rating);
      byte prime = 31;
      // With rating 2 and flag true the hash is 2*31 + 1231 = 1293.
      result = result * prime + Boolean.hashCode(this.freeRatingsApril);
      return result;
   }

   @Override
   public String toString() {
      // The text format is the same as in AvailableRating, so printed values alone do not tell the
      // classes apart.
      return "Available(rating=" + this.rating + ", isFreeRatingsApril=" + this.freeRatingsApril + ")";
   }
}

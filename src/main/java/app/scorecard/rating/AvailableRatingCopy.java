package app.scorecard.rating;

/**
 * Holds a rating and the freeRatingsApril flag under RatingViewsKt, with value equality over both
 * fields.
 */
public final class AvailableRatingCopy extends RatingViewsKt {
   public final boolean freeRatingsApril;
   public final int rating;

   public AvailableRatingCopy(int rating, boolean freeRatingsApril) {
      this.rating = rating;
      this.freeRatingsApril = freeRatingsApril;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AvailableRatingCopy)) {
         return false;
      } else {
         AvailableRatingCopy that = (AvailableRatingCopy)other;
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
      // With rating 0 and flag false the hash is 0*31 + 1237 = 1237.
      result = result * prime + Boolean.hashCode(this.freeRatingsApril);
      return result;
   }

   @Override
   public String toString() {
      // Rating 3 with flag false prints as Available(rating=3, isFreeRatingsApril=false).
      return "Available(rating=" + this.rating + ", isFreeRatingsApril=" + this.freeRatingsApril + ")";
   }
}

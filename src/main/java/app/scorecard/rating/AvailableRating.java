/*
 * Rating state carrying a numeric rating and the freeRatingsApril flag, with value equality over
 * both fields.
 */
package app.scorecard.rating;

public final class AvailableRating extends RatingState {
   public final boolean freeRatingsApril;
   public final int rating;

   public AvailableRating(int rating, boolean freeRatingsApril) {
      this.rating = rating;
      this.freeRatingsApril = freeRatingsApril;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AvailableRating)) {
         return false;
      } else {
         AvailableRating that = (AvailableRating)other;
         // The rating is compared first, and the flag decides only when the ratings match.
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
      // With rating 5 and flag true this gives 5*31 + 1231 = 1386; with flag false, 5*31 + 1237 =
      // 1392.
      result = result * prime + Boolean.hashCode(this.freeRatingsApril);
      return result;
   }

   @Override
   public String toString() {
      // The text matches AvailableRatingCopy and FreeRatingAvailable, yet equals never matches
      // across these classes.
      return "Available(rating=" + this.rating + ", isFreeRatingsApril=" + this.freeRatingsApril + ")";
   }
}

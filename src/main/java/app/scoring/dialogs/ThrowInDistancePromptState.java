/*
 * Immutable prompt state holding a maximum distance in meters and a unit display flag, with a
 * minimum fixed at 20 meters. equals, hashCode and toString all include that fixed 20 alongside
 * the two fields, so it never tells instances apart. Equality comes down to maxDistanceMeters
 * under Float.compare and the flag, so two NaN maxima are equal while 0.0 and -0.0 differ.
 */
package app.scoring.dialogs;

import app.hashing.HashCombiner;

public final class ThrowInDistancePromptState extends PromptState {
   public final float maxDistanceMeters;
   public final boolean displayImperialHoleDistances;

   public ThrowInDistancePromptState(boolean displayImperialHoleDistances, float maxDistanceMeters) {
      this.maxDistanceMeters = maxDistanceMeters;
      this.displayImperialHoleDistances = displayImperialHoleDistances;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ThrowInDistancePromptState) {
            ThrowInDistancePromptState state = (ThrowInDistancePromptState)other;
            if(Float.compare(20.0F, 20.0F) != 0 || Float.compare(this.maxDistanceMeters, state.maxDistanceMeters) != 0 || this.displayImperialHoleDistances != state.displayImperialHoleDistances) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Sums the flag's hash with HashCombiner.combine applied to 31 times the hash of 20 and to
      // the max distance, with 31 as the multiplier.
      return Boolean.hashCode(this.displayImperialHoleDistances) + HashCombiner.combine(Float.hashCode(20.0F) * 31, this.maxDistanceMeters, 31);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ThrowInDistancePromptState(minDistanceMeters=");
      builder.append(20.0F);
      builder.append(", maxDistanceMeters=");
      builder.append(this.maxDistanceMeters);
      builder.append(", displayImperialHoleDistances=");
      builder.append(this.displayImperialHoleDistances);
      builder.append(")");
      return builder.toString();
   }
}

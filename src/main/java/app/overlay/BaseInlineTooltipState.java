/*
 * Value holder for three resource ids of an inline tooltip, always paired with BlueStyle, which
 * equals, hashCode and toString all fold in.
 */
package app.overlay;

import hashing.HashCombiner;

public final class BaseInlineTooltipState {
   public final int descriptionRes;
   public final int iconRes;
   public final int titleRes;

   public BaseInlineTooltipState(int iconRes, int titleRes, int descriptionRes) {
      this.iconRes = iconRes;
      this.titleRes = titleRes;
      this.descriptionRes = descriptionRes;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof BaseInlineTooltipState) {
         BaseInlineTooltipState that = (BaseInlineTooltipState)other;
         // Two states are equal when all three ids match; any other type, null included, returns
         // false.
         if (this.iconRes == that.iconRes
            && this.titleRes == that.titleRes
            && this.descriptionRes == that.descriptionRes
            && BlueStyle.INSTANCE.equals(BlueStyle.INSTANCE)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // HashCombiner.combineHash receives titleRes, iconRes times 31, and 31; descriptionRes is
      // added to its result, the sum is multiplied by 31, and BlueStyle's constant hash is added.
      return (
            HashCombiner.combineHash(
                  this.titleRes, Integer.hashCode(this.iconRes) * 31, 31
               )
               + Integer.hashCode(this.descriptionRes)
         )
         * 31
         + BlueStyle.INSTANCE.hashCode();
   }

   @Override
   public String toString() {
      // For ids 1, 2 and 3 the text is BaseInlineTooltipState(iconRes=1, titleRes=2,
      // descriptionRes=3, style=Blue).
      StringBuilder builder = new StringBuilder("BaseInlineTooltipState(iconRes=");
      builder.append(this.iconRes);
      builder.append(", titleRes=");
      builder.append(this.titleRes);
      builder.append(", descriptionRes=");
      builder.append(this.descriptionRes);
      builder.append(", style=");
      builder.append(BlueStyle.INSTANCE);
      builder.append(")");
      return builder.toString();
   }
}

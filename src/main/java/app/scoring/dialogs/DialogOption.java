/*
 * Base of the dialog options: a title resource id plus an icon id that may be null.
 */
package app.scoring.dialogs;

public abstract class DialogOption {
   public final int titleResId;
   public final Integer iconResId;

   public DialogOption(int titleResId, Integer iconResId) {
      this.titleResId = titleResId;
      this.iconResId = iconResId;
   }
}

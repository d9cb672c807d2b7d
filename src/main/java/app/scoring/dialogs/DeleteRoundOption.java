/*
 * Dialog option singleton: equals accepts any DeleteRoundOption whatever its resource ids, which
 * keeps the fixed hashCode constant consistent with equality. INSTANCE shares its icon id with
 * DeleteForAllOption.
 */
package app.scoring.dialogs;

public final class DeleteRoundOption extends DialogOption {
   public static final DeleteRoundOption INSTANCE = new DeleteRoundOption(2131888469, 2131231105);

   public DeleteRoundOption(int titleResId, Integer iconResId) {
      super(titleResId, iconResId);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DeleteRoundOption)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return -1776956047;
   }

   public String toString() {
      return "DeleteRound";
   }
}

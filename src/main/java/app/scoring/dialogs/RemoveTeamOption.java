/*
 * Dialog option singleton with class-only equality and a constant hash, which together keep equals
 * and hashCode consistent for any instance. Its icon id matches RemoveMeOption's, and toString
 * returns its short name.
 */
package app.scoring.dialogs;

public final class RemoveTeamOption extends DialogOption {
   public static final RemoveTeamOption INSTANCE = new RemoveTeamOption(2131888544, 2131231313);

   public RemoveTeamOption(int titleResId, Integer iconResId) {
      super(titleResId, iconResId);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RemoveTeamOption)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return 385088627;
   }

   public String toString() {
      return "RemoveTeam";
   }
}

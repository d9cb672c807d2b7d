/*
 * Dialog option singleton compared by class only, so every instance is equal and returns the same
 * fixed hash. INSTANCE uses the same icon id as RemoveTeamOption but its own title id.
 */
package app.scoring.dialogs;

public final class RemoveMeOption extends DialogOption {
   public static final RemoveMeOption INSTANCE = new RemoveMeOption(2131888507, 2131231313);

   public RemoveMeOption(int titleResId, Integer iconResId) {
      super(titleResId, iconResId);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RemoveMeOption)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return -839822034;
   }

   public String toString() {
      return "RemoveMe";
   }
}

/*
 * Singleton dialog option whose equality depends only on class, so every DeleteForAllOption equals
 * every other and hashes to the same constant. INSTANCE carries its title and icon resource ids.
 */
package app.scoring.dialogs;

public final class DeleteForAllOption extends DialogOption {
   public static final DeleteForAllOption INSTANCE = new DeleteForAllOption(2131888470, 2131231105);

   public DeleteForAllOption(int titleResId, Integer iconResId) {
      super(titleResId, iconResId);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DeleteForAllOption)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return 405255317;
   }

   public String toString() {
      return "DeleteForAll";
   }
}

/*
 * Dialog option singleton with no icon, since INSTANCE passes null for iconResId. Equality is by
 * class alone, so any two RemoveFromDeviceOption objects compare equal and share one constant hash
 * code; toString gives the bare option name.
 */
package app.scoring.dialogs;

public final class RemoveFromDeviceOption extends DialogOption {
   public static final RemoveFromDeviceOption INSTANCE = new RemoveFromDeviceOption(2131888543, null);

   public RemoveFromDeviceOption(int titleResId, Integer iconResId) {
      super(titleResId, iconResId);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RemoveFromDeviceOption)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return -1911976906;
   }

   public String toString() {
      return "RemoveFromDevice";
   }
}

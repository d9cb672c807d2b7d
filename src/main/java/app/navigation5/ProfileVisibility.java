/*
 * Abstract type whose subclasses report one visibility flag through isVisible.
 */
package app.navigation5;

public abstract class ProfileVisibility {
    public abstract boolean isVisible();
}

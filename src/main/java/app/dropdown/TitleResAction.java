/*
 * Base for menu actions that carry a title string resource id, stored once at construction as
 * titleResId.
 */
package app.dropdown;

public abstract class TitleResAction {
    public final int titleResId;

    public TitleResAction(int i2) {
        this.titleResId = i2;
    }
}

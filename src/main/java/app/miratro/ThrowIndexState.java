/*
 * A ThrowState carrying one int index; ThrowCallback sends it through the view model's event
 * channel when selection mode is off.
 */
package app.miratro;

public final class ThrowIndexState extends ThrowState {
    public final int index;

    public ThrowIndexState(int i) {
        this.index = i;
    }

}

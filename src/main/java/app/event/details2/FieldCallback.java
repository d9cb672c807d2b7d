/*
 * Turns a ScheduleDayItemState and a ValueCallback into a no-argument action that sends one field
 * of the state to the callback and returns Unit.
 */
package app.event.details2;

import functions.ActionCallback;
import functions.ValueCallback;

import kotlin.Unit;

public final class FieldCallback implements ActionCallback {

    public final int kind;
    public final ValueCallback onChanged;
    public final ScheduleDayItemState state;

    /**
     * The argument order picks the mode. This overload sets kind 0, which forwards locationId as
     * it is. The (state, callback) overload sets kind 1, which forwards the round number.
     */
    public FieldCallback(ValueCallback onChanged, ScheduleDayItemState state) {
        this.kind = 0;
        this.onChanged = onChanged;
        this.state = state;
    }

    public FieldCallback(ScheduleDayItemState state, ValueCallback onChanged) {
        this.kind = 1;
        this.state = state;
        this.onChanged = onChanged;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                String locationId = state.locationId;
                onChanged.invoke(locationId);
                break;
            default:
                // Every kind other than 0 lands here. A null roundNumber sends nothing. Otherwise
                // the value is narrowed with intValue, so 7.9 held as a Double is sent as 7.
                Number roundNumber = state.roundNumber;
                if (roundNumber != null) {
                    Integer i = roundNumber.intValue();
                    onChanged.invoke(i);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

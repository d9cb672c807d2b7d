/*
 * Adapts a two-argument action into a no-argument callback. On each call it reads courseId and
 * layoutId from the stored ExpandedLayoutDetailsState and passes them, in that order, to the
 * action.
 */
package course.layout.state;

public final class ActionAdapter implements functions.ActionCallback {
    // Selects which branch invoke() runs.
    public final int kind;
    public final functions.TwoArgAction action;
    public final ExpandedLayoutDetailsState values;

    public ActionAdapter(functions.TwoArgAction onSave, ExpandedLayoutDetailsState state, int kind) {
        this.kind = kind;
        this.action = onSave;
        this.values = state;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same work, so every kind value behaves identically. The ids are
        // read fresh on each call and passed as Integer objects, so a null id reaches the action
        // unchanged.
        switch (kind) {
            case 0:
                ExpandedLayoutDetailsState state = values;
                Integer courseId = state.courseId;
                Integer layoutId = state.layoutId;
                action.invoke(courseId, layoutId);
                break;
            default:
                ExpandedLayoutDetailsState s = values;
                Integer cId = s.courseId;
                Integer lId = s.layoutId;
                action.invoke(cId, lId);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

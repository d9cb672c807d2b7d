/*
 * Runs a ValueCallback with one field of a CommunityConnectionRowState, picked by caseIndex. Cases
 * 1 and 2 pass the row's connection, and cases 0, 3 and any other index pass its profileId. The
 * field is read when invoke runs, so later changes to the state are seen. The callback's own
 * return value is dropped and Unit is returned.
 */
package app.course.ui;

import app.community.CommunityConnection;
import functions.ActionCallback;
import functions.ValueCallback;
import kotlin.Unit;

public final class CourseActionLambda implements ActionCallback {
    public final int caseIndex;
    public final ValueCallback callback;
    public final CommunityConnectionRowState state;

    /**
     * caseIndex is stored as given; a value outside 0 to 3 falls to the default branch, which acts
     * like cases 0 and 3.
     */
    public CourseActionLambda(ValueCallback callback, CommunityConnectionRowState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0: {
                String id = state.profileId;
                callback.invoke(id);
                return Unit.INSTANCE;
            }
            case 1: {
                CommunityConnection connection = state.connection;
                callback.invoke(connection);
                return Unit.INSTANCE;
            }
            case 2: {
                CommunityConnection connection = state.connection;
                callback.invoke(connection);
                return Unit.INSTANCE;
            }
            case 3: {
                String id = state.profileId;
                callback.invoke(id);
                return Unit.INSTANCE;
            }
            default:
            {
                String id = state.profileId;
                callback.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}

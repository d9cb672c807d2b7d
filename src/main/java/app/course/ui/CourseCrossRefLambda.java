/*
 * One ValueCallback class does several unrelated jobs, chosen by caseIndex, with receiver and
 * argument cast to whatever that case expects. Case 0 builds a text label from a view type and a
 * list item. Cases 1 and 2 upsert a cross reference through a DAO on the SQLite connection given
 * as arg. Case 3 and the default hand a loaded course state's current content to a listener. A
 * caseIndex paired with the wrong receiver or argument types fails with ClassCastException only
 * when invoke runs, not at construction.
 */
package app.course.ui;

import app.community.CommunityConnection;
import app.course.state2.LoadedCourseState;
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTargetPositionCrossRef;
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTargetPositionCrossRefDao_Impl;
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTeePositionCrossRef;
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTeePositionCrossRefDao_Impl;
import com.fenvilin.android.screens.community.connections.me.CommunityConnectionsScreenState$ViewType;
import functions.ValueCallback;
import kotlin.Unit;
import search.SearchHelper;
import sqlite.SQLiteConnection;

public final class CourseCrossRefLambda implements ValueCallback {
    public final int caseIndex;
    public final Object receiver;
    public final Object argument;

    public CourseCrossRefLambda(int caseIndex, Object receiver, Object argument) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object arg) {
        switch (caseIndex) {
            case 0: {
                CommunityConnectionsScreenState$ViewType viewType = (CommunityConnectionsScreenState$ViewType) receiver;
                SearchHelper helper = (SearchHelper) argument;
                // arg must be an Integer here; it is unboxed for the item lookup and also kept as
                // the fallback key.
                int position = (int) arg;
                String name = viewType.name();
                CommunityConnection connection = (CommunityConnection) helper.getItem(position);
                // The key becomes the item's id only when both the item and its id are non-null.
                // Otherwise the position stays the key, so view name V at position 4 with no id
                // gives "V - 4".
                if (connection != null) {
                    String id = connection.id;
                    if (id != null) {
                        arg = id;
                    }
                }
                Object key = arg;
                return name + " - " + key;
            }
            case 2: {
                CourseHoleAndTeePositionCrossRefDao_Impl dao = (CourseHoleAndTeePositionCrossRefDao_Impl) receiver;
                CourseHoleAndTeePositionCrossRef ref = (CourseHoleAndTeePositionCrossRef) argument;
                SQLiteConnection conn = (SQLiteConnection) arg;
                // The DAO's static helper does the work on the connection passed in as arg. This
                // case returns Unit, not a result from the upsert.
                CourseHoleAndTeePositionCrossRefDao_Impl.upsertOnConnection(dao, ref, conn);
                return Unit.INSTANCE;
            }
            case 1: {
                CourseHoleAndTargetPositionCrossRefDao_Impl dao = (CourseHoleAndTargetPositionCrossRefDao_Impl) receiver;
                CourseHoleAndTargetPositionCrossRef ref = (CourseHoleAndTargetPositionCrossRef) argument;
                SQLiteConnection conn = (SQLiteConnection) arg;
                CourseHoleAndTargetPositionCrossRefDao_Impl.upsertOnConnection(dao, ref, conn);
                return Unit.INSTANCE;
            }

            case 3: {
                ValueCallback listener = (ValueCallback) receiver;
                LoadedCourseState state = (LoadedCourseState) argument;
                // content.value is read when the callback runs, not when this object is built, so
                // the listener gets the value current at that moment.
                listener.invoke(state.content.value);
                return Unit.INSTANCE;
            }
            default:
            {
                ValueCallback listener = (ValueCallback) receiver;
                LoadedCourseState state = (LoadedCourseState) argument;
                listener.invoke(state.content.value);
                return Unit.INSTANCE;
            }
        }
    }
}

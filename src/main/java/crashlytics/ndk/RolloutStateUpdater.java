/*
 * Converts a RolloutState's assignments into RolloutRecords and writes them to the FileStore's
 * rollout store. When the store reports a change, the stored records are read back and handed on,
 * with the FileStore, through fileStore.concurrency; a debug line is logged either way.
 */
package crashlytics.ndk;

import android.util.Log;
import assignments.RolloutAssignment;
import assignments.RolloutState;
import crashlytics.cache.FileStore;
import encoding.RolloutDefaults;
import java.util.ArrayList;
import java.util.List;
import model.RolloutConstants;
import model.RolloutRecord;
import rollouts.RolloutStateStore;

public final class RolloutStateUpdater {

    public final FileStore host;


    public RolloutStateUpdater(FileStore host) {
        this.host = host;
    }


    public final void updateRolloutState(RolloutState state) {
        FileStore fileStore = this.host;
        Iterable items = state.items;
        // The record list is filled before the lock is taken, so conversion runs outside it.
        ArrayList records = new ArrayList(Fi.t_2.z0(items, 10));

        for (Object obj : items) {
            RolloutAssignment assignment = (RolloutAssignment) obj;
            // A null value throws NullPointerException at the length check; 300 characters keep
            // the first 256, while exactly 256 stay whole.
            String parameterValue = assignment.parameterValue;
            // The value is not used.
            RolloutDefaults defaults = RolloutConstants.DEFAULTS;
            // Parameter values are cut to 256 characters.
            if (parameterValue.length() > 256) {
                parameterValue = parameterValue.substring(0, 256);
            }
            RolloutRecord converted = new RolloutRecord(assignment.rolloutId, assignment.parameterKey,
                    parameterValue,
                    assignment.variantId,
                    assignment.timestamp);
            records.add(converted);
        }

        // Locks the store object itself, so the update and the read-back see one consistent state.
        synchronized ((RolloutStateStore) fileStore.rolloutStore) {
            Object store = fileStore.rolloutStore;
            // Only a change reported by update leads to the read-back and hand-off; false skips
            // both.
            if (((RolloutStateStore) store).update(records)) {
                Object store2 = fileStore.rolloutStore;
                List rolloutRecords = ((RolloutStateStore) store2).getRolloutRecords();
                com.google.firebase.crashlytics.internal.concurrency.a_2 conc =
                        (com.google.firebase.crashlytics.internal.concurrency.a_2) fileStore.concurrency;
                conc.b.a(new io.sentry.android.ndk.b_2(16, fileStore, rolloutRecords));
            }
        }

        String msg = "Updated Crashlytics Rollout State";
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", msg, null);
        }
    }
}

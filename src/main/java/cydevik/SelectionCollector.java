/*
 * Handles emitted values for a DatabaseHolder in one of two modes chosen at construction. Mode 0
 * reads each value as a Boolean and calls reset on false. Any other mode reads the value as a List
 * that replaces the session's contents, and then calls refresh.
 */
package cydevik;

import java.util.List;

import kotlin.Unit;

import sessions.DatabaseSession;
import storage.DatabaseHolder;

public final class SelectionCollector implements uk.e_2 {

    public final int mode;
    public final DatabaseHolder owner;

    public SelectionCollector(DatabaseHolder databaseHolder, int mode) {
        this.mode = mode;
        this.owner = databaseHolder;
    }

    @Override
    public final Object emit(Object obj, Ii.b_2 continuation) {
        switch (this.mode) {
            case 0:
                // Nothing happens for true, and a non-Boolean value fails the cast.
                if (!((Boolean) obj).booleanValue()) {
                    this.owner.reset();
                }
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                DatabaseHolder databaseHolder = this.owner;
                DatabaseSession clearSession = databaseHolder.session;
                // Clear and addAll each run inside their own lock and unlock pair. The finally
                // blocks release the lock even if a call throws, and such an exception skips the
                // later steps, including refresh.
                clearSession.lock();
                try {
                    clearSession.clear();
                } finally {
                    clearSession.unlock();
                }
                DatabaseSession addSession = databaseHolder.session;
                addSession.lock();
                try {
                    addSession.addAll(list);
                } finally {
                    addSession.unlock();
                }
                databaseHolder.refresh();
                return Unit.INSTANCE;
        }
    }
}

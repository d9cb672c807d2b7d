/*
 * Collects dark-mode selections from a flow and applies each one app-wide through
 * AppCompatDelegate.setDefaultNightMode.
 */
package app.di2;

import com.fenvilin.android.data.datastore.DataStoreRepository;

import androidx.appcompat.app.AppCompatDelegate;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps a dark-mode selection to an int for AppCompatDelegate.setDefaultNightMode: DARK gives 2, LIGHT gives 1, SYSTEM gives -1.
 */
public final class DarkModeEmitter implements FlowCollector<Object> {
    /**
     * Holds no state, so one shared instance can serve every collection.
     */
    public static final DarkModeEmitter INSTANCE = new DarkModeEmitter();

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        DataStoreRepository.DarkModeSelection darkModeSelection = (DataStoreRepository.DarkModeSelection) obj;
        // Starts at 1 (MODE_NIGHT_NO), so the empty LIGHT case keeps it; 2 and -1 are
        // MODE_NIGHT_YES and MODE_NIGHT_FOLLOW_SYSTEM.
        int nightMode = 1;
        switch (darkModeSelection) {
            case DARK:
                nightMode = 2;
                break;
            case LIGHT:
                break;
            case SYSTEM:
                nightMode = -1;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        AppCompatDelegate.setDefaultNightMode(nightMode);
        // Returning Unit instead of suspending tells the caller that emit finished synchronously.
        return Unit.INSTANCE;
    }
}

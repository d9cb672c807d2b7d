package app.di2;

import com.fenvilin.android.data.datastore.DataStoreRepository;

import kotlin.NoWhenBranchMatchedException;

/**
 * Maps a dark-mode selection to an int for i.s_2.k: DARK gives 2, LIGHT gives 1, SYSTEM gives -1.
 */
public final class DarkModeEmitter implements uk.e_2 {
    public static final DarkModeEmitter INSTANCE = new DarkModeEmitter();

    @Override
    public final Object emit(Object obj, Ii.b_2 continuation) {
        DataStoreRepository.DarkModeSelection darkModeSelection = (DataStoreRepository.DarkModeSelection) obj;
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
            // Any other constant throws. A null selection fails at the switch.
            default:
                throw new NoWhenBranchMatchedException();
        }
        i.s_2.k(nightMode);
        return kotlin.q.a;
    }
}

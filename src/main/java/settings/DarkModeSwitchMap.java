/*
 * Gives each DarkModeSelection constant a fixed case number, indexed by its ordinal: DARK is 1,
 * LIGHT is 2 and SYSTEM is 3. This keeps switches stable even if the enum's order changes.
 */
package settings;

import com.fenvilin.android.data.datastore.DataStoreRepository;

public abstract class DarkModeSwitchMap {
    public static final int[] $SwitchMap$com$fenvilin$android$data$datastore$DataStoreRepository$DarkModeSelection;

    static {
        int[] ordinals = new int[DataStoreRepository.DarkModeSelection.values().length];
        // A constant that is absent at runtime throws NoSuchFieldError, which is swallowed. That
        // slot stays 0 while the other entries are still filled.
        try {
            ordinals[DataStoreRepository.DarkModeSelection.DARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DataStoreRepository.DarkModeSelection.LIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DataStoreRepository.DarkModeSelection.SYSTEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$fenvilin$android$data$datastore$DataStoreRepository$DarkModeSelection = ordinals;
    }
}

/*
 * Lazily created singleton that writes long, double, string and boolean values to
 * SharedPreferences. Each put method first calls initPrefs, which only queues loading work on a
 * single-thread executor. If prefs is still null after that call, the value is not written.
 */
package dranetec;

import android.content.Context;
import android.content.SharedPreferences;

import app.location.PerfLogger;
import app.ui.compose5.Settings;
import runnables.ViewPostRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PerfPrefsCache {

    public static final PerfLogger logger = PerfLogger.getInstance();

    public static PerfPrefsCache instance;

    public final ExecutorService executor;
    /**
     * Volatile so a value assigned on the executor thread is visible to callers on other threads.
     */
    public volatile SharedPreferences prefs;

    public PerfPrefsCache(ExecutorService executor) {
        this.executor = executor;
    }

    /**
     * Calls Settings.getInstance() once as a probe: if it throws IllegalStateException, null is
     * returned and callers skip the write.
     */
    public static Context getAppContext() {
        try {
            Settings.getInstance();
        } catch (IllegalStateException ignored) {
            return null;
        }
        Settings settings = Settings.getInstance();
        settings.ensureUsable();
        return settings.context;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance and one executor.
     */
    public static synchronized PerfPrefsCache getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new PerfPrefsCache(Executors.newSingleThreadExecutor());
        return instance;
    }

    /**
     * Does nothing when prefs is already set or context is null; otherwise it queues
     * ViewPostRunnable and returns at once.
     */
    public final synchronized void initPrefs(Context context) {
        if (prefs != null || context == null) {
            return;
        }
        executor.execute(new ViewPostRunnable(5, this, context));
    }

    /**
     * Takes the value before the key, unlike the other put methods.
     */
    public final void putLong2(long value, String key) {
        if (prefs == null) {
            Context context = getAppContext();
            initPrefs(context);
            if (prefs == null) {
                return;
            }
        }
        prefs.edit().putLong(key, value).apply();
    }

    public final void putDouble(String key, double value) {
        if (prefs == null) {
            Context context = getAppContext();
            initPrefs(context);
            if (prefs == null) {
                return;
            }
        }
        // Stored as a raw bit pattern, so 1.0 becomes 0x3FF0000000000000; readers must convert
        // back with Double.longBitsToDouble.
        prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public final void putString2(String key, String value) {
        if (prefs == null) {
            Context context = getAppContext();
            initPrefs(context);
            if (prefs == null) {
                return;
            }
        }

        // A null value removes the key.
        if (value == null) {
            prefs.edit().remove(key).apply();
            return;
        }
        prefs.edit().putString(key, value).apply();
    }

    public final void putBoolean2(String key, boolean value) {
        if (prefs == null) {
            Context context = getAppContext();
            initPrefs(context);
            if (prefs == null) {
                return;
            }
        }

        prefs.edit().putBoolean(key, value).apply();
    }
}

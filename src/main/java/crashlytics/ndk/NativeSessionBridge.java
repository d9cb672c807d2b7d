/*
 * Forwards session queries to a NativeSessionBridge held in sessionRef, answering with noOpBridge
 * or false while sessionRef is empty. Opening a session is deferred: an OpenSessionTask is
 * registered with the NativeCrashBridge, as a ListenerHolder for this object is at construction.
 */
package crashlytics.ndk;

import android.util.Log;
import comparators.ListenerHolder;
import deferred.NativeCrashBridge;
import helpers.HashCombiner;
import java.util.concurrent.atomic.AtomicReference;
import session.SessionCallback;
import tasks.OpenSessionTask;

public final class NativeSessionBridge {

    public static final NativeSession noOpBridge = new NativeSession();

    public final NativeCrashBridge bridge;
    public final AtomicReference<NativeSessionBridge> sessionRef;


    public NativeSessionBridge(NativeCrashBridge bridge) {
        // Starts empty, so getSession, isReady and hasSession return their fallbacks until a value
        // is set.
        this.sessionRef = new AtomicReference<>(null);
        this.bridge = bridge;
        bridge.register(new ListenerHolder(25, this));
    }


    public final NativeSession getSession(String sessionId) {
        NativeSessionBridge nativeSessionBridge = (NativeSessionBridge) this.sessionRef.get();
        // Read once into a local, so a concurrent change cannot come between the null check and
        // the call.
        return nativeSessionBridge == null ? noOpBridge : nativeSessionBridge.getSession(sessionId);
    }


    public final boolean isReady() {
        NativeSessionBridge nativeSessionBridge = (NativeSessionBridge) this.sessionRef.get();
        return nativeSessionBridge != null && nativeSessionBridge.isReady();
    }


    public final boolean hasSession(String sessionId) {
        NativeSessionBridge nativeSessionBridge = (NativeSessionBridge) this.sessionRef.get();
        return nativeSessionBridge != null && nativeSessionBridge.hasSession(sessionId);
    }


    public final void openSession(String sessionId, long startedAtSeconds, SessionCallback callback) {
        String message = HashCombiner.concat("Deferring native open session: ", sessionId);
        // Level 2 is Log.VERBOSE; the message is built either way but logged only when verbose is
        // enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        OpenSessionTask sessionTask = new OpenSessionTask(sessionId, startedAtSeconds, callback);
        bridge.register(sessionTask);
    }
}

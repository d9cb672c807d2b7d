/*
 * Weakly holds a RealCall together with an extra object captured when the reference is made.
 */
package app.http;

import java.lang.ref.WeakReference;

public final class CallReference extends WeakReference {
    public final Object callStackTrace;

    public CallReference(RealCall realCall, Object obj) {
        super(realCall);
        this.callStackTrace = obj;
    }
}

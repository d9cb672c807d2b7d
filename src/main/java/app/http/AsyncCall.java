/*
 * Runs one queued HTTP call on a worker thread and reports the outcome to a Callback. While it
 * runs, the thread is named after the request URL and the call's timeout is entered. A fetched
 * response goes to onResponse, and a failure before that goes to onFailure. Each exit from the
 * fetch block reports this call to the client's dispatcher as finished.
 */
package app.http;

import app.helpers2.AppUtils;
import httpclient.Callback;
import httpclient.Response;
import platform.PlatformInfo;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncCall implements Runnable {
    public volatile AtomicInteger asyncCalls;
    public final RealCall call;
    public final Callback responseCallback;

    public AsyncCall(RealCall realCall, Callback callback) {
        this.call = realCall;
        this.responseCallback = callback;
        this.asyncCalls = new AtomicInteger(0);
    }

    @Override // java.lang.Runnable
    public final void run() {
        RealCall realCall = this.call;
        String strH = "OkHttp ".concat(realCall.request.url.toSafeString());
        Thread threadCurrentThread = Thread.currentThread();
        String name = threadCurrentThread.getName();
        threadCurrentThread.setName(strH);
        try {
            realCall.timeout.enter();
            // Set once the response callback is about to be invoked.
            boolean z = false;
            try {
                Response responseG = realCall.fetchResponse();
                // Set just before onResponse, so an exception thrown by the callback itself is
                // never passed to onFailure.
                z = true;
                this.responseCallback.onResponse(realCall, responseG);
            } catch (IOException e) {
                try {
                    // z is true only when onResponse itself threw an IOException, so the error is
                    // logged at level 4 instead.
                    if (z) {
                        PlatformInfo platformInfo = PlatformInfo.INSTANCE;
                        platformInfo.getClass();
                        PlatformInfo.log(4, "Callback failure for " + RealCall.describe(realCall), e);
                    } else {
                        this.responseCallback.onFailure(realCall, e);
                    }
                } catch (Throwable th) {
                    // If failure handling throws, the dispatcher is still told this call finished
                    // before the exception escapes.
                    realCall.client.dispatcher.finished(this);
                    throw th;
                }
            } catch (Throwable th) {
                try {
                    // Any other throwable cancels the call. If no response was reached yet, the
                    // caller gets an IOException naming the original throwable.
                    realCall.cancel();
                    if (!z) {
                        IOException iOException = new IOException("canceled due to " + th);
                        AppUtils.addSuppressedSafe(iOException, th);
                        this.responseCallback.onFailure(realCall, iOException);
                    }
                    // The rethrow is caught just below, so finished runs once before the original
                    // error leaves run.
                    throw th;
                } catch (Throwable th2) {
                    realCall.client.dispatcher.finished(this);
                    throw th2;
                }
            }
            realCall.client.dispatcher.finished(this);
        } finally {
            // The worker thread gets its own name back whether the call succeeded or threw.
            threadCurrentThread.setName(name);
        }
    }
}

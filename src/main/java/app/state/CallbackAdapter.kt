/*
 * Adapts one object to many unrelated callback interfaces, keeping whatever it serves in the
 * untyped delegate field and casting it on each call to the type that method needs. The
 * constructor used decides what delegate holds, so only the methods that match that type can run;
 * the others throw ClassCastException on their cast. The calls route Play services statuses into a
 * task source, remove a wearable listener through a binder transaction, finish a billing activity,
 * pass audio errors to a handler, read a cached settings file into JSON, rate image formats, apply
 * window insets to a CoordinatorLayout and publish image loading state.
 */
package app.state

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager

import androidx.activity.result.ActivityResult
import androidx.coordinatorlayout.widget.CoordinatorLayout

import animation.AnimationLookup
import animation.ArcSegment
import animation.FloatAnimation

import app.billing.ProductDetailsResult
import app.work.WorkFactory

import audio.AudioRenderer
import audio.DispatchRunnable

import binder.ProxyBase

import capabilities.Capabilities

import coil.compose.AsyncImagePainter

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.wearable.internal.zzho

import coordinator.ChildLayoutParams
import decoding.DecoderCallback
import deferred.ProductsDeferred
import feed.FeedObserver
import handlers.UpdateHandler
import imaging.ImageTarget
import lifecycle.InsetsListener
import lifecycle.ViewCompat
import lifecycle.WindowInsetsState
import logging.Logs
import mediautil.Logging
import mediautil.Platform
import mime.MimeTypeUtil
import observers.ChangeObserver
import purchases.BillingResponse
import registry.Component
import remote.ClientCall
import remote.StatusCallback
import results.ActivityResultHandler
import streams.StreamUtils
import tasks.TaskSource
import taskstatus.TaskStatusHolder
import tracing.FileStreams
import updates.Update
import wearable.ListenerKey
import wearable.ListenerStub
import wearable.RemoveListenerCallback
import wearable.WearableClient
import wearable.WearableService

import java.io.File
import java.io.FileInputStream

import org.json.JSONObject

class CallbackAdapter : ClientCall, StatusCallback, ActivityResultHandler, UpdateHandler, ChangeObserver,
    InsetsListener, AnimationLookup, DecoderCallback, ImageTarget {

    @JvmField var delegate: Any? = null

    constructor()

    constructor(o: Any?) { delegate = o }

    /** Builds the arc segments for every interval between two neighbouring time points. */
    constructor(win: IntArray, herd: FloatArray, bits: Array<FloatArray?>) {
        // One interval lies between each pair of neighbouring time points, so herd of 4 points
        // gives 3 intervals; bits then needs at least 4 rows and win at least 3 codes.
        val len = herd.size - 1
        val thing = arrayOfNulls<Array<ArcSegment?>>(len)
        // first and same carry over between intervals: code 0 gives mode 3, 1 and 2 give 1 and 2,
        // 3 flips first between 1 and 2 (two 3s in a row give 2 then 1), 4 and 5 give 4 and 5, and
        // any other code keeps the previous mode.
        var first = 1
        var same = 1
        for (kitty in 0 until len) {
            val o = win[kitty]
            if (o != 0) {
                if (o != 1) {
                    if (o != 2) {
                        if (o != 3) {
                            if (o != 4) {
                                if (o == 5) same = 5
                            } else same = 4
                        } else {
                            first = if (first != 1) 1 else 2
                            same = first
                        }
                    } else {
                        first = 2
                        same = first
                    }
                } else {
                    first = 1
                    same = first
                }
            } else same = 3
            val item = bits[kitty]!!
            val second = bits[kitty + 1]!!
            val d: Float = herd[kitty]
            val d2: Float = herd[kitty + 1]
            // Each segment uses one pair of values from the row, so a row of 4 values gives 2
            // segments.
            val arrayVersion = item.size / 2 + item.size % 2
            val segments = arrayOfNulls<ArcSegment>(arrayVersion)
            for (orange in 0 until arrayVersion) {
                val lime = orange * 2
                // A segment joins the value pair at lime and lime + 1 in this row to the pair at
                // the same positions in the next row, over time d to d2.
                segments[orange] = ArcSegment(
                    same,
                    d,
                    d2,
                    item[lime],
                    item[lime + 1],
                    second[lime],
                    second[lime + 5 - 4]
                )
            }
            thing[kitty] = segments
        }
        // delegate ends up holding one segment array per interval.
        delegate = thing
    }

    constructor(size: Int) {
        // Size 24 gives an empty LinkedHashMap, which getComponent reads; any other size wraps
        // WorkFactory(19).
        delegate = if (size != 24) WorkFactory(19) else LinkedHashMap<Any, Any>()
    }

    override fun onResult(result: Any?) {
        val status = result as Status
        val statusCode = status.statusCode
        // Codes 0 and 4001 both complete the task with a null result; any other code fails it with
        // an ApiException carrying the status.
        if (statusCode != 0 && statusCode != 4001) {
            val exception = ApiException(status)
            (delegate as TaskSource).setException(exception)
            return
        }
        (delegate as TaskSource).setResult(null)
    }

    override fun accept(client: Any?, completion: Any?) {
        val wearableClient = client as WearableClient
        val taskSource = completion as TaskSource
        val holder = TaskStatusHolder(taskSource)
        val key = delegate as ListenerKey?
        val registry = wearableClient.listenerRegistry
        // Taking the registry's lock keeps the lookup, the removal and the transaction together,
        // so no other thread can change that key's listener in between.
        synchronized(registry.listeners) {
            // delegate is the key. If it is not registered, nothing is sent and the holder gets
            // status 4002 at once.
            val stub = registry.listeners.remove(key) as ListenerStub?
            if (stub != null) {
                stub.release()
                if (Log.isLoggable("WearableClient", 2)) {
                    Log.v("WearableClient", "service.removeListener: $key")
                }
                val service: ProxyBase = wearableClient.getService() as WearableService
                // The callback gets the listener map, the key and the holder, so the reply to the
                // transaction reaches the task through the holder.
                val callback = RemoveListenerCallback(registry.listeners, key, holder)
                val parcelable: Parcelable = zzho(stub)
                val parcel = service.obtainParcel()
                com.google.android.gms.internal.wearable.o_2.a
                parcel.writeStrongBinder(callback)
                // The 1 marks that a parcelable follows, the usual parcel layout for a nullable
                // argument.
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
                service.transactVoid(17, parcel)
                return
            }
            if (Log.isLoggable("WearableClient", 2)) {
                Log.v("WearableClient", "remove Listener unknown: $key")
            }
            holder.setStatus(Status(4002, null, null, null))
        }
    }

    override fun onUpdate(update: Update?) {
        // Only checks that delegate is a FeedObserver; the update itself is not used.
        delegate as FeedObserver
    }

    fun getComponent(c: Class<*>): Component? {
        // Returns null for a class with no registered component; needs the map from the size-24
        // constructor.
        return (delegate as Map<*, *>)[c] as Component?
    }

    /**
     * The response code goes to the activity's receiver when it has one. The result is logged
     * unless resultCode is RESULT_OK (-1) and the response code is 0, and the activity finishes in
     * every case.
     */
    override fun onActivityResult(result: Any?) {
        val activity = delegate as ProxyBillingActivityV2
        val activityResult = result as ActivityResult
        val intent = activityResult.data
        val responseCode = com.google.android.gms.internal.play_billing.d_2.b(intent, "ProxyBillingActivityV2").b
        val receiver = activity.d
        if (receiver != null) {
            receiver.send(responseCode, intent?.extras)
        }
        val resultCode = activityResult.resultCode
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.d_2.f(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode
            )
        }
        activity.finish()
    }

    fun notifyVisibilityChanged(view: View, id: Int, visible: Boolean) {
        val item = delegate as AutofillManager
        item.notifyViewVisibilityChanged(view, id, visible)
    }

    fun onAudioSinkError(err: Exception) {
        val t = "MediaCodecAudioRenderer"
        Logging.error(t, "Audio sink error", err)
        // The error is posted on the dispatcher's handler; with no handler it is only logged.
        val dispatcher = (delegate as AudioRenderer).eventDispatcher
        val handler = dispatcher.c as Handler?
        if (handler != null) {
            handler.post(DispatchRunnable(dispatcher, err, 5))
        }
    }

    /**
     * Ignores index and returns the same animation for every index.
     */
    override fun get(index: Int): FloatAnimation {
        return delegate as FloatAnimation
    }

    fun onProductDetailsResponse(billingResult: BillingResponse?, products: ArrayList<Any?>?) {
        val deferred: kotlinx.coroutines.c_2 = delegate as ProductsDeferred
        // billingResult must not be null; the deferred completes with the result and products.
        deferred.R(ProductDetailsResult(billingResult!!, products))
    }

    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        // Declared outside try so finally can close it, including when the early return leaves it
        // null.
        var stream: FileInputStream? = null
        try {
            val file = delegate as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            stream = FileStreams.wrap(file, FileInputStream(file))
            // Any failure to open, read or parse is logged and ends in a null return.
            return JSONObject(StreamUtils.readFully(stream))
        } catch (e: Exception) {
            Logs.error("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            StreamUtils.closeOrLog(stream, "Error while closing settings cache file.")
        }
        return null
    }

    /**
     * Returns level 4 for image types decodable on this SDK, 1 for other image types and 0 for
     * anything else; image/heic on SDK 25 falls through to 1 because HEIC needs 26 and AVIF needs
     * 34.
     */
    fun supportsFormat(format: androidx.media3.common.b_2): Int {
        val mimeType = format.n
        if (mimeType != null && MimeTypeUtil.isImage(mimeType)) {
            val sdkInt = Platform.sdkInt
            when (format.n) {
                "image/avif" -> if (sdkInt >= 34) return Capabilities.create(4, 0, 0, 0)
                "image/heic", "image/heif" -> if (sdkInt >= 26) return Capabilities.create(4, 0, 0, 0)
                "image/jpeg", "image/webp", "image/bmp", "image/png" -> return Capabilities.create(4, 0, 0, 0)
            }
            return Capabilities.create(1, 0, 0, 0)
        }
        return Capabilities.create(0, 0, 0, 0)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val impl = insets.impl
        val delegate1 = delegate as CoordinatorLayout
        val previousInsets = delegate1.o
        // Equal insets change nothing; new ones are stored, and a top inset above 0 sets p.
        if (previousInsets != insets) {
            delegate1.o = insets
            delegate1.p = insets.getSystemWindowInsetTop() > 0
            // The view skips drawing only when p is false and it has no background.
            delegate1.setWillNotDraw(!delegate1.p && delegate1.background == null)
            if (!impl.isConsumed()) {
                for (index in 0 until delegate1.childCount) {
                    val child = delegate1.getChildAt(index)
                    ViewCompat.animatorMap
                    // The loop stops early once the insets report consumed.
                    if (child.fitsSystemWindows && (child.layoutParams as ChildLayoutParams).behavior != null && impl.isConsumed()) {
                        break
                    }
                }
            }
            // Layout is requested only when the insets changed.
            delegate1.requestLayout()
        }
        return insets
    }

    /**
     * No action on error.
     */
    override fun onError(drawable: Drawable?) = Unit

    override fun onStart(placeholder: Drawable?) {
        val chopstick = delegate as AsyncImagePainter
        // Publishes a Loading state holding the placeholder converted by j, or null when there is
        // no placeholder.
        chopstick.k(AsyncImagePainter.State.Loading(if (placeholder != null) chopstick.j(placeholder) else null))
    }

    /**
     * No action on success.
     */
    override fun onSuccess(drawable: Drawable?) = Unit
}

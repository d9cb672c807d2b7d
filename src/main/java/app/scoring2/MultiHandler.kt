/*
 * Gathers many unrelated callback, adapter and listener roles into one class: each constructor
 * fixes an integer type code and fills target, and each override casts target to the one object
 * its role needs. Calling a method whose role does not match the current target therefore fails at
 * the cast. Roles include a pie-chart touch highlighter, Play services location and time-task
 * continuations, HTTP call adapting and JSON body parsing, a recursive Sentry JSON value
 * serializer, a ReentrantLock wrapper, menu callbacks, button-driven scoring events and
 * Crashlytics settings handling. Among the overrides, only parseBody, notifyLocation and chainTask
 * branch on type.
 */
package app.scoring2

import android.app.PendingIntent
import android.location.Location
import android.media.AudioAttributes
import android.os.RemoteException
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import apicalls.CallbackBinder
import apicalls.ListenerNotifier
import apicalls.RemoteCall
import appdelegate.DelegateImpl
import audio.AudioConfig
import audio29.AudioAttributesApi29
import audio32.AudioAttributesApi32
import binders.BinderProxy
import callbacks.CallbackAdapter
import calls.BodyConverter
import calls.CallFuture
import calls.HttpCall
import calls.HttpCallImpl
import calls.ResponseAdapter
import cancellation.CancelTarget
import cancellation.CancelTargetProxy
import chartdata.BaseDataSet
import chartdata.PieChartData
import charts.RadialChart
import charsets.CharsetDefaults
import checks.Preconditions
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.github.mikephil.charting.data.Entry
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.time.zzq
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationResult
import com.google.gson.JsonIOException
import com.google.gson.Strictness
import com.google.gson.stream.JsonToken
import com.fenvilin.android.managers.dj.TellaRixManager.BushnellButtonPress
import com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel
import dates.DateFormatter
import highlights.HighlightPoint
import highlights.Highlighter
import httpbody.ResponseContent
import httpbody.SourceReader
import io.sentry.E1_2
import io.sentry.S0_2
import io.sentry.SentryLevel
import io.sentry.d2_2
import io.sentry.o1_2
import io.sentry.p1_2
import io.sentry.w0_2
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.net.InetAddress
import java.net.URI
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.Optional
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicIntegerArray
import java.util.concurrent.locks.ReentrantLock
import jsonio.JsonInput
import jsonwrite.ObjectJsonWriter
import kotlin.NoWhenBranchMatchedException
import locationapi.BaseProxy
import locationapi.LocationClientImpl
import locationapi.LocationServiceProxy
import locationapi.ParcelHelper
import locationapi.ResultHolder
import locationapi.TaskStatusCallback
import logging.Logs
import modules.DefinitionModule
import platform.Platform
import results.Results
import serialization.ReflectionSerializer
import settings.AppSettings
import states.ActiveScoring
import storage.CacheSource
import support.Container
import sync.Lockable
import tasks.CancelListener
import tasks.CompleteListener
import tasks.SuccessContinuation
import tasks.TaskContinuation
import tasks.TaskHandle
import tasks.TaskImpl
import tasks.TaskSource
import taskutil.TaskResults
import timesync.ChainState
import timesync.TaskFailures
import values.FloatMapping

// One class serving many single-method roles; `type` selects the role and `target` holds its state.
open class MultiHandler(val type: Int, var target: Any?) :
    FloatMapping, Lockable, ListenerNotifier, CompleteListener, RemoteCall, SuccessContinuation, ResponseAdapter,
    BodyConverter, Highlighter, TaskContinuation, MenuPresenter.Callback, p1_2, CancelListener {
    /**
     * The Char only selects this overload; target starts null and must be assigned before any
     * method that casts it runs.
     */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Char, type: Int) : this(type, null)

    /**
     * The Byte only selects this overload; the type code then picks a fresh empty holder for
     * target, and every code other than 17 and 22 gets the DefinitionModule that addHint casts to.
     */
    constructor(type: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : this(type, null) {
        when (type) {
            17 -> { Container(null); target = HashMap<Any?, Any?>() }
            22 -> { val set = HashSet<Any?>(); target = set }
            else -> target = DefinitionModule()
        }
    }

    /**
     * Type 25 is the serializer role: serializeValue falls back to this ReflectionSerializer for
     * values none of its branches match.
     */
    constructor(capacity: Int) : this(25, ReflectionSerializer(capacity))

    /**
     * Type 16 parses bodies with the given adapter; the first argument is not kept.
     */
    constructor(@Suppress("UNUSED_PARAMETER") gson: com.google.gson.c_2, adapter: com.google.gson.j) : this(16, adapter)

    /**
     * Builds AudioAttributes for type 29 with usage 1, content type 0 and no flags, then applies
     * version hooks in ascending order, so SDK 33 runs both hooks, SDK 30 only the first and SDK
     * 28 neither.
     */
    constructor(@Suppress("UNUSED_PARAMETER") config: AudioConfig) : this(29, null) {
        val builder = AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1)
        val sdkInt = Platform.sdkInt
        if (sdkInt >= 29) AudioAttributesApi29.configure(builder)
        if (sdkInt >= 32) AudioAttributesApi32.configure(builder)
        // target is assigned only after every builder step, so the stored attributes already carry
        // the version-specific settings.
        target = builder.build()
    }

    constructor(source: CacheSource) : this(6, source) {
        Collections.synchronizedMap(HashMap<Any?, Any?>())
    }

    override fun onNotifyFailed() { @Suppress("UNUSED_VARIABLE") val kind = type }

    override fun getMinOffset(@Suppress("UNUSED_PARAMETER") x: Float, @Suppress("UNUSED_PARAMETER") y: Float) = 0f

    /**
     * Maps a touch to a pie slice: points beyond the radius give null, otherwise the touch angle
     * minus the chart rotation is brought into 0 to 360 and compared with the cumulative end
     * angles in absoluteAngles.
     */
    override fun getHighlightByPoint(x: Float, y: Float): HighlightPoint? { val chart = target as RadialChart
        if (chart.distanceToCenter(x, y) > chart.getRadius()) return null
        var angle = chart.angleForPoint(x, y) / 1f - chart.getRotationAngle()
        // e.g. a raw angle of 30 with rotation 270 gives -240, which one pass lifts to 120.
        while (angle < 0f) angle += 360f
        // Angles of 360 or more wrap around, e.g. 400 becomes 40.
        val index = angle % 360f
        // first slice whose end angle lies past the touched angle
        var i = 0
        while (true) {
            // Running past every end angle means the touch lies beyond the last slice, recorded as
            // -1 and returned as null.
            if (i >= chart.absoluteAngles.size) { i = -1; break }
            // With end angles [90, 200, 360] an angle of 120 stops at index 1.
            if (chart.absoluteAngles[i] > index) break; i++ }
        if (i < 0) return null
        val data = chart.getData().dataSets
        // Takes the data set with the most entries; a slice index at or beyond its entry count has
        // no entry and gives null.
        val maxEntryCount = if (data == null || data.isEmpty()) null
            else data.maxBy { (it as BaseDataSet).entries.size }
        if (i >= (maxEntryCount as BaseDataSet).entries.size) return null
        // The highlight carries the slice index, the entry's b() result and the touch coordinates,
        // with data-set index 0 on the left axis.
        val entry: Entry = (chart.getData() as PieChartData).getDataSet().entryAt(i)
        return HighlightPoint(i, entry.b(), x, y, 0, AxisDependency.LEFT)
    }

    /**
     * Sends the pending intent in target to the location service in a one-way transaction with
     * code 73; the intent is written before the callback binder, and the receiving side reads the
     * parcel in that same order.
     */
    override fun accept(api: Any?, source: Any?) { val awaitTask = source as TaskSource
        val client: com.google.android.gms.common.internal.a_2 = api as LocationClientImpl
        // The binder wraps a TaskStatusCallback around the given task source, so the service's
        // later answer is delivered to that task.
        val wrapAsITaskApiCallback = CallbackBinder(TaskStatusCallback(awaitTask))
        val remoteBinder: BaseProxy = client.r() as LocationServiceProxy
        val pendingIntent = target as PendingIntent; val data = remoteBinder.obtainData()
        ParcelHelper.writeParcelable(data, pendingIntent); data.writeStrongBinder(wrapAsITaskApiCallback)
        remoteBinder.transactOneway(73, data) }

    /**
     * Enqueues the call asynchronously and returns the CallFuture at once; the future is handed to
     * a type-9 CallbackAdapter that serves as the call's callback.
     */
    override fun adapt(cb: HttpCall): Any { val call = cb as HttpCallImpl
        val deferred = CallFuture(call); call.enqueue(CallbackAdapter(9, deferred)); return deferred }

    /**
     * Turns a button press into a scoring event: nothing is sent once the scorecard is complete;
     * during ActiveScoring, ordinals 0 and 1 send scoreEvent(true) and scoreEvent(false) and
     * ordinal 2 sends defaultEvent, while any press outside ActiveScoring sends defaultEvent.
     */
    fun onBushnellButtonPress(action: BushnellButtonPress) {
        val viewModel = target as ScoringViewModel
        val ns = viewModel.events; val scoringDataHandler = viewModel.scoringDataHandler
        if (scoringDataHandler.getScorecard().isComplete()) return; if (viewModel.screenState is ActiveScoring) {
            when (action.ordinal) {
                0 -> ns.send(viewModel.scoreEvent(true))
                1 -> ns.send(viewModel.scoreEvent(false))
                2 -> ns.send(viewModel.defaultEvent())
                else -> throw NoWhenBranchMatchedException()
            }
        } else ns.send(viewModel.defaultEvent()) }

    /**
     * Sends transaction code 2 with flag 1, IBinder.FLAG_ONEWAY, so the call does not wait for a
     * reply; the parcel is recycled even when transact throws, and a RemoteException is swallowed.
     */
    override fun release() { val ias = target as CancelTarget
        try { val proxy: BinderProxy = ias as CancelTargetProxy; val parcel = proxy.obtainData()
            try { proxy.remote.transact(2, parcel, null, 1) } finally { parcel.recycle() } } catch (e: RemoteException) {} }

    /**
     * Type 14 delegates to the converter in target and wraps the result in an Optional, empty when
     * it returns null; every other type decodes JSON with the adapter in target.
     */
    override fun parseBody(body: Any?): Any? = when (type) {
        14 -> { val response = body as ResponseContent
            Optional.ofNullable((target as BodyConverter).parseBody(response)) }
        else -> { val response = body as ResponseContent
            // The reader is built once and stored on the response, so later reads reuse it rather
            // than opening the source again.
            var content = response.reader; if (content == null) {
                // When the response has no content type, CharsetDefaults.DEFAULT is used.
                val streamSource = response.source(); val charset = response.contentType()?.charset(CharsetDefaults.DEFAULT) ?: CharsetDefaults.DEFAULT
                content = SourceReader(streamSource, charset); response.reader = content }
            val json = JsonInput(content); json.strictness = Strictness.LEGACY_STRICT
            try { val result = (target as com.google.gson.j).read(json)
                // Anything left after the first value, such as a second object, makes the parse
                // fail instead of being ignored.
                if (json.peek() != JsonToken.END_DOCUMENT) throw JsonIOException("JSON document was not fully consumed.")
                // The response is closed whether reading succeeds or throws.
                result } finally { response.close() } }
    }

    override fun scale(value: Float): Float = (target as io.sentry.internal.debugmeta.c_2).g(value)

    /**
     * Registers the definition with the DefinitionModule created by the Byte constructor and
     * passes the outcome to Results.handle.
     */
    fun addHint(definition: io.sentry.hints.h_2) {
        val hints = target as DefinitionModule
        Results.handle(hints.register(definition)) }

    /**
     * Type 10 delivers the stored LocationResult to a LocationCallback; any other type delivers
     * the stored Location to a LocationListener, so target must match the listener kind.
     */
    override fun notifyLocation(fix: Any?) {
        if (type == 10) (fix as LocationCallback).onLocationResult(target as LocationResult)
        else (fix as LocationListener).onLocationChanged(target as Location) }

    /**
     * Tries the cases in a fixed order and uses the first that matches, so order settles overlaps:
     * a w0_2 collection serializes itself rather than as a plain list. Strings, characters, UUIDs,
     * URIs, locales and enums become JSON strings, arrays and AtomicIntegerArray are copied into
     * lists, and Date and TimeZone failures are logged at ERROR.
     */
    @Throws(IOException::class)
    fun serializeValue(w: ObjectJsonWriter, logger: io.sentry.P_2, value: Any?) {
        val j = w.writer as io.sentry.vendor.gson.stream.b_2
        if (value == null) { j.o() }
        else if (value is Char) { w.stringValue(value.toString()) }
        else if (value is String) { w.stringValue(value) }
        else if (value is Boolean) { w.booleanValue(value) }
        else if (value is Number) { w.numberValue(value) }
        else if (value is Date) { try { w.stringValue(DateFormatter.format(value)) } catch (e: Exception) { logger.t(SentryLevel.ERROR, "Error when serializing Date", e); j.o() } }
        else if (value is TimeZone) { try { w.stringValue(value.getID()) } catch (e: Exception) { logger.t(SentryLevel.ERROR, "Error when serializing TimeZone", e); j.o() } }
        else if (value is w0_2) { value.serialize(w, logger) }
        else if (value is Collection<*>) { serializeCollection(w, logger, value) }
        else if (value.javaClass.isArray) { serializeCollection(w, logger, Arrays.asList(*(value as Array<Any?>))) }
        else if (value is Map<*, *>) { serializeMap(w, logger, value) }
        else if (value is Locale) { w.stringValue(value.toString()) }
        else if (value is AtomicIntegerArray) { val length = value.length(); val list = ArrayList<Any>(length); for (i in 0 until length) { list.add(value.get(i)) }; serializeCollection(w, logger, list) }
        else if (value is AtomicBoolean) { w.booleanValue(value.get()) }
        else if (value is URI) { w.stringValue(value.toString()) }
        else if (value is InetAddress) { w.stringValue(value.toString()) }
        else if (value is UUID) { w.stringValue(value.toString()) }
        else if (value is Currency) { w.stringValue(value.toString()) }
        else if (value is Calendar) { serializeMap(w, logger, io.sentry.util.b_2.a(value)) }
        else if (value.javaClass.isEnum) { w.stringValue(value.toString()) }
        else { try { serializeValue(w, logger, (target as ReflectionSerializer).toSerializable(logger, value)) }
            catch (e: Exception) { logger.t(SentryLevel.ERROR, "Failed serializing unknown object.", e); w.stringValue("[OBJECT]") } }
    }

    /**
     * Opens a JSON array directly on the underlying writer rather than through ObjectJsonWriter,
     * then writes each element and closes it.
     */
    @Throws(IOException::class)
    fun serializeCollection(w: ObjectJsonWriter, logger: io.sentry.P_2, list: Collection<*>) {
        val j = w.writer as io.sentry.vendor.gson.stream.b_2
        j.A(); j.b()
        // grow the scope stack when full, then push the array scope and write '['
        val depth = j.d; val stack = j.c
        // e.g. a depth of 32 with a 32-slot stack grows the stack to 64 slots before the push.
        if (depth == stack.size) j.c = Arrays.copyOf(stack, depth * 2)
        j.c[j.d++] = 1
        j.b.write(91)
        // Each element recurses through serializeValue, so nested collections and maps nest inside
        // this array.
        for (element in list) serializeValue(w, logger, element); j.g(']', 1, 2) }

    /**
     * Only String keys are written; other entries are silently dropped, so a map keyed by Integer
     * comes out as {}.
     */
    @Throws(IOException::class)
    fun serializeMap(w: ObjectJsonWriter, logger: io.sentry.P_2, map: Map<*, *>) { w.beginObject(); for ((k, v) in map) if (k is String) { w.name(k); serializeValue(w, logger, v) }; w.endObject() }

    /**
     * Backs Lockable with the ReentrantLock in target; each lock() needs a matching unlock() from
     * the same thread.
     */
    override fun lock() { (target as ReentrantLock).lock() }

    /**
     * Requires scopes and options, then reads the outbox path from target; a missing path or one
     * rejected by p1_2.A logs an error and returns null, otherwise an o1_2 watching that path is
     * built with an S0_2 made from the options' reader, serializer, logger, flush timeout and
     * queue size.
     */
    override fun o(scopes: io.sentry.X_2, options: d2_2): o1_2? {
        Preconditions.requireNonNull(scopes, "Scopes are required"); Preconditions.requireNonNull(options, "SentryOptions is required")
        val outboxPath = (target as io.sentry.android.core.m_2).b.getOutboxPath()
        if (outboxPath == null || !p1_2.A(options.getLogger(), outboxPath)) { options.getLogger().W(SentryLevel.ERROR, "No outbox dir path is defined in options."); return null }
        return o1_2(options.getLogger(), outboxPath, S0_2(scopes, options.getEnvelopeReader(), options.getSerializer(), options.getLogger(), options.getFlushTimeoutMillis(), options.getMaxQueueSize()), File(outboxPath)) }

    /**
     * Type 19 follows a task whose result is a zzq: on success it passes a non-null result to the
     * chain state's supplier and continues with the same state; on failure, or when the supplier
     * is missing, the chain state is released before the task fails.
     */
    override fun chainTask(awaitTask: TaskHandle): Any = when (type) {
        19 -> { val chainState = target as ChainState
            if (awaitTask.isSuccessful()) {
                val supplier = chainState.timeSignalSupplier
                if (supplier == null) { chainState.release()
                    TaskResults.failed(IllegalStateException("taskChainState.timeSignalSupplier unexpectedly null")) }
                else { val signal = awaitTask.getResult() as zzq?; if (signal != null) supplier.update(signal); TaskResults.succeeded(chainState) } }
            else { chainState.release(); TaskFailures.propagate(awaitTask) } }
        else -> { val timeClient = target as com.google.android.gms.internal.time.a_2
            if (awaitTask.isSuccessful()) { val chainState = awaitTask.getResult() as ChainState
                // Checking m and refreshing the supplier inside one block synchronized on k keeps
                // them from interleaving with other code holding that lock; when m is true the
                // chain fails with "dispose() called".
                synchronized(timeClient.k) {
                    if (timeClient.m) { chainState.release(); TaskResults.failed(IllegalStateException("dispose() called")) }
                    else { val supplier = chainState.timeSignalSupplier
                        if (supplier == null) { chainState.release(); TaskResults.failed(IllegalStateException("taskChainState.timeSignalSupplier unexpectedly null")) }
                        else { supplier.refresh(); TaskResults.succeeded(chainState) } } } }
            else TaskFailures.propagate(awaitTask) }
    }

    override fun onCloseMenu(menu: MenuBuilder, @Suppress("UNUSED_PARAMETER") allMenusAreClosing: Boolean) { (target as DelegateImpl).closeMenu(menu) }

    /**
     * Passes submenu openings to the window callback with id 108 and returns true even when no
     * callback is set.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean { val callback = (target as DelegateImpl).window.getCallback(); callback?.onMenuOpened(108, menu); return true }

    override fun responseType(): Type = target as Type

    /**
     * A null settings object only logs a warning, so startup carries on; both paths return a
     * succeeded task holding null.
     */
    override fun onSettingsLoaded(settings: Any?): TaskHandle { settings as AppSettings?
        val crashHandler = target as E1_2
        if (settings == null) { Logs.warn("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null); return TaskResults.succeeded(null) }
        val controller = crashHandler.d as com.google.firebase.crashlytics.internal.common.a_2
        com.google.firebase.crashlytics.internal.common.a_2.a(controller)
        controller.m.u(controller.e.a, null)
        controller.q.d(null)
        return TaskResults.succeeded(null) }

    /**
     * Success maps to Status.f and cancellation to Status.j, checked before the exception, so a
     * canceled task never reaches the last branch; an ApiException supplies its own b status, and
     * any other failure gives Status.h.
     */
    override fun handleStatus(awaitTask: TaskHandle) { val resultHolder = target as ResultHolder
        if (awaitTask.isSuccessful()) { resultHolder.succeed(Status.f) }
        else if ((awaitTask as TaskImpl).canceled) { resultHolder.fail(Status.j) }
        else { val exception = awaitTask.getException(); if (exception is ApiException) { resultHolder.fail(exception.b) } else { resultHolder.fail(Status.h) } } }

    override fun unlock() { (target as ReentrantLock).unlock() }

    private fun noOpFirst() {}
    private fun noOpSecond() {}
}

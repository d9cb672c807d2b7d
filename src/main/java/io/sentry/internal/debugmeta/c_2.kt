/*
 * A multi-purpose holder whose integer kind b decides what the fields c and d contain. Each
 * constructor fixes a kind and fills c and d. Each method then casts c and d to the types it
 * needs, so a method called on an instance built for a different kind fails with a
 * ClassCastException. The roles include: reading debug-meta property files, holding a
 * cross-process file lock, keeping per-holder flag records, computing snap offsets for a lazy
 * list, deriving image request options, resuming a continuation from HTTP callbacks, issuing
 * location requests, and delegating action-mode callbacks.
 */
package io.sentry.internal.debugmeta

import B3.A0_2
import B3.d0_2
import C4.e_2
import F1.n_2
import I6.p_2
import J1.B0_2
import J1.M_2
import J1.W_2
import J1.w_2
import K6.g_2
import Oh.A_2
import Qk.U
import Qk.m0_2
import X.h_2
import Xd.v_2
import al.i_2
import al.j
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.compose.ui.node.TreeSet
import androidx.viewpager.widget.ViewPager
import b7.H_2
import b7.L_2
import b7.O_2
import b7.s_2
import bm.f_2
import bm.l_2
import coil.request.CachePolicy
import coil.request.NullRequestDataException
import coil.size.Scale
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationRequest
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import i.E_2
import io.ktor.client.engine.okhttp.StreamAdapterIOException
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.sentry.P_2
import io.sentry.SentryLevel
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.SoftReference
import java.lang.reflect.Type
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URI
import java.net.URL
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Enumeration
import java.util.Properties
import java.util.concurrent.Executor
import okio.ByteString
import rk.k_2
import t.N_2
import t.o_2

/**
 * Holder of two values whose roles depend on the kind stored in [b].
 */
public class c_2 public constructor(
    @JvmField public val b: Int,
    @JvmField public var c: Any?,
    @JvmField public var d: Any?,
) : a_2,
    A.d_2,
    M3.d_2,
    m7.d_2,
    K9.c_2,
    j,
    m0_2,
    w_2,
    p_2,
    f_2,
    n.a_2 {
    // Same as the primary constructor, with the two values given in reverse order.
    public constructor(
        kind: Int,
        second: Any?,
        first: Any?,
        reversed: Boolean,
    ) : this(kind, first, second)

    /**
     * Kind 12. c starts as an empty list of "name=value" strings that k appends to. d is the
     * target whose simple class name toString prints first.
     */
    public constructor(target: Any?) : this(12, ArrayList<String>(), target) {
        g_2.f(target)
    }

    /**
     * Kind 21 keeps the document in c and leaves d null.
     */
    public constructor(document: com.caverock.androidsvg.j) : this(21, document, null)

    /**
     * Kind 29. The headers go to d, and c starts null until the body below replaces it with the
     * parsed URL.
     */
    public constructor(
        url: String?,
        headers: HashMap<*, *>?,
    ) : this(29, null, headers) {
        h_2.C(url, "url is required")
        // URI.create rejects bad syntax with IllegalArgumentException. A MalformedURLException
        // from toURL is rewrapped into the same exception type, so callers handle a single type.
        try {
            c = URI.create(url).toURL()
        } catch (e: MalformedURLException) {
            throw IllegalArgumentException("Failed to compose the Sentry's server URL.", e)
        }
    }

    /**
     * Kind 0, used by h. c is the logger, and d must be the ClassLoader that h searches for
     * resources.
     */
    public constructor(logger: P_2) : this(0, logger, v_2.J(c_2::class.java.classLoader))

    /**
     * Kind 16, used by onFailure and onResponse. c is the request data and d is the continuation
     * they resume.
     */
    public constructor(
        requestData: Vh.d_2,
        continuation: k_2?,
    ) : this(16, requestData, continuation)

    /**
     * Builds an instance whose initial contents depend on kind. Any kind other than 13, 14 or 18
     * gets the record map and list used by m, v, x and y.
     */
    public constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            13 -> {}
            14 -> {
                c = A.c_2(22)
                d = A.c_2(22)
            }
            // Kind 18 wires d to write into c. Everything written through the DataOutputStream
            // accumulates in the byte buffer, which starts at 512 bytes and grows as needed.
            18 -> {
                val stream = ByteArrayOutputStream(512)
                c = stream
                d = DataOutputStream(stream)
            }
            else -> {
                c = N_2(0)
                d = o_2(null)
            }
        }
    }

    /**
     * Kind 17, used by m0. c computes values and d is the cache they are stored in.
     */
    public constructor(compute: Si.k_2) : this(17, compute, Qk.q())

    /**
     * Kind 2 keeps only the loader and primary map; secondary is accepted but not stored.
     */
    public constructor(
        loader: kotlin.reflect.jvm.internal.impl.load.kotlin.a_2,
        primary: HashMap<*, *>?,
        secondary: HashMap<*, *>?,
    ) : this(2, loader, primary)

    /**
     * Kind 20, used by l. c is a scratch Rect that every call overwrites, and d is the pager whose
     * children are measured.
     */
    public constructor(viewPager: ViewPager) : this(20, Rect(), viewPager)

    /**
     * Joins name.b() with the suffix before turning it into a key. For example, "foo" with suffix
     * "Bar" gives key input "fooBar". The result is tied to this instance.
     */
    public fun A(
        name: Hj.f_2,
        suffix: String,
    ): com.google.firebase.messaging.w_2 {
        val baseName = name.b()
        val fullName = baseName + suffix
        val key = Aj.p_2(fullName)
        return com.google.firebase.messaging.w_2(this, key)
    }

    public override fun a(
        mode: n.b_2,
        menu: Menu,
    ): Boolean = (this.c as n.a_2).a(mode, menu)

    /**
     * With addToBoth set, the node goes into both sets. Otherwise it goes only into the second
     * set, and only when the first set's backing TreeSet lacks it, so this call never adds a node
     * held by the first set to the second.
     */
    public fun j(
        node: androidx.compose.ui.node.h_2,
        addToBoth: Boolean,
    ) {
        val secondSet = this.d as A.c_2
        val firstSet = this.c as A.c_2
        if (addToBoth) {
            firstSet.d(node)
            secondSet.d(node)
        } else if (!(firstSet.c_3 as TreeSet<Any?>).contains(node)) {
            secondSet.d(node)
        }
    }

    /**
     * Dispatches on kind. Note that the field order differs: kinds 23 and 24 put different types
     * in c and d, and the default branch holds a GeofencingRequest in c with the PendingIntent in
     * d. taskSource is passed on so the client can complete it.
     */
    public override fun accept(
        client: Any?,
        completionSource: Any?,
    ) {
        val taskSource = completionSource as m7.j
        when (this.b) {
            23 -> {
                // Kind 23 has the client write the request, the PendingIntent and a binder
                // wrapping the callback into a parcel, in that order, then send the parcel with
                // transaction code 72. The read side depends on this order.
                val service: com.google.android.gms.common.internal.a_2 = client as L_2
                val callback = b7.f_2(taskSource)
                val request = this.c as ActivityTransitionRequest
                val pendingIntent = this.d as PendingIntent
                g_2.g(pendingIntent, "PendingIntent must be specified.")
                val binder = I6.q(callback)
                val proxy: b7.a_2 = service.r() as O_2
                val parcel = proxy.zza()
                s_2.b(parcel, request)
                s_2.b(parcel, pendingIntent)
                parcel.writeStrongBinder(binder)
                proxy.zzc(72, parcel)
            }
            24 ->
                (client as H_2).L(
                    this.c as PendingIntent,
                    this.d as LocationRequest,
                    taskSource,
                )
            else ->
                (client as H_2).F(
                    this.c as GeofencingRequest,
                    this.d as PendingIntent,
                    taskSource,
                )
        }
    }

    /**
     * With no executor in d, the call is returned unchanged. Otherwise the call is wrapped in l_2
     * together with the executor.
     */
    public override fun adapt(call: bm.d_2): Any {
        val executor: Executor? = this.d as Executor?
        return executor?.let {
            l_2(it, call)
        } ?: call
    }

    /**
     * Calls M_2.c on the delegate's B before handing the prepare step to the wrapped callback in
     * c.
     */
    public override fun b(
        mode: n.b_2,
        menu: Menu,
    ): Boolean {
        val parent = (this.d as E_2).B
        M_2.c(parent)
        return (this.c as n.a_2).b(mode, menu)
    }

    /**
     * Chains factories: the wrapped factory in d is asked for its result with the same
     * configuration. That result is combined with the context, the name held in c, and a flag from
     * configuration.e.
     */
    public override fun c(configuration: C7.a_2): M3.e_2 =
        G3.c_2(
            configuration.c as Context,
            this.c as String,
            (configuration.e as M3.c_2).c_3,
            (this.d as M3.d_2).c(configuration),
        )

    public override fun d(
        mode: n.b_2,
        item: MenuItem,
    ): Boolean = (this.c as n.a_2).d(mode, item)

    /**
     * The wrapped callback finishes first. Then the delegate's pending y callback is removed when
     * x is set. Any running animator in z is stopped before a new one on w is started toward 0 and
     * stored, so only one animator is tracked at a time. Finally the listener is notified and the
     * mode reference v is cleared.
     */
    public override fun e(mode: n.b_2) {
        (this.c as n.a_2).e(mode)
        val delegate = this.d as E_2
        if (delegate.x != null) {
            delegate.m.decorView.removeCallbacks(delegate.y)
        }
        if (delegate.w != null) {
            val previous = delegate.z
            previous?.b()
            val animator = W_2.a(delegate.w)
            animator.a(0.0f)
            delegate.z = animator
            animator.d(i.w_2(2, this))
        }
        (delegate.o as i.o_2).onSupportActionModeFinished(delegate.v)
        delegate.v = null
        M_2.c(delegate.B)
        delegate.I()
    }

    /**
     * Shrinks the fling by the average visible item size while keeping its sign. For example,
     * velocity -900 with item sizes 100, 200 and 300 gives an average of 200 (integer division), a
     * remainder of 700, and a result of -700. A velocity smaller than the average gives 0. With no
     * visible items the average stays 0 and the velocity is returned unchanged.
     */
    public override fun f(
        lowerBound: Float,
        velocity: Float,
    ): Float {
        val absVelocity = kotlin.math.abs(velocity)
        val layoutInfo = (this.c as androidx.compose.foundation.lazy.f_2).h()
        var averageItemSize = 0
        if (!layoutInfo.k.isEmpty()) {
            val items = layoutInfo.k
            val size = items.size
            for (item in items) {
                averageItemSize += (item as F.g_2).p
            }
            averageItemSize /= size
        }
        val remaining = absVelocity - averageItemSize
        val clamped = if (remaining < 0.0f) 0.0f else remaining
        return Math.signum(velocity) * clamped
    }

    /**
     * Measures each item's offset against the snap position. lowerBound becomes the closest
     * distance at or before it and upperBound the closest at or after it. For example, distances
     * -30, 50 and 120 give bounds -30 and 50.
     */
    public override fun g(velocity: Float): Float {
        val state = this.c as androidx.compose.foundation.lazy.f_2
        val items = state.h().k
        val snapPosition = this.d as A.f_2
        val size = items.size
        var direction = 0
        var lowerBound = Float.NEGATIVE_INFINITY
        var upperBound = Float.POSITIVE_INFINITY
        // Closest item distances before and after the snap position, skipping pinned items.
        for (index in 0 until size) {
            val item = items[index] as F.g_2
            val pinnedItem = item as? H.p_2
            if (pinnedItem == null || !pinnedItem.e()) {
                val viewportSize = E0.c_2.I(state.h())
                val beforePadding = -state.h().l
                val afterPadding = state.h().p
                val itemSize = item.p
                val itemOffset = item.o
                state.h().n
                val distance = itemOffset.toFloat() - snapPosition.a(viewportSize, itemSize, beforePadding, afterPadding)
                if (distance <= 0.0f && distance > lowerBound) {
                    lowerBound = distance
                }
                if (distance >= 0.0f && distance < upperBound) {
                    upperBound = distance
                }
            }
        }
        // When the speed reaches the density-scaled threshold, the fling picks a side: positive
        // velocity takes upperBound (direction 1) and negative takes lowerBound (direction 2).
        // Below the threshold, direction 0 picks the nearer bound, and a tie goes to upperBound.
        val density = ((state.e as androidx.compose.runtime.v_2).value as F.f_2).i
        if (!(kotlin.math.abs(velocity) < density.V(androidx.compose.foundation.gestures.snapping.b_2.a))) {
            direction = if (velocity > 0.0f) 1 else 2
        }
        val offset =
            when (direction) {
                0 -> if (kotlin.math.abs(upperBound) <= kotlin.math.abs(lowerBound)) upperBound else lowerBound
                1 -> upperBound
                2 -> lowerBound
                else -> 0.0f
            }
        // A bound still infinite means no item was on the chosen side, so the result is no
        // movement rather than an infinite offset.
        if (offset == Float.POSITIVE_INFINITY || offset == Float.NEGATIVE_INFINITY) {
            return 0.0f
        }
        return offset
    }

    /**
     * Returns without resuming when the continuation's state read through k_2.h is an rk.l_2.
     * IOExceptions other than the two handled types reach the continuation unchanged.
     */
    public override fun onFailure(
        call: i_2,
        e: IOException,
    ) {
        var failure: Throwable = e
        val continuation = this.d as k_2
        if (k_2.h.get(continuation) is rk.l_2) {
            return
        }
        val requestData = this.c as Vh.d_2
        // A stream adapter exception is unwrapped to its cause, when it has one, so callers see
        // the underlying error.
        if (e is StreamAdapterIOException) {
            val cause = e.cause
            if (cause != null) {
                failure = cause
            }
        } else if (e is SocketTimeoutException) {
            val message = e.message
            // Only a timeout whose message mentions "connect", in any case, becomes a
            // ConnectTimeoutException. For example: "Connect timeout has expired [url=…,
            // connect_timeout=10000 ms]". The timeout reads "unknown" when no timeout config is
            // present. Other socket timeouts are mapped by k_2.a.
            if (message != null && message.contains("connect", ignoreCase = true)) {
                val builder =
                    StringBuilder("Connect timeout has expired [url=")
                        .append(requestData.a)
                        .append(", connect_timeout=")
                val timeoutConfig = requestData.a() as A_2?
                val connectTimeout: Any = timeoutConfig?.b ?: "unknown"
                failure = ConnectTimeoutException(builder.append(connectTimeout).append(" ms]").toString(), e)
            } else {
                failure = io.ktor.client.plugins.k_2.a(requestData, e)
            }
        }
        continuation.resumeWith(
            Result.failure(failure),
        )
    }

    public override fun onResponse(
        call: i_2,
        response: al.H_2,
    ) {
        // The continuation is resumed only while the call's q flag is false. Otherwise the
        // response is dropped.
        if (!(call as el.i_2).q) {
            val continuation = this.d as k_2
            continuation.resumeWith(
                Result.success(response),
            )
        }
    }

    /**
     * True when either of the two sets has at least one node.
     */
    public fun p(): Boolean =
        !((this.d as A.c_2).c_3 as TreeSet<*>).isEmpty() ||
            !((this.c as A.c_2).c_3 as TreeSet<*>).isEmpty()

    /**
     * Both c and d must be set before the call, or an UninitializedPropertyAccessException names
     * the missing one. A null model returns only after those checks.
     */
    public override fun r(
        model: M9.o_2?,
        layer: com.patrykandpatrick.vico.core.cartesian.layer.a_2,
    ) {
        val context =
            this.c as K9.h_2?
                ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
        val dimensions =
            this.d as K9.j?
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property horizontalDimensions has not been initialized",
                )
        if (model == null) {
            return
        }
        val formatter = layer.b
        val extraStore = model.h
        val labelHeight =
            (0 until model.b.size).maxOf { index ->
                formatter.a(index, extraStore)
                0.0f
            }
        val scaledHeight = context.b(labelHeight)
        // The spacing is the scaled layer gap plus the scaled label height. Half the label height
        // is added to the last two scaled paddings passed to dimensions.
        val spacing = context.b(layer.c) + scaledHeight
        val startPadding = context.b(context.l().a)
        val endPadding = context.b(context.l().b)
        val halfHeight = scaledHeight / 2
        dimensions.a(
            spacing,
            startPadding,
            endPadding,
            context.b(context.l().c) + halfHeight,
            context.b(context.l().d) + halfHeight,
        )
    }

    public override fun responseType(): Type = this.c as Type

    /**
     * Result code 0 posts F1.a_2 with the typeface, and any other code posts F1.b_2 carrying that
     * code. Both go through the executor in d rather than calling the callback on this thread.
     */
    public fun s(result: F1.h_2) {
        val executor = this.d as n_2
        val callback = this.c as Y8.c_2
        val resultCode = result.b
        if (resultCode == 0) {
            val typeface = result.a
            executor.execute(
                F1.a_2(
                    0,
                    callback,
                    typeface,
                ),
            )
        } else {
            executor.execute(F1.b_2(resultCode, 0, callback))
        }
    }

    public fun t(
        request: C4.j,
        size: D4.g_2,
    ): C4.m_2 {
        val transformations = request.i
        var config = request.g
        // Falls back to ARGB_8888 in two cases. One is when transformations exist and Fi.n_2.H
        // rejects the config against H4.g_2.a. The other is a HARDWARE config that o refuses for
        // this request.
        if (!transformations.isEmpty() && !Fi.n_2.H(config, H4.g_2.a) ||
            config == Bitmap.Config.HARDWARE && !o(request, config)
        ) {
            config = Bitmap.Config.ARGB_8888
        }
        val undefined = D4.b_2.a
        // The request's own scale is kept only when both size dimensions differ from the undefined
        // marker. Otherwise FIT is used.
        val scale =
            if (!size.a.equals(undefined) &&
                !size.b.equals(
                    undefined,
                )
            ) {
                request.z
            } else {
                Scale.FIT
            }
        // The seventh argument is true only when request.o is set, there are no transformations,
        // and the config is not ALPHA_8.
        return C4.m_2(
            request.a,
            config,
            null,
            size,
            scale,
            H4.e_2.a(request),
            request.o && request.i.isEmpty() && config != Bitmap.Config.ALPHA_8,
            request.p,
            request.f,
            request.k,
            request.l,
            request.A,
            request.q,
            request.r,
            request.s,
        )
    }

    /**
     * Double-checked lookup of a softly referenced value. The first read takes no lock. A miss
     * locks the entry and reads again, so two threads racing on one key compute only once. Because
     * the collector may clear soft references, a later call can find null and compute again.
     */
    public override fun m0(key: Zi.d_2): Mk.a_2 {
        val entry =
            (this.d as Qk.q)
                .get(
                    a.a_2.B(key),
                ) as U
        var cached: Any? = entry.a.get()
        if (cached == null) {
            synchronized(entry) {
                cached = entry.a.get()
                if (cached == null) {
                    val created = Qk.k_2((this.c as Si.k_2).invoke(key) as Mk.a_2)
                    entry.a = SoftReference(created)
                    cached = created
                }
            }
        }
        return (cached as Qk.k_2).a
    }

    /**
     * Reads every "sentry-debug-meta.properties" resource visible to the class loader in d, in
     * enumeration order. A RuntimeException while parsing one resource is logged and the loop
     * moves on. An IOException while opening or reading one is not caught inside the loop, so it
     * reaches the outer handler and ends the loop, keeping the files already loaded. Returns null,
     * not an empty list, when nothing loaded.
     */
    public override fun h(): List<Properties>? {
        val logger = this.c as P_2
        val list = ArrayList<Properties>()
        try {
            val resources: Enumeration<URL> = (this.d as ClassLoader).getResources("sentry-debug-meta.properties")
            while (resources.hasMoreElements()) {
                val url = resources.nextElement()
                try {
                    FirebasePerfUrlConnection
                        .openStream(
                            url,
                        ).use { inputStream ->
                            val properties = Properties()
                            properties.load(inputStream)
                            list.add(properties)
                            logger.W(
                                SentryLevel.INFO,
                                "Debug Meta Data Properties loaded from %s",
                                url,
                            )
                        }
                } catch (e: RuntimeException) {
                    logger.o(
                        SentryLevel.ERROR,
                        e,
                        "%s file is malformed.",
                        url,
                    )
                }
            }
        } catch (e: IOException) {
            logger.o(SentryLevel.ERROR, e, "Failed to load %s", "sentry-debug-meta.properties")
        }
        if (list.isEmpty()) {
            logger.W(
                SentryLevel.INFO,
                "No %s file was found.",
                "sentry-debug-meta.properties",
            )
            return null
        }
        return list
    }

    /**
     * Records one entry for toString. For example, k("size", 3) adds "size=3", and a null name or
     * value prints as "null".
     */
    public fun k(
        name: String?,
        value: Any?,
    ) {
        (this.c as ArrayList<String>).add("$name=$value")
    }

    /**
     * Kind 10 removes the source in c from the map inside d. Other kinds remove the source in d
     * from the owner's e collection while holding owner.f, the lock that guards it.
     */
    public override fun u(task: m7.i_2) {
        when (this.b) {
            10 -> ((this.d as l4.c_2).d as MutableMap<Any?, Any?>).remove(this.c as m7.j)
            else -> {
                val owner = this.c as M7.p_2
                val source = this.d as m7.j
                synchronized(owner.f) {
                    owner.e.remove(source)
                }
            }
        }
    }

    /**
     * Applies the insets to the view first. When applied.a.o() is true, the result is returned as
     * is.
     */
    public override fun l(
        view: View,
        insets: B0_2,
    ): B0_2 {
        val pager = this.d as ViewPager
        val applied = W_2.g(view, insets)
        if (applied.a.o()) {
            return applied
        }
        // Each side starts from the parent's value and is lowered to the smallest value any child
        // reports. For example, parent left 24 with children reporting 24 and 0 gives left 0. The
        // returned insets carry those minima.
        val bounds = this.c as Rect
        bounds.left = applied.b()
        bounds.top = applied.d()
        bounds.right = applied.c()
        bounds.bottom = applied.a()
        val childCount = pager.childCount
        var index = 0
        while (index < childCount) {
            val childInsets = W_2.b(pager.getChildAt(index), applied)
            bounds.left = Math.min(childInsets.b(), bounds.left)
            bounds.top = Math.min(childInsets.d(), bounds.top)
            bounds.right = Math.min(childInsets.c(), bounds.right)
            bounds.bottom = Math.min(childInsets.a(), bounds.bottom)
            index++
        }
        return applied.f(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /**
     * Creates the holder's record on first use, stores info in slot c and sets bit 8. v with flag
     * 8 later reads that slot back.
     */
    public fun m(
        holder: androidx.recyclerview.widget.j,
        info: d0_2?,
    ) {
        val records = this.c as N_2
        var record = records.get(holder) as A0_2?
        if (record == null) {
            record = A0_2.a()
            records.put(holder, record)
        }
        record.c = info
        record.a = record.a or 8
    }

    /**
     * Releases the lock before closing its channel. An IOException from either step is logged and
     * swallowed, so callers never see it.
     */
    public fun w() {
        try {
            (this.d as FileLock).release()
            (this.c as FileChannel).close()
        } catch (e: IOException) {
            X0.f_2.z("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Scans from the last index down for the holder. Only the first match is replaced with the
     * t.p_2.a marker and b is set to true; a slot already holding the marker is left alone.
     */
    public fun y(holder: androidx.recyclerview.widget.j) {
        val changedHolders = this.d as o_2
        var index = changedHolders.l() - 1
        while (index >= 0) {
            if (holder !== changedHolders.m(index)) {
                index--
                continue
            }
            val values = changedHolders.d
            val current = values[index]
            val deleted = t.p_2.a
            if (current !== deleted) {
                values[index] = deleted
                changedHolders.b = true
            }
            break
        }
        // The holder's record is removed and its flags and both info slots are cleared before it
        // is passed to A0_2.d.c.
        val removed = (this.c as N_2).remove(holder) as A0_2?
        if (removed != null) {
            removed.a = 0
            removed.b = null
            removed.c = null
            A0_2.d.c(removed)
        }
    }

    /**
     * Reads and consumes one info slot: flag 4 returns b and flag 8 returns c. For example, with
     * flags 12, v(holder, 4) leaves 8, returns b and keeps the record; then v(holder, 8) leaves 0
     * and removes it. Returns null without change when the bit is not set.
     */
    public fun v(
        holder: androidx.recyclerview.widget.j,
        flag: Int,
    ): d0_2? {
        val records = this.c as N_2
        val index = records.d(holder)
        if (index >= 0) {
            val record =
                records
                    .i(
                        index,
                    ) as A0_2?
            if (record != null) {
                val flags = record.a

                if ((flags and flag) != 0) {
                    val remaining = flags and flag.inv()
                    record.a = remaining
                    val info =
                        if (flag == 4) {
                            record.b
                        } else if (flag == 8) {
                            record.c
                        } else {
                            // Any other flag that overlaps the record's bits throws here, after
                            // those bits have already been cleared.
                            throw IllegalArgumentException("Must provide flag PRE or POST")
                        }
                    // When neither bit 4 nor bit 8 remains, the record is removed and reset even
                    // if other bits such as 1 are still set.
                    if ((remaining and 12) == 0) {
                        records.g(index)
                        record.a = 0
                        record.b = null
                        record.c = null
                        A0_2.d.c(record)
                    }
                    return info
                }
            }
        }
        return null
    }

    public fun x(holder: androidx.recyclerview.widget.j) {
        val record = (this.c as N_2).get(holder) as A0_2?
        if (record == null) {
            return
        }
        // Clears only bit 1. The record stays in the map with its other bits and info slots
        // intact.
        record.a = record.a and 1.inv()
    }

    public fun z(options: C4.m_2): C4.m_2 {
        var result = options
        val config = options.b
        var networkCachePolicy = options.o
        var changed = false
        // When the network policy's b flag is set, the monitor is refreshed and read under its own
        // lock. Offline turns network caching to DISABLED. The same options instance is returned
        // when nothing changed.
        if (networkCachePolicy.b) {
            val monitor = this.d as H4.k_2
            val online =
                synchronized(monitor) {
                    monitor.a()
                    monitor.f
                }
            if (!online) {
                networkCachePolicy = CachePolicy.DISABLED
                changed = true
            }
        }
        if (changed) {
            result =
                C4.m_2(
                    options.a,
                    config,
                    options.c,
                    options.d,
                    options.e,
                    options.f,
                    options.g,
                    options.h,
                    options.i,
                    options.j,
                    options.k,
                    options.l,
                    options.m,
                    options.n,
                    networkCachePolicy,
                )
        }
        return result
    }

    public override fun toString(): String =
        when (this.b) {
            // Kind 12 prints, for example, "Target{a=1, b=2}", with entries in insertion order. A
            // null target throws from d!!.
            12 -> {
                StringBuilder(100)
                    .apply {
                        append(
                            d!!.javaClass.simpleName,
                        )
                        append('{')
                        val parts = c as ArrayList<*>
                        val size = parts.size
                        var index = 0
                        while (index < size) {
                            append(
                                parts[index] as String,
                            )
                            if (index < size - 1) {
                                append(", ")
                            }
                            index++
                        }
                        append('}')
                    }.toString()
            }
            else -> super.toString()
        }

    /**
     * Any config other than HARDWARE is accepted. HARDWARE needs request.n. Then, for an E4.a_2
     * target, the view's hardware acceleration decides only while the view is attached. Detached
     * views and other targets are accepted.
     */
    public companion object {
        @JvmStatic
        public fun o(
            request: C4.j,
            config: Bitmap.Config?,
        ): Boolean =
            if (config != Bitmap.Config.HARDWARE) {
                true
            } else if (request.n) {
                val target = request.c
                if (target is E4.a_2) {
                    val view = target.c
                    if (view.isAttachedToWindow) {
                        view.isHardwareAccelerated
                    } else {
                        true
                    }
                } else {
                    true
                }
            } else {
                false
            }

        /**
         * Opens or creates "generatefid.lock" in the app's files directory and blocks in lock()
         * until this process holds it. On success it returns a kind 5 instance that w later
         * releases. On an IOException, an Error, or an OverlappingFileLockException (thrown when
         * this JVM already holds an overlapping lock), it logs, undoes whatever was acquired, and
         * returns null.
         */
        @JvmStatic
        public fun i(context: Context): c_2? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            val failure: Throwable =
                try {
                    val file = File(context.filesDir, "generatefid.lock")
                    val openedChannel = RandomAccessFile(file, "rw").channel
                    channel = openedChannel
                    lock = openedChannel.lock()
                    return c_2(5, openedChannel, lock)
                } catch (e: IOException) {
                    e
                } catch (e: Error) {
                    e
                } catch (e: OverlappingFileLockException) {
                    e
                }
            X0.f_2.z("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", failure)
            try {
                lock?.release()
            } catch (ignored: IOException) {
            }
            try {
                channel?.close()
            } catch (ignored: IOException) {
            }
            return null
        }

        /**
         * For a NullRequestDataException the request's defaults.l drawable is preferred, falling
         * back to the H4.e_2.b lookup with defaults.k. Other failures go straight to that lookup.
         */
        @JvmStatic
        public fun n(
            request: C4.j,
            throwable: Throwable,
        ): e_2 {
            val drawable: Drawable? =
                if (throwable is NullRequestDataException) {
                    val defaults = request.G
                    defaults.l ?: H4.e_2.b(request, request.E, request.D, defaults.k)
                } else {
                    H4.e_2.b(request, request.E, request.D, request.G.k)
                }
            return e_2(
                drawable,
                request,
                throwable,
            )
        }

        /**
         * Each string is written into one shared buffer by U9.v_2.O0. One leading byte is dropped
         * with readByte and the rest is taken as a ByteString, which empties the buffer for the
         * next string. The input array is cloned, so later changes by the caller do not reach c.
         * An IOException is rethrown as an AssertionError.
         */
        @JvmStatic
        public fun q(vararg values: String): c_2 {
            try {
                val buffer = ql.h_2()
                val encoded =
                    Array<ByteString>(values.size) { index ->
                        U9.v_2.O0(buffer, values[index])
                        buffer.readByte()
                        buffer.u(buffer.c)
                    }
                return c_2(19, values.clone(), ql.b_2.g(*encoded))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }
}

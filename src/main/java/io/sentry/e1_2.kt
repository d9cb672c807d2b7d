/*
 * Packs several unrelated helpers into one class: each constructor sets an integer kind and fills
 * two untyped slots, primary and secondary, with values whose types depend on that constructor.
 * Each method casts the slots to the types it needs, so a method only works on an instance built
 * by the matching constructor and otherwise throws at the cast. The MediaCodec constructor and the
 * CodecHost overrides form a thin codec wrapper that also keeps the codec's membership in a
 * loudness group. The kind-only constructor yields either two hash maps for removeKey or a locked
 * single-thread scheduler for f, isClosed, q and submit. Other members build renderers from a
 * Context, walk element trees, write marker files, load properties, register descriptors and
 * pre-encode quoted names.
 */
package io.sentry

import adapter.ContextHolder
import android.content.Context
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import audio.AudioRenderer
import audio.AudioSink
import audio.AudioSinkBuilder
import builders.AppendUtils
import bytes.ByteStringOptions
import bytes.DataBuffer
import cache.CacheKey
import app.ui.helpers.CollectionUtils
import com.google.common.collect.ImmutableList
import com.google.firebase.messaging.w_2
import crypto.SecureInputInfo
import enhancement.EnhancedClassBuilder
import app.reflect.enhancement.EnhancedClassData
import app.reflect.enhancement.QualifierMap
import app.work2.RunnableDispatcher
import functions.ValueCallback
import image.ImageDecoderFactory
import image.ImageRenderer
import io.sentry.util.AutoClosableReentrantLock
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Properties
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.Pair
import kotlin.reflect.jvm.internal.impl.load.kotlin.d_2
import app.util3.Logger2
import loudness.CodecGroup
import media.Assertions
import media.Util
import mediacodec.CodecHost
import mediacodec.FrameRenderedRelay
import metadata.MetadataRenderer
import motion.MotionRenderer
import okio.ByteString
import crashlytics.cache.FileStore
import processing.AudioProcessor
import renderer.Renderer
import renderer.RendererListener
import renderer.SurfaceCallback
import app.state.CallbackAdapter
import solver.HeaderBuilder
import solver.HeaderData
import strings.StringUtils
import text.TextRenderer
import ui.Element
import ui.HandlerRegistry
import video.FrameRenderedListener
import video.VideoRenderer
import video.VideoRendererBuilder

class e1_2 : a0_2, CodecHost {
    /**
     * Set once per constructor: 14 for a codec, 11 for the map pair, 10 for a Context, 8 for
     * crypto info, 7 for a list, 15 for a callback adapter, 4 for a header builder, 5 from of and
     * 0 for the s2_2 target. Only toString branches on it.
     */
    @JvmField
    val kind: Int

    /**
     * Fixed after construction; its type follows the constructor, for example CodecGroup for kind
     * 14 and AutoClosableReentrantLock for the scheduler.
     */
    @JvmField
    val secondary: Any?

    @JvmField
    var primary: Any? = null

    /**
     * Stores both slots exactly as passed; of relies on this argument order.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    // Takes the two values in swapped order
    constructor(kind: Int, secondary: Any?, primary: Any?, swapped: Boolean) {
        // Slots are assigned by parameter name, so the caller's second argument ends up in
        // secondary; the Boolean is never read and only separates this overload from the
        // three-argument one.
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 11 gets two empty hash maps for removeKey; every other kind gets a scheduled executor
     * plus the lock that f and isClosed take, so such an instance should eventually go through f
     * to shut its executor down.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
            }

            else -> {
                val service = Executors.newSingleThreadScheduledExecutor(G_2(1))
                secondary = AutoClosableReentrantLock()
                primary = service
            }
        }
    }

    constructor(target: s2_2, value: Double?) {
        kind = 0
        primary = target
        secondary = value
        val map: Map<*, *> = Collections.EMPTY_MAP
    }

    constructor(builder: HeaderBuilder) {
        kind = 4
        secondary = builder
    }

    /**
     * From API 35 on, with a group present, the codec is first offered to the group's loudness
     * controller; it is recorded in group.codecs only when there is no controller or addMediaCodec
     * accepts it, and checkState fails if that set already held this codec. Below API 35, or with
     * a null group, nothing is registered.
     */
    constructor(codec: MediaCodec, group: CodecGroup?) {
        kind = 14
        primary = codec
        secondary = group
        if (Util.SDK_INT >= 35 && group != null) {
            val controller = group.controller as LoudnessCodecController?
            if (controller == null || controller.addMediaCodec(codec)) {
                Assertions.checkState((group.codecs as HashSet<Any?>).add(codec))
            }
        }
    }

    constructor(context: Context) {
        kind = 10
        primary = context
        secondary = ContextHolder(context)
    }

    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        kind = 8
        primary = cryptoInfo
        // The pattern starts with zero encrypted and zero clear blocks.
        secondary = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    constructor(owner: CallbackAdapter, className: String) {
        kind = 15
        secondary = owner
        primary = className
    }

    constructor(list: List<*>, values: IntArray?) {
        kind = 7
        primary = ImmutableList.l(list)
        secondary = values
    }

    /**
     * Stop is called only on API 30 to 32; group removal happens only on API 35 and up. If stop
     * throws, the catch still removes the codec from the group and releases it before rethrowing,
     * so the codec is released on both paths. Example: on API 31 the codec is stopped then
     * released; on API 35 with a group it is removed from the group then released.
     */
    override fun release() {
        val group = secondary as CodecGroup?
        val codec = primary as MediaCodec
        val sdk = try {
            val level = Util.SDK_INT
            if (level >= 30 && level < 33) {
                codec.stop()
            }
            level
        } catch (e: Throwable) {
            if (Util.SDK_INT >= 35 && group != null) {
                group.removeCodec(codec)
            }
            codec.release()
            throw e
        }
        if (sdk >= 35 && group != null) {
            group.removeCodec(codec)
        }
        codec.release()
    }

    override fun setParameters(bundle: Bundle) {
        (primary as MediaCodec).setParameters(bundle)
    }

    /**
     * Offset is always 0, and flags and presentationTimeUs arrive in the opposite order to
     * MediaCodec.queueInputBuffer.
     */
    override fun queueInputBuffer2(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (this.primary as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun queueSecureInputBuffer2(index: Int, secureInputInfo: SecureInputInfo, presentationTimeUs: Long, flags: Int) {
        (primary as MediaCodec).queueSecureInputBuffer(index, 0, secureInputInfo.frameworkInfo, presentationTimeUs, flags)
    }

    /**
     * Passing false returns the buffer to the codec without rendering it to the output surface.
     */
    override fun releaseOutputBuffer2(index: Int) {
        (primary as MediaCodec).releaseOutputBuffer(index, false)
    }

    /**
     * Under the lock: shutdown stops new tasks, awaitTermination waits up to timeoutMillis, and
     * shutdownNow cancels what remains if that wait times out or is interrupted. A second call
     * does nothing because the executor is already shut down. The lock is closed on both paths; if
     * closing fails while another error is propagating, that failure is attached as suppressed.
     */
    override fun f(timeoutMillis: Long) {
        val executor: ExecutorService = primary as ScheduledExecutorService
        val lock = (secondary as AutoClosableReentrantLock).a()
        try {
            if (!executor.isShutdown) {
                executor.shutdown()
                try {
                    if (!executor.awaitTermination(timeoutMillis, TimeUnit.MILLISECONDS)) {
                        executor.shutdownNow()
                    }
                } catch (e: InterruptedException) {
                    executor.shutdownNow()
                    // Restores the interrupt flag that awaitTermination cleared so callers further
                    // up can still see it.
                    Thread.currentThread().interrupt()
                }
            }
        } catch (th: Throwable) {
            try {
                lock.close()
            } catch (th2: Throwable) {
                th.addSuppressed(th2)
            }
            throw th
        }
        lock.close()
    }

    override fun flush() {
        (primary as MediaCodec).flush()
    }

    override fun getOutputFormat2(): MediaFormat {
        return (primary as MediaCodec).getOutputFormat()
    }

    override fun detachOutputSurface2() {
        (primary as MediaCodec).detachOutputSurface()
    }

    override fun releaseOutputBufferAt(index: Int, renderTimestampNs: Long) {
        (primary as MediaCodec).releaseOutputBuffer(index, renderTimestampNs)
    }

    /**
     * Takes the same lock as f, so while f is waiting for termination on another thread this call
     * blocks until f returns.
     */
    override fun isClosed(): Boolean {
        val lock = (secondary as AutoClosableReentrantLock).a()
        val isShutdown = try {
            (primary as ScheduledExecutorService).isShutdown
        } catch (th: Throwable) {
            try {
                lock.close()
            } catch (th2: Throwable) {
                th.addSuppressed(th2)
            }
            throw th
        }
        lock.close()
        return isShutdown
    }

    /**
     * A zero timeout makes this non-blocking; a negative result means no input buffer was free.
     */
    override fun dequeueInputBuffer2(): Int {
        return (primary as MediaCodec).dequeueInputBuffer(0L)
    }

    /**
     * Retries while the codec returns -3, so callers never see that code; any other value,
     * including other negative codes, is returned as is.
     */
    override fun dequeueOutputBuffer2(bufferInfo: MediaCodec.BufferInfo): Int {
        var dequeueOutputBuffer: Int
        do {
            dequeueOutputBuffer = (primary as MediaCodec).dequeueOutputBuffer(bufferInfo, 0L)
        } while (dequeueOutputBuffer == -3)
        return dequeueOutputBuffer
    }

    override fun setVideoScalingMode2(mode: Int) {
        (this.primary as MediaCodec).setVideoScalingMode(mode)
    }

    override fun getInputBuffer2(index: Int): ByteBuffer? {
        return (this.primary as MediaCodec).getInputBuffer(index)
    }

    override fun setOutputSurface2(surface: Surface) {
        (primary as MediaCodec).setOutputSurface(surface)
    }

    override fun getOutputBuffer2(index: Int): ByteBuffer? {
        return (primary as MediaCodec).getOutputBuffer(index)
    }

    /**
     * Like submit, this is rejected by the executor once f has shut it down.
     */
    override fun q(runnable: Runnable, delayMillis: Long): Future<*> {
        return (primary as ScheduledExecutorService).schedule(runnable, delayMillis, TimeUnit.MILLISECONDS)
    }

    /**
     * The listener is wrapped in a FrameRenderedRelay together with this wrapper, and the codec
     * delivers callbacks on the given handler's thread.
     */
    override fun setOnFrameRenderedListener2(
        onFrameRenderedListener2: FrameRenderedListener,
        handler: Handler
    ) {
        (primary as MediaCodec).setOnFrameRenderedListener(
            FrameRenderedRelay(this, onFrameRenderedListener2, 1), handler
        )
    }

    /**
     * Depth-first walk: an incomplete element is skipped together with its children; a complete
     * element with a registered handler is passed to it and its children are not visited;
     * otherwise the walk descends into its children, treating null children as an empty list.
     * registry must be non-null once any complete element is reached.
     */
    fun dispatchEntries(list: List<*>) {
        val registry = secondary as HandlerRegistry?
        for (item in list) {
            val element = item as Element
            if (!element.isComplete()) {
                continue
            }
            val handler = registry!!.handlerFor(element.name as String?)
            if (handler != null) {
                handler.handle(primary as w_2?, registry, element)
                continue
            }
            val children = element.children
            dispatchEntries(
                if (children == null) {
                    Collections.EMPTY_LIST
                } else {
                    Collections.unmodifiableList(children)
                }
            )
        }
    }

    override fun submit(runnable: Runnable): Future<*> {
        return (primary as ScheduledExecutorService).submit(runnable)
    }

    /**
     * Creates an empty file named by primary inside the store's root directory; createNewFile's
     * result is ignored, so an existing file is left as it is. An IOException is logged, not
     * rethrown.
     */
    fun createMarkerFile() {
        val str = primary as String?
        try {
            val store = secondary as FileStore
            File(store.rootDir as File?, str).createNewFile()
        } catch (e: IOException) {
            Logger2.logError("FirebaseCrashlytics", "Error creating marker: " + str, e)
        }
    }

    /**
     * For kind 4 the text is "[ ", then values[0] to values[8] each followed by a space, then "] "
     * and the data object itself; the loop needs at least nine values. Every other kind falls back
     * to the default.
     */
    override fun toString(): String {
        when (kind) {
            4 -> {
                val data = primary as HeaderData?
                var str = "[ "
                if (data != null) {
                    for (i in 0 until 9) {
                        str = StringUtils.newBuilder(str).append((primary as HeaderData).values[i]).append(" ").toString()
                    }
                }
                return AppendUtils.concat(str, "] ").append(primary as HeaderData?).toString()
            }

            else -> return super.toString()
        }
    }

    /**
     * The returned array keeps the order of adding: video first, then audio, text, metadata,
     * motion and image. Each builder passes checkState only while unbuilt and is then marked
     * built, so neither can be reused.
     */
    fun createRenderers(
        handler: Handler,
        videoListener: SurfaceCallback,
        audioListener: SurfaceCallback,
        textOutput: SurfaceCallback,
        metadataOutput: SurfaceCallback
    ): Array<Renderer> {
        val objects = ArrayList<Renderer>()
        val context = primary as Context?
        val videoBuilder = VideoRendererBuilder(context)
        val contextHolder = secondary as ContextHolder?
        videoBuilder.codecFactory = contextHolder
        videoBuilder.joiningTimeMs = 5000L
        videoBuilder.eventHandler = handler
        videoBuilder.eventListener = videoListener
        videoBuilder.maxDroppedFrames = 50
        Assertions.checkState(!videoBuilder.built)
        val eventHandler = videoBuilder.eventHandler
        // Event handler and listener must be set together or left null together; both are set
        // above, so this passes.
        Assertions.checkState((eventHandler == null && videoBuilder.eventListener == null) || (eventHandler != null && videoBuilder.eventListener != null))
        videoBuilder.built = true
        objects.add(VideoRenderer(videoBuilder))
        val sinkBuilder = AudioSinkBuilder(context)
        Assertions.checkState(!sinkBuilder.built)
        sinkBuilder.built = true
        // Defaults are filled only where the sink builder left these null.
        if (sinkBuilder.processorChain == null) {
            sinkBuilder.processorChain = CodecGroup(arrayOf<AudioProcessor>())
        }
        if (sinkBuilder.capabilities == null) {
            sinkBuilder.capabilities = i1_2(context, 12)
        }
        val sink = AudioSink(sinkBuilder)
        val context2 = primary as Context?
        objects.add(AudioRenderer(context2, contextHolder, handler, audioListener, sink))
        // Text and metadata renderers get the looper of the same handler that the video and audio
        // renderers post events to.
        val looper = handler.looper
        objects.add(TextRenderer(textOutput, looper))
        val looper1 = handler.looper
        objects.add(MetadataRenderer(metadataOutput, looper1))
        objects.add(MetadataRenderer(metadataOutput, looper1))
        objects.add(MotionRenderer())
        objects.add(ImageRenderer(ImageDecoderFactory.DEFAULT))
        return objects.toTypedArray()
    }

    fun postCallback(listener: RendererListener) {
        // Empty block acts as a memory barrier on the listener's state
        synchronized(listener) {}
        // Without a handler in primary nothing is posted and the listener gets no callback.
        val handler = primary as Handler?
        if (handler != null) {
            handler.post(RunnableDispatcher(3, this, listener))
        }
    }

    /**
     * Runs block on a fresh builder, then keys the result by a signature built from className,
     * str, the return-type name and the first element of each parameter pair. The stored data
     * holds the return type's QualifierMap plus each parameter's QualifierMap in parameter order.
     * Registering the same signature again replaces the value but, being a LinkedHashMap, keeps
     * the key's first insertion position.
     */
    fun registerDescriptor(block: ValueCallback, str: String?) {
        val map = (secondary as CallbackAdapter).delegate as LinkedHashMap<Any?, Any?>
        val builder = EnhancedClassBuilder(this, str)
        block.invoke(builder)
        val className = primary as String?
        val parameters = builder.parameters
        val arrayList = ArrayList<String?>(CollectionUtils.sizeOrDefault(parameters, 10))
        for (pair in parameters as ArrayList<Pair<*, *>>) {
            arrayList.add(pair.first as String?)
        }
        val signature = d_2.f(className, d_2.e(str, builder.returnType.first as String?, arrayList))
        val qualifierMap = builder.returnType.second as QualifierMap?
        val arrayList2 = ArrayList<QualifierMap?>(CollectionUtils.sizeOrDefault(parameters, 10))
        for (pair in parameters as ArrayList<Pair<*, *>>) {
            arrayList2.add(pair.second as QualifierMap?)
        }
        map.put(signature, EnhancedClassData(qualifierMap, arrayList2))
    }

    /**
     * Returns null when the path is not a readable regular file; otherwise reads it as
     * java.util.Properties, with use closing the stream even if load fails.
     */
    fun loadProperties(): Properties? {
        val str = primary as String?
        try {
            val file = File(str)
            if (!file.isFile || !file.canRead()) {
                return null
            }
            val properties = Properties()
            BufferedInputStream(FileInputStream(file)).use { bufferedInputStream ->
                properties.load(bufferedInputStream)
            }
            return properties
        } catch (e: IOException) {
            (secondary as C0_2).o(SentryLevel.ERROR, e, "Failed to load Sentry configuration from file: %s", str)
            // A read failure is reported through secondary at ERROR level and yields null, just
            // like a missing file.
            return null
        }
    }

    /**
     * secondary maps keys to values and primary is keyed by those values, so both entries are
     * dropped together. If key is absent, value is null and primary's null-key entry, if any, is
     * removed.
     */
    fun removeKey(key: CacheKey) {
        val hashMap = secondary as HashMap<Any?, Any?>
        val value = hashMap[key]
        hashMap.remove(key)
        (primary as HashMap<Any?, Any?>).remove(value)
    }

    companion object {
        /**
         * Builds a kind-5 instance whose primary holds a copy of names and whose secondary holds
         * each name pre-encoded as a quoted, escaped string.
         */
        @JvmStatic
        fun of(vararg names: String): e1_2 {
            try {
                val strings = arrayOfNulls<ByteString>(names.size)
                val buffer = DataBuffer()
                for (i in names.indices) {
                    val name = names[i]
                    val replacements = com.airbnb.lottie.parser.moshi.a_2.f
                    // Each name is wrapped in double quotes (byte 34) before encoding.
                    buffer.writeByte(34)
                    val length = name.length
                    var last = 0
                    for (index in 0 until length) {
                        val ch = name[index]
                        val replacement: String?
                        if (ch < '\u0080') {
                            // ASCII characters use the replacement table; a null entry means the
                            // character is copied unchanged.
                            replacement = replacements[ch.code]
                            if (replacement == null) {
                                continue
                            }
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        // Unchanged runs are copied in bulk: for a three-character name where only
                        // index 1 needs escaping, index 0 is copied here, the escape follows, last
                        // becomes 2, and index 2 is copied after the loop.
                        if (last < index) {
                            buffer.writeUtf8Range(last, index, name)
                        }
                        buffer.writeUtf8(replacement)
                        last = index + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8Range(last, length, name)
                    }
                    buffer.writeByte(34)
                    // Drops the leading quote so only the escaped name and closing quote remain
                    buffer.readByte()
                    // Reading the whole size empties the buffer, so the next name starts from an
                    // empty buffer.
                    strings[i] = buffer.readByteString(buffer.size)
                }
                // Goes through the (kind, primary, secondary) constructor; clone gives primary its
                // own array, separate from the caller's.
                return e1_2(5, names.clone(), ByteStringOptions.of(*strings))
            } catch (e: IOException) {
                // An IOException from the in-memory buffer surfaces as an AssertionError, which is
                // an Error, not an Exception.
                throw AssertionError(e)
            }
        }
    }
}

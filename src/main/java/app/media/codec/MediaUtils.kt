/*
 * Holds unrelated stateless helpers: Compose wrappers for predictive back and a removal sheet, a
 * null check for provided values, a probe that rates H.264 decoding on this device, and two
 * routines over Kotlin reflection descriptors. They share no state and none calls another.
 */
package app.media.codec

import androidx.activity.BackEventCompat
import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import app.community.connection.RemoveConnectionSheetState
import app.performance.PerformanceUtils
import app.sheet.BottomSheetHeaderState
import app.ui3.ModalBottomSheetWithBanner
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.module
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object MediaUtils {

    /**
     * While value is true, back gestures reach onValueChange as a flow of BackEventCompat progress
     * events. While it is false, the handler is inactive.
     */
    @Composable
    fun ShowSwitch(value: Boolean, onValueChange: suspend (Flow<BackEventCompat>) -> Unit) {

        PredictiveBackHandler(value, onValueChange)
    }

    /**
     * The sheet's content lambda ignores both Offset arguments and calls onRemoveClicked.
     * onDismiss is passed through to ModalBottomSheetWithBanner.
     */
    @Composable
    fun BlockUserDialog(
        state: RemoveConnectionSheetState,
        onDismiss: () -> Unit,
        onRemoveClicked: () -> Unit,
        onBlockClicked: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        val headerState = BottomSheetHeaderState(includeBottomPadding = false)

        val onSwipeToDismiss = remember(state, onRemoveClicked, onBlockClicked, onDismiss) {
            {_:Offset, _:Offset -> onRemoveClicked()  }
        }
        ModalBottomSheetWithBanner(headerState, onDismiss, modifier, horizontalPadding = 12.dp, content = onSwipeToDismiss
        )
    }


    /**
     * Returns normally for any non-null value and throws NullPointerException with a fixed message
     * for null.
     */
    fun checkProvidesNotNull(provider: Any?) {
        if (provider == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    /**
     * Returns 0 when no decoder reports performance points or the query fails. Returns 1 when the
     * first decoder with points has none covering PerformanceUtils.currentPoint(), and 2 when one
     * of its points does. Decoders are queried for H.264 with the given secure flag and without
     * tunnelling.
     */
    fun getCodecPerformanceLevel(secure: Boolean): Int {
        try {
            val format =
                Format.Builder()
                    .setSampleMimeType(MimeTypes.VIDEO_H264)
                    .build()
            val mimeType = format.sampleMimeType
            if (mimeType != null) {
                val decoderInfos = MediaCodecUtil.getDecoderInfos(mimeType, secure, false)
                // Decoders for an alternative MIME type, if there is one, are appended after the
                // primary decoders, so the primary decoders are checked first.
                val alternativeMimeType = MediaCodecUtil.getAlternativeCodecMimeType(format)
                val alternativeDecoderInfos =
                    if (alternativeMimeType == null) ImmutableList.of<MediaCodecInfo>()
                    else MediaCodecUtil.getDecoderInfos(alternativeMimeType, secure, false)
                val capabilities = ImmutableList.builder<MediaCodecInfo>()
                    .addAll(decoderInfos)
                    .addAll(alternativeDecoderInfos)
                    .build()
                // The first decoder that reports performance points decides the level.
                for (i in capabilities.indices) {
                    if (capabilities[i].capabilities != null &&
                        capabilities[i].capabilities.videoCapabilities != null
                    ) {
                        val points =
                            capabilities[i].capabilities.videoCapabilities.supportedPerformancePoints
                        // Only the first decoder with a non-empty point list is examined, and
                        // later decoders never affect the result. prepare() runs just before
                        // currentPoint() is read.
                        if (points != null && points.isNotEmpty()) {
                            PerformanceUtils.prepare()
                            val pt = PerformanceUtils.currentPoint()
                            for (j in points.indices) {
                                if (points[j].covers(pt)) {
                                    return 2
                                }
                            }
                            return 1
                        }
                    }
                }
            }
        } catch (e: MediaCodecUtil.DecoderQueryException) {
        }
        // A DecoderQueryException is swallowed and falls through to this 0.
        return 0
    }

    /**
     * Creates one new parameter descriptor per position, owned by newOwner, with the new type and
     * all other properties copied from the old parameter. zip pairs entries by index and stops at
     * the shorter list, so extra entries in either list are dropped.
     */
    fun copyValueParameters(
        newValueParameterTypes: List<KotlinType>,
        oldValueParameters: List<ValueParameterDescriptor>,
        newOwner: CallableDescriptor
    ): List<ValueParameterDescriptorImpl> {
        newValueParameterTypes.size == oldValueParameters.size
        return newValueParameterTypes.zip(oldValueParameters)
            .map { (newValue: KotlinType, oldValue: ValueParameterDescriptor) ->
                val varargElement: KotlinType? = oldValue.varargElementType
                // For a vararg parameter, the element type is recomputed from the new type, so a
                // new Array<String> type yields String.
                ValueParameterDescriptorImpl(
                    newOwner,
                    null,
                    oldValue.index,
                    oldValue.annotations,
                    oldValue.name,
                    newValue,
                    oldValue.declaresDefaultValue(),
                    oldValue.isCrossinline,
                    oldValue.isNoinline,
                    if (varargElement != null) newOwner.module.builtIns.getArrayElementType(
                        newValue
                    ) else null,
                    oldValue.source
                )
            }
    }

    /**
     * Walks up the superclass chain, skipping Any and interfaces, until a supertype's static scope
     * is a LazyJavaStaticClassScope, and returns that scope. Returns null when a class has no such
     * supertype.
     */
    fun findClassDescriptor(classDescriptor: ClassDescriptor): LazyJavaStaticClassScope? {
        var callableDescriptor: ClassDescriptor? = null

        // Nearest direct supertype that is a class or an enum class, skipping Any.
        for (superType in classDescriptor.defaultType.constructor.supertypes) {
            // Only the first class or enum supertype is taken; interfaces listed before it are
            // passed over.
            if (!KotlinBuiltIns.isAnyOrNullableAny(superType)) {
                val classifierDescriptor =
                    superType.constructor.declarationDescriptor
                if (DescriptorUtils.isKindOf(classifierDescriptor, ClassKind.CLASS) || DescriptorUtils.isKindOf(
                        classifierDescriptor, ClassKind.ENUM_CLASS
                    )
                ) {
                    callableDescriptor = classifierDescriptor as ClassDescriptor
                    break
                }
            }
        }
        if (callableDescriptor == null) return null else {
            val lazyJavaStaticClassScope: LazyJavaStaticClassScope? =
                callableDescriptor.staticScope as? LazyJavaStaticClassScope
            // Each recursive call moves up one level. The walk ends at a class whose only
            // supertypes are Any or interfaces.
            return lazyJavaStaticClassScope ?: findClassDescriptor(callableDescriptor)
        }
    }


}

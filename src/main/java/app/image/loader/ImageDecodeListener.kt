/*
 * Configures an Android ImageDecoder from Coil request Options once the image header has been
 * read, before any pixels are decoded. It passes the decoder, and a flag saying whether the image
 * was shrunk, back through two Ref holders. The code that creates the listener owns these holders
 * and can read them after decoding. Sizing relies on CoilUtils.computeScale.
 */
package app.image.loader

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import androidx.annotation.RequiresApi
import app.image.decode.PostProcessorAdapter
import coil.request.Options
import coil.size.heightPx
import coil.size.widthPx
import io.intercom.android.sdk.utilities.coil.RoundedCornersAnimatedTransformation
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

@RequiresApi(28)
class ImageDecodeListener(
    val decoderRef: Ref.ObjectRef<ImageDecoder?>,
    val options: Options,
    val sampledRef: Ref.BooleanRef
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        decoderRef.element = decoder

        // Scale the decoded image to the requested size.
        val size = info.size
        val srcWidth = size.width
        val srcHeight = size.height
        // An undefined target dimension falls back to the source size, which gives that axis a
        // ratio of 1.
        val dstWidth = options.size.widthPx(options.scale) { srcWidth }
        val dstHeight = options.size.heightPx(options.scale) { srcHeight }
        // Resizing is skipped when the source size is unknown (zero) or already matches the
        // target.
        if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
            val multiplier = CoilUtils.computeScale(srcWidth, srcHeight, dstWidth, dstHeight, options.scale)
            sampledRef.element = multiplier < 1
            // Downscaling is always applied, while upscaling happens only when an exact size is
            // required. For example, 4000x3000 into 1000x1000 with FIT gives 0.25 and a 1000x750
            // target.
            if (sampledRef.element || !options.allowInexactSize) {
                decoder.setTargetSize(
                    (srcWidth * multiplier).roundToInt(),
                    (multiplier * srcHeight).roundToInt()
                )
            }
        }

        decoder.allocator = if (options.config == Bitmap.Config.HARDWARE) {
            ImageDecoder.ALLOCATOR_HARDWARE
        } else {
            ImageDecoder.ALLOCATOR_SOFTWARE
        }
        decoder.memorySizePolicy = if (options.allowRgb565) ImageDecoder.MEMORY_POLICY_LOW_RAM else ImageDecoder.MEMORY_POLICY_DEFAULT
        val colorSpace = options.colorSpace
        if (colorSpace != null) decoder.setTargetColorSpace(colorSpace)
        decoder.isUnpremultipliedRequired = !options.premultipliedAlpha

        // If the stored value has another type, the cast throws ClassCastException. With no value
        // stored, the post processor is set to null.
        val animatedTransformation = options.parameters.value<Any>("coil#animated_transformation")
            as RoundedCornersAnimatedTransformation?
        decoder.postProcessor = animatedTransformation?.let(::PostProcessorAdapter)
    }
}

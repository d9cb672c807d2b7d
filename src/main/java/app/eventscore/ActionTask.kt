/*
 * Turns one stored pair of target and argument into a no-argument action, and the integer kind
 * picks the work. On invoke, each branch casts target and argument to the types that kind expects,
 * so a mismatched pair fails with a ClassCastException. Most kinds pass one property of a UI state
 * object to a ValueCallback. The rest trim or pop a navigation back stack, pass four filter fields
 * to another callback, decode an image, or cancel a monitor and remove an overlay view. Kind 7
 * returns the decoded drawable, and every other kind returns Unit.
 */
package app.eventscore

import callbacks.ActionCallback
import callbacks.ComposeLambda3
import callbacks.ValueCallback
import app.eventsearch2.EventSearchEventRowState
import app.eventsearch2.EventSearchNameLocationFilterItemState
import app.eventsearch2.EventSearchQuickFilterItemState
import app.pelrefen.IxveLioPlayerState
import app.course.state2.CourseAerialImageState
import app.course.state2.CourseImageState
import app.garmin.GarminDeviceItemState
import app.image.loader.BufferedImageSource
import app.image.loader.ImageDecodeListener
import app.image.loader.ImageHeaders
import app.image.loader.ImageSource
import app.image.loader.WrappingSource
import app.maps.overlay.InputField
import app.sheet.BottomSheetButtonState
import dralador.AchievementBottomSheetState
import coil.decode.b_2
import com.fenvilin.android.screens.about.AboutScreenState.Links
import navigation.NavBackStack
import navigation.NavBackStackEntryState
import constraints.ConstraintMonitor
import navigator.NavBackStackHandler
import streams.Sources
import tasks.ContextTask
import android.graphics.ImageDecoder
import kotlin.jvm.internal.Ref

class ActionTask(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : ActionCallback {

    // The flag is not used; this constructor always builds kind 1.
    constructor(target: NavBackStack, argument: NavBackStackEntryState, flag: Boolean) : this(1, target, argument)

    /**
     * Any kind outside 0 to 13 falls through to the last branch, where the argument must be a
     * Garmin device item state.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> (target as ValueCallback).invoke((argument as ObdeNexSelectionBottomSheetState).type)
            1 -> {
                val backStack = target as NavBackStack
                val entry = argument as NavBackStackEntryState
                // The lock is held across the read, the rebuild and the write, so no other holder
                // of the same lock can change the stack between them.
                synchronized(backStack.lock) {
                    val state = backStack.backStackState
                    // Keep only the entries that come before the given one.
                    val list = ArrayList<NavBackStackEntryState>()
                    // Entries are copied up to the first one equal to the given entry, which is
                    // left out. With [A, B, C] and entry B the result is [A]. If the entry is
                    // first the stack becomes empty, and if it is absent every entry is kept.
                    for (item in state.value) {
                        if (item == entry) {
                            break
                        }
                        list.add(item)
                    }
                    // A new list is assigned instead of changing the old one in place, so the
                    // state holds a new value after this step.
                    state.value = list
                }
            }
            // Pops to the given entry through the handler, with false as the second argument.
            2 -> (target as NavBackStackHandler).popBackStack(argument as NavBackStackEntryState, false)
            3 -> (target as ValueCallback).invoke((argument as EventSearchEventRowState).eventId)
            4 -> {
                val state = argument as EventSearchNameLocationFilterItemState
                (target as ComposeLambda3).invoke(state.id, state.name, state.location, state.type)
            }
            5 -> (target as ValueCallback).invoke((argument as EventSearchQuickFilterItemState).filter)
            6 -> (target as ValueCallback).invoke((argument as AchievementBottomSheetState).achievement)
            7 -> {
                val decoder = target as b_2
                val isSampled = argument as Ref.BooleanRef
                val imageDecoderRef = Ref.ObjectRef<ImageDecoder?>()
                var imageSource: ImageSource = decoder.a
                // The source is read first so its leading bytes can be checked against the two
                // headers.
                val bufferedSource = imageSource.source()
                // Sources starting with one of the known headers are wrapped before decoding.
                if (bufferedSource.rangeEquals(0L, ImageHeaders.altHeader) ||
                    bufferedSource.rangeEquals(0L, ImageHeaders.header)
                ) {
                    // The wrapped source is buffered and paired with a ContextTask of kind 5 built
                    // from the context. The result replaces the image source used for decoding and
                    // closing.
                    val wrapped = Sources.buffer(WrappingSource(imageSource.source()))
                    val context = decoder.b.a
                    imageSource = BufferedImageSource(wrapped, ContextTask(context, 5), null)
                }
                // The drawable is returned from inside try, so this kind never reaches the Unit
                // return at the end.
                try {
                    return ImageDecoder.decodeDrawable(
                        decoder.a(imageSource),
                        ImageDecodeListener(imageDecoderRef, decoder, isSampled),
                    )
                } finally {
                    // This runs whether decoding succeeds or throws. The ImageDecoder is closed
                    // only if the reference holds one by then, and the image source, original or
                    // wrapped, is then closed.
                    imageDecoderRef.element?.close()
                    imageSource.close()
                }
            }
            8 -> (target as ValueCallback).invoke((argument as BottomSheetButtonState).action)
            9 -> {
                val monitor = target as ConstraintMonitor
                val overlay = argument as InputField
                // The monitor is cancelled before the overlay's view is removed from its
                // container.
                monitor.cancel(null)
                overlay.container.removeView(overlay.view)
            }
            10 -> (target as ValueCallback).invoke(argument as Links)
            11 -> (target as ValueCallback).invoke((argument as IxveLioPlayerState).player)
            12 -> (target as ValueCallback).invoke((argument as CourseImageState).image)
            13 -> (target as ValueCallback).invoke((argument as CourseAerialImageState).image)
            else -> (target as ValueCallback).invoke((argument as GarminDeviceItemState).deviceIdentifier)
        }
        return Unit
    }
}

/*
 * Packs three unrelated callbacks into one function type, and the constructor used sets the kind:
 * the photo constructor gives 0, the list constructor 1 and the position constructor 2. Each
 * constructor stores its arguments in five generic slots plus the shared index, and invoke casts
 * the slots back with the same mapping before acting on its argument. Kind 0 turns a PhotoEvent
 * into a permission request or a launcher call. Kind 1 forwards everything to
 * PreviewBottomBarKt.b, and kind 2 records a layout position in one of five offset states.
 */
package app.scorecard.editor

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.f_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import app.activity.ResultLauncher
import app.async.WorkScope
import app.layout.layoutBounds
import app.media.createPickRequest
import app.permissions.CameraPermission
import io.intercom.android.sdk.ui.preview.ui.PreviewBottomBarKt

class ScorecardSlotHandler : (Any?) -> Any? {
    private val kind: Int
    private val index: Int
    /**
     * These slots mean different things for each kind, and the photo constructor puts the Uri in
     * fifth rather than the last launcher, so slot order does not follow parameter order.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val fifth: Any?

    constructor(
        index: Int,
        firstPosition: MutableState<Offset>,
        secondPosition: MutableState<Offset>,
        thirdPosition: MutableState<Offset>,
        fourthPosition: MutableState<Offset>,
        fifthPosition: MutableState<Offset>
    ) {
        // For this kind, index chooses which of the five offset states a measurement is written
        // to.
        kind = 2
        this.index = index
        first = firstPosition
        second = secondPosition
        third = thirdPosition
        fourth = fourthPosition
        fifth = fifthPosition
    }

    constructor(
        items: List<*>,
        selectedState: MutableState<Any?>,
        index: Int,
        scope: WorkScope,
        onSelect: (Any?) -> Any?,
        listState: f_2
    ) {
        kind = 1
        first = items
        second = selectedState
        this.index = index
        third = scope
        fourth = onSelect
        fifth = listState
    }

    constructor(
        permission: CameraPermission,
        cameraLauncher: ResultLauncher,
        photoUri: Uri,
        index: Int,
        firstPickLauncher: ResultLauncher,
        secondPickLauncher: ResultLauncher
    ) {
        kind = 0
        first = permission
        second = cameraLauncher
        fifth = photoUri
        this.index = index
        third = firstPickLauncher
        fourth = secondPickLauncher
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (this.kind) {
            0 -> {
                val permission = first as CameraPermission
                val cameraLauncher = second as ResultLauncher
                val photoUri = fifth as Uri
                val firstPickLauncher = third as ResultLauncher
                val secondPickLauncher = fourth as ResultLauncher
                // The argument must be a PhotoEvent. Permission and camera events ignore the
                // index, and only gallery picks read it.
                when (p0 as PhotoEvent) {
                    PermissionRequest -> permission.request()
                    CameraCapture -> cameraLauncher.launch(photoUri)
                    is GalleryPick -> {
                        // The launcher depends on whether the index is below four.
                        if (this.index < 4) {
                            // For example, index 3 uses the first pick launcher and index 4 or
                            // above uses the second, and each launch gets a fresh request from
                            // createPickRequest.
                            firstPickLauncher.launch(createPickRequest())
                        } else {
                            secondPickLauncher.launch(createPickRequest())
                        }
                    }
                }
                return Unit
            }

            1 -> {
                // Returns whatever PreviewBottomBarKt.b returns, passing the stored values in
                // constructor order and then the lazy list scope received as the argument.
                return PreviewBottomBarKt.b(
                    first as List<*>,
                    second as MutableState<Any?>,
                    this.index,
                    third as WorkScope,
                    fourth as (Any?) -> Any?,
                    fifth as f_2,
                    p0 as LazyListScope
                )
            }

            else -> {
                val firstPosition = first as MutableState<Offset>
                val secondPosition = second as MutableState<Offset>
                val thirdPosition = third as MutableState<Offset>
                val fourthPosition = fourth as MutableState<Offset>
                val fifthPosition = fifth as MutableState<Offset>
                // The argument must be LayoutCoordinates, because any other type throws a
                // ClassCastException.
                val coordinates = p0 as LayoutCoordinates
                // Stores the measured position in the state chosen by index.
                when (this.index) {
                    // For example, index 2 with bounds starting at (40, 100) sets thirdPosition to
                    // Offset(40, 100). An index outside 0 to 4 writes nothing, and the call still
                    // returns Unit.
                    0 -> firstPosition.value =
                        Offset(layoutBounds(coordinates).origin.x, layoutBounds(coordinates).origin.y)
                    1 -> secondPosition.value =
                        Offset(layoutBounds(coordinates).origin.x, layoutBounds(coordinates).origin.y)
                    2 -> thirdPosition.value =
                        Offset(layoutBounds(coordinates).origin.x, layoutBounds(coordinates).origin.y)
                    3 -> fourthPosition.value =
                        Offset(layoutBounds(coordinates).origin.x, layoutBounds(coordinates).origin.y)
                    4 -> fifthPosition.value =
                        Offset(layoutBounds(coordinates).origin.x, layoutBounds(coordinates).origin.y)
                }
                return Unit
            }
        }
    }
}

/*
 * Routes one callback value into a shared MutableStateHolder, and the branch fixed at construction
 * picks which case runs on every invoke. Each case casts p1 to the type its branch expects. Except
 * for 19 and 20, each case writes a value derived from p1 into state.value and returns Unit. A
 * mismatched type throws ClassCastException. Several cases also cast state.value before replacing
 * it, so the holder must already hold the type its branch reads. The fallback case sets a
 * PathBuilder duration of 2450 or 1250 ms from a stored boolean and adds keyframes at 0 and at 49%
 * and 89% of that duration.
 */
package app.course.display

import callbacks.ValueCallback
import app.compose.screens2.CommunityComponentsKt
import app.compose.screens2.OffsetMath
import app.compose.screens2.PackedFloatPair
import app.helpers2.AppUtils2
import app.maps.overlay.MapConfig
import app.ui.ComposeScreens
import app.ui.helpers.SetFactory
import app.ui.helpers3.ComposeHelpers
import app.ui.screens2.ScreenComposables
import state.MutableStateHolder
import coil3.compose.AsyncImagePainter
import com.google.maps.android.compose.MapType
import com.fenvilin.android.screens.event.search.EventSearchScreenState
import imagemodel.ImageState
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import units.DimensionFormatter
import units.PackedCoords
import units.TextUnitUtils
import lifecycle.PathBuilder
import ui.scorecard.ScorecardComposablesKt

class NiceStateCallback(
    @JvmField val state: MutableStateHolder,
    @JvmField val branch: Int,
) : ValueCallback {

    override fun invoke(p1: Any?): Any? = when (branch) {
        // Clears the flag only when it is currently true; the formatted value itself is ignored.
        0 -> { val c = p1 as DimensionFormatter; if (state.value as Boolean) { state.value = false }; Unit }
        // Any float resets the flag to false, whatever its size; branches 8 and 13 behave the
        // same.
        1 -> { p1 as Float; state.value = false; Unit }
        2 -> { state.value = p1 as Boolean; Unit }
        // A raw value of 2 selects satellite and every other number selects normal, written into a
        // copy of the current map config.
        3 -> { state.value = MapConfig.copyWith(state.value as MapConfig, false, null, if (p1 as Int == 2) MapType.SATELLITE else MapType.NORMAL, 447); Unit }
        4 -> { state.value = MapConfig.copyWith(state.value as MapConfig, false, null, if (p1 as Int == 2) MapType.SATELLITE else MapType.NORMAL, 447); Unit }
        5 -> { state.value = p1 as String; Unit }
        // Same rule without a config: 2 gives satellite, and anything else, such as 0 or 3, gives
        // normal.
        6 -> { state.value = if (p1 as Int == 2) MapType.SATELLITE else MapType.NORMAL; Unit }
        7 -> { state.value = PackedFloatPair(ComposeHelpers.packedFloatBits((p1 as PackedCoords).packed)); Unit }
        8 -> { p1 as Float; state.value = false; Unit }
        9 -> { state.value = p1 as String; Unit }
        // Only a map type with a matching value replaces the current one
        10 -> { val value = p1 as Int; MapType.f.firstOrNull { it.b == value }?.let { state.value = it }; Unit }
        // When the checked line is ellipsized, the stored size shrinks by ten percent and keeps
        // the bits the mask selects. Each ellipsized layout steps it down again, e.g. 20 to 18 to
        // 16.2.
        11 -> { val t = p1 as TextLayoutResult; if (t.isLineEllipsized(t.b.f - 1)) { val packed = (state.value as TextUnitUtils).packed; ScreenComposables.checkPacked(packed); state.value = TextUnitUtils(ScreenComposables.packFloatBits(TextUnitUtils.floatValue(packed) * 0.9f, packed and 0xFF00000000L)) }; Unit }
        12 -> { state.value = p1 as LayoutCoordinates; Unit }
        13 -> { p1 as Float; state.value = false; Unit }
        // Sets the flag once the value exceeds 3, e.g. 4, and never resets it here.
        14 -> { if (p1 as Int > 3) { state.value = true }; Unit }
        // Toggles the element in the set
        15 -> { state.value = if ((state.value as Set<Int>).contains(p1 as Int)) SetFactory.minus(state.value as Set<Int>, p1) else SetFactory.plus(state.value as Set<Int>, p1); Unit }
        // The measured value is converted to Int before the pixel-to-dp conversion.
        16 -> { val c = p1 as LayoutCoordinates; state.value = DimensionFormatter(AppUtils2.pixelsToDp(c.m().toInt())); Unit }
        17 -> { state.value = p1 as EventSearchScreenState.SearchState; Unit }
        18 -> { state.value = p1 as Boolean; Unit }
        // Returns whatever the called function returns instead of Unit, as branch 20 does.
        19 -> HomeHeaderKt.g(state, p1 as Boolean)
        20 -> HomeHeaderKt.e(state, p1 as Boolean)
        // Any string, including an empty one, resets the flag to false.
        21 -> { p1 as String; state.value = false; Unit }
        // Stores the element's bounds in root coordinates as a packed OffsetMath; branches 23, 26
        // and 27 repeat this.
        22 -> { val c = p1 as LayoutCoordinates; state.value = OffsetMath(ScorecardComposablesKt.boundsInRoot(c).packedValue()); Unit }
        23 -> { val c = p1 as LayoutCoordinates; state.value = OffsetMath(ScorecardComposablesKt.boundsInRoot(c).packedValue()); Unit }
        24 -> { val c = p1 as LayoutCoordinates; state.value = PackedCoords(c.m()); Unit }
        // Only a failed image load clears the flag; every other image state leaves it unchanged.
        25 -> { val s = p1 as ImageState; if (s is AsyncImagePainter.State.Error) { state.value = false }; Unit }
        26 -> { val c = p1 as LayoutCoordinates; state.value = OffsetMath(ScorecardComposablesKt.boundsInRoot(c).packedValue()); Unit }
        27 -> { val c = p1 as LayoutCoordinates; state.value = OffsetMath(ScorecardComposablesKt.boundsInRoot(c).packedValue()); Unit }
        28 -> { val c = p1 as LayoutCoordinates; state.value = PackedCoords(c.m()); Unit }
        else -> { val c = p1 as PathBuilder; val isFrontNine = CommunityComponentsKt.readBooleanState(state); c.durationMillis = if (isFrontNine) 2450 else 1250; c.addKeyframe(0, 30.0f); c.addKeyframe(ComposeScreens.roundDoubleToInt((c.durationMillis) * 0.49), 45.0f); c.addKeyframe(ComposeScreens.roundDoubleToInt((c.durationMillis) * 0.89), 55.0f); Unit }
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambda
import androidx.recyclerview.widget.RecyclerView
import app.animation.AnimationParams
import app.callbacks.TwoArgAction
import app.callbacks.ValueCallback
import app.compose.helpers.DiagnosticEvent
import app.graphics.ColorValue
import app.layout.ContentMeasurer
import app.logging.ErrorLogger
import app.modifier.ModifierCompanion
import app.perf.NetworkRequestMetricBuilder
import app.perf.http.HttpResponseExtractor
import app.resources.ComposeUiHelpers
import app.runtime.ColorTrigger
import app.runtime.Composer
import app.runtime.CompositionLocalKey
import app.runtime.ShapeProvider
import app.text.TextStyleHolder
import app.theme2.ThemeColors
import app.transition.TransitionData
import app.ui.compose2.ComposeSupport
import com.google.firebase.perf.util.Timer
import com.fenvilin.android.screens.scorecard.recap.WeltaZoViewModel
import java.util.ArrayList
import kotlin.KotlinNothingValueException

/**
 * Small shared helpers used by Compose code.
 */
object ComposeUtils {

    /** Ends a group, starts a keyed one and reports whether the recap model instance changed. */
    fun shouldUpdateRecapModel(
        composer: ComposerImpl,
        compositionKey: Int,
        currentModel: WeltaZoViewModel
    ): Boolean {
        composer.p(false)
        composer.Y(compositionKey)
        return composer.i(currentModel)
    }

    /** Ends a group, starts a keyed one and reports whether the model instance changed. */
    fun shouldUpdateModel(composer: ComposerImpl, changed: Boolean, compositionKey: Int, currentModelIndex: WeltaZoViewModel): Boolean {
        composer.p(changed)
        composer.Y(compositionKey)
        return composer.i(currentModelIndex)
    }

    /** Ends a group, starts a keyed one and reports whether the callback changed. */
    fun shouldUpdateCallback(composer: ComposerImpl, changed: Boolean, compositionKey: Int, currentCallbackIndex: ValueCallback<*>): Boolean {
        composer.p(changed)
        composer.Y(compositionKey)
        return composer.g(currentCallbackIndex)
    }

    /** Reads the packed color between two group ends. */
    fun readPackedColor(composer: ComposerImpl, changed: Boolean, topAppBarColors: ThemeColors, onSurface: Boolean): Long {
        composer.p(changed)
        val colorResult = topAppBarColors.packedColor()
        // The color is read before the second composer call, and `also` returns it unchanged.
        return colorResult.also { composer.p(onSurface) }
    }

    /** Creates a color modifier with the provided values. */
    fun createColorModifier(argb: Long, blurMeasurer: ShapeProvider): ColorTrigger {
        return blurMeasurer.provide(ColorValue(argb))
    }

    /** Rethrows a failed result, otherwise returns the exception for unreachable code. */
    fun throwKotlinNothing(message: Object?): KotlinNothingValueException {
        // This throws only when message holds a failed result. Otherwise the exception below is
        // returned, not thrown.
        Result<Any?>(message).throwOnFailure()
        return KotlinNothingValueException()
    }

    /** Invokes the action and ends the group. */
    fun invokeAndEndGroup(compositionKey: Int, composableLambdaImpl2: TwoArgAction, composer: ComposerImpl, changed: Boolean) {
        composableLambdaImpl2.invoke(composer, compositionKey)
        composer.p(changed)
    }

    /** Invokes the composable lambda and ends the group. */
    fun invokeLambdaAndEndGroup(compositionKey: Int, composableLambda: ComposableLambda, composer: ComposerImpl, changed: Boolean) {
        composableLambda.invoke(composer, compositionKey)
        composer.p(changed)
    }

    /** Combines the transition with an animated one and starts a keyed group. */
    fun animateAndApplyKey(transition: AnimationParams, compositionKey: Int, t: TransitionData, composer: ComposerImpl, sharedTransitionScope2: Int): TransitionData {
        // The animated transition is built and combined before the keyed group starts.
        val result = t.plus(androidx.compose.animation.k_2.m(transition, compositionKey))
        composer.Y(sharedTransitionScope2)
        return result
    }

    /** Adds a padded box and returns the string resource text. */
    fun paddedLabelTextBox(modifier: ModifierCompanion, padding: Float, composer: Composer, resId: Int, ui: Composer): String {
        ComposeUiHelpers.EmptyBox(composer, androidx.compose.foundation.layout.t_2.e(modifier, padding))
        return ComposeUiHelpers.getStringRes(ui, resId)
    }

    /** Adds a padded box and returns the string resource text. */
    fun paddedLabelTextBoxImpl(modifier: ModifierCompanion, padding: Float, composer: ComposerImpl, resId: Int, ui: ComposerImpl): String {
        ComposeUiHelpers.EmptyBox(composer, androidx.compose.foundation.layout.t_2.e(modifier, padding))
        return ComposeUiHelpers.getStringRes(ui, resId)
    }

    /** Adds the string's hash code to the running hash and multiplies the sum. */
    fun combineHashString(otherHash: Int, PRIME_MULTIPLIER: Int, choice: String): Int {
        // Overflow wraps silently. For otherHash 0, multiplier 31 and "a" (hash 97), the result is
        // 3007.
        return (choice.hashCode() + otherHash) * PRIME_MULTIPLIER
    }

    /** Starts a builder with the given parts and flag. */
    fun buildDelimitedString(prefix: String, first: String, second: String, suffix: String, hasSuffix: Boolean): StringBuilder {
        // The flag goes between second and suffix as "true" or "false". For "[", "a", "b", "]",
        // true the text is "[abtrue]". The builder is returned, so callers can keep appending.
        return java.lang.StringBuilder(prefix).append(first).append(second).append(hasSuffix).append(suffix)
    }

    /**
     * Adds the measured result to the list and returns the sum of the two ints.
     */
    fun addMeasuredAndSumIndex(sizeProvider: ContentMeasurer, place: Long, maxBounds: ArrayList<Any?>, drawBackgroundColorModifier: Int, LayoutModifier: Int): Int {
        maxBounds.add(sizeProvider.measure(place))
        // The sum does not depend on the measurement. Only maxBounds is changed, and overflow
        // wraps.
        return drawBackgroundColorModifier + LayoutModifier
    }

    /** Adds the style's hash code to the running hash and multiplies the sum. */
    fun combineHashFocus(hasSuffix: Int, PRIME_MULTIPLIER: Int, focusState: TextStyleHolder): Int {
        return (focusState.hashCode() + hasSuffix) * PRIME_MULTIPLIER
    }

    /**
     * Appends to the caller's builder and returns all of its text, including what was already
     * there. A builder holding "x", with 12L and "ms", gives "x12ms".
     */
    fun combineLongAndString(value1: Long, value2: String, ui: StringBuilder): String {
        ui.append(value1)
        ui.append(value2)
        return ui.toString()
    }

    /** Appends the view's label to the builder and returns the text. */
    fun appendRecyclerViewLabel(view: RecyclerView, builder: StringBuilder): String {
        // The returned text includes anything already in the builder.
        builder.append(view.B())
        return builder.toString()
    }

    /** Passes each of the five values to the support check. */
    fun requireNonNegative(visibleItemsInfo: Int, itemsAfter: Int, layoutConstraints: Int, endOffset: Int, gesturePassedSlopOnAnyAxis: Int) {
        // The return values are discarded. The five calls run in argument order.
        ComposeSupport.packIntPair(visibleItemsInfo)
        ComposeSupport.packIntPair(itemsAfter)
        ComposeSupport.packIntPair(layoutConstraints)
        ComposeSupport.packIntPair(endOffset)
        ComposeSupport.packIntPair(gesturePassedSlopOnAnyAxis)
    }

    /** Reports the event to the error logger. */
    fun reportDiagnostic(event: DiagnosticEvent) {
        // The returned instance is not used, and logging goes through the static call.
        ErrorLogger.getInstance()
        ErrorLogger.log(event)
    }

    /** Records the timer value on one builder and reports the other. */
    fun recordTimerAndReport(timer: Timer, counterSnapshot2: NetworkRequestMetricBuilder, builder: NetworkRequestMetricBuilder) {
        // The time is recorded before reporting. The two builders are separate parameters and need
        // not be the same object.
        counterSnapshot2.recordTime(timer.a())
        HttpResponseExtractor.report(builder)
    }

    /** Generates a new random UUID string. */
    fun randomUuidString(reason: String): String {
        // reason is not used. Each call returns a new random UUID of 36 characters.
        return java.util.UUID.randomUUID().toString()
    }

    /** Concatenates string values from the provided values. */
    fun concatWithChar(ui: Char, secureTextField: String, input: String): String {
        // The char comes last. For '!', "ab" and "cd" the result is "abcd!".
        return java.lang.StringBuilder(secureTextField).append(input).append(ui).toString()
    }

    /** Ends a group, starts a keyed one and returns the remembered slot value. */
    fun rememberSlot(composer: ComposerImpl, slotTable: Int): Any? {
        composer.q()
        composer.Y(slotTable)
        return composer.L()
    }

    /** Appends the flags and strings to the builder. */
    fun appendFields(builder: StringBuilder, firstFlag: Boolean, separator: String, secondFlag: Boolean, suffix: String) {
        // The flags are appended as "true" or "false". With true, ",", false, ";" this appends
        // "true,false;".
        builder.append(firstFlag)
        builder.append(separator)
        builder.append(secondFlag)
        builder.append(suffix)
    }

    /** Ends a group and adds a box with the padded modifier. */
    fun applyPaddedContentAlt(composer: ComposerImpl, changed: Boolean, scrollState: ModifierCompanion, verySmall: Float, ui: ComposerImpl) {
        composer.p(changed)
        ComposeUiHelpers.EmptyBox(ui, androidx.compose.foundation.layout.t_2.e(scrollState, verySmall))
    }

    /** Adds a box with the padded modifier and ends a group. */
    fun addPaddedBoxAndEndGroup(padding: Float, composer: ComposerImpl, boxComposer: Composer, modifier: ModifierCompanion, changed: Boolean) {
        // The box is added before the composer call, the reverse of applyPaddedContentAlt.
        ComposeUiHelpers.EmptyBox(boxComposer, androidx.compose.foundation.layout.t_2.e(modifier, padding))
        composer.p(changed)
    }

    /** Starts two keyed groups and reads the composition local. */
    fun rememberWithKey(composer: ComposerImpl, compositionKey: Int, compositionLocalKey: Int, compositionLocal: CompositionLocalKey): Any? {
        // Both keys are passed in this order before the local is read, and the value read is
        // returned as is.
        composer.Y(compositionKey)
        composer.Y(compositionLocalKey)
        return composer.k(compositionLocal)
    }

    /** Ends a group and adds a box with the modifier. */
    fun applyPaddedContent(composer: ComposerImpl, changed: Boolean, contentState: ModifierCompanion, contentId: Float, content: ComposerImpl) {
        composer.p(changed)
        // This uses t_2.r where the similar helpers use t_2.e.
        ComposeUiHelpers.EmptyBox(content, androidx.compose.foundation.layout.t_2.r(contentState, contentId))
    }
}

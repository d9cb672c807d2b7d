/*
 * Packs many unrelated two-argument callbacks into one Function2, choosing the body by the integer
 * kind fixed at construction. Each branch casts p1 or p2 to the type it expects, so a kind must be
 * paired with matching arguments or the cast throws ClassCastException. Branches include a
 * case-insensitive division comparator, coroutine-context fold steps, Bluetooth callback messages,
 * calls that take a Composer, a lazy list item, and bodies that only return Unit. Any kind without
 * its own branch falls through to ScorecardHead.
 */
package app.scorecard.ui

import android.bluetooth.BluetoothGattCharacteristic
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.avatar.AvatarComposables
import course.layout.state.CourseLayoutViews
import app.device.toHexString
import app.error.ErrorPreview
import app.helpers2.AppHelpers
import app.layers.LayerState
import app.scorecard.composables.ScorecardHead
import app.sheets.SheetItems
import com.fenvilin.android.ui.sheets.mapping.InfoIcon
import com.fenvilin.android.ui.sheets.mapping.SheetTitle
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import timber.log.Timber

/** Two-argument callbacks merged into one class; [kind] selects which one runs. */
class CallbackLambda(val kind: Int) : Function2<Any?, Any?, Any?> {

    constructor(unused: Int, kind: Int) : this(kind)

    /**
     * Kinds 1, 14, 15, 16 and 24 to 27 ignore both arguments and return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // A null division counts as an empty string, so it sorts before any named division;
            // "a" and "A" compare equal (result 0) because ignoreCase is true.
            val first = (p1 as PlayerSettingsWrapper).player.division ?: ""
            val second = (p2 as PlayerSettingsWrapper).player.division ?: ""
            first.compareTo(second, true)
        }
        1 -> { Unit }
        2 -> {
            val cardState = p2 as com.patrykandpatrick.vico.compose.cartesian.g_2
            // Kinds 2 and 3 ignore p1 and return a Pair of two values read from p2.
            Pair(cardState.b(), cardState.g)
        }
        3 -> {
            val layerState = p2 as LayerState
            Pair(layerState.currentValue(), layerState.flag)
        }
        // These Composer branches call a composable with the given Composer and the changed flags
        // from updateChangedFlags(1), ignoring p2.
        4 -> CourseLayoutViews.EmptyPlaceholder(p1 as Composer, updateChangedFlags(1))
        5 -> io.sentry.config.a_2.n(p1 as Composer, updateChangedFlags(1))
        6 -> io.sentry.config.a_2.m(p1 as Composer, updateChangedFlags(1))
        7 -> AvatarComposables.AvatarPlaceholder(p1 as Composer, updateChangedFlags(1))
        // Fold step that joins elements with ", ": starting from "" with elements A then B gives
        // "A", then "A, B".
        8 -> { val acc = p1 as String; val e = p2 as CoroutineContext.Element; if (acc.isEmpty()) e.toString() else ((acc + ", ") + e) }
        // Fold step that adds one element to a context, replacing any element with the same key.
        9 -> {
            val acc = p1 as CoroutineContext
            val added = p2 as CoroutineContext.Element
            val key = added.key
            val minusKey = acc.minusKey(key)
            // If removing the key leaves nothing, the added element alone is the result.
            if (minusKey === EmptyCoroutineContext) added
            else {
                // Keep the continuation interceptor last so it is found quickly.
                val element = minusKey[ContinuationInterceptor]
                if (element == null) CombinedContext(minusKey, added)
                else {
                    // Example: acc = [X, Interceptor], added = Y gives findLastLeftNonLimited =
                    // [X], so the result is ((X, Y), Interceptor).
                    val findLastLeftNonLimited = minusKey.minusKey(ContinuationInterceptor)
                    if (findLastLeftNonLimited === EmptyCoroutineContext) CombinedContext(added, element)
                    else CombinedContext(CombinedContext(findLastLeftNonLimited, added), element)
                }
            }
        }
        10 -> {
            val characteristic = p2 as BluetoothGattCharacteristic
            // The read value is shown in hex after the characteristic's UUID.
            Timber.a.k("Read from " + characteristic.uuid + ": " + toHexString(characteristic.value))
            Unit
        }
        11 -> {
            Timber.a.k("Wrote to " + (p2 as BluetoothGattCharacteristic).uuid)
            Unit
        }
        12 -> {
            // p2 must be an Int here; a boxed value of any other type makes the cast throw.
            Timber.a.k("MTU updated to " + (p2 as Int))
            Unit
        }
        13 -> AvatarComposables.AvatarIcon(p1 as Composer, updateChangedFlags(1))
        14 -> {}
        15 -> { Unit }
        16 -> { Unit }
        17 -> AppHelpers.PlaceholderContent(p1 as Composer, updateChangedFlags(1))
        18 -> AppHelpers.PlaceholderLayout(p1 as Composer, updateChangedFlags(1))
        19 -> ErrorPreview(p1 as Composer, updateChangedFlags(1))
        20 -> InfoIcon(p1 as Composer, updateChangedFlags(1))
        21 -> SheetTitle(p1 as Composer, updateChangedFlags(1))
        22 -> {
            val clazz = p1 as Zi.d_2
            val types = p2 as List<*>
            // The !! throws NullPointerException when this call returns null, so kinds 22 and 23
            // fail rather than return null at this step.
            val serializers = io.sentry.config.a_2.O(Tk.a_2.a, types, true)!!
            io.sentry.config.a_2.E(clazz, serializers, Mk.g_2(types, 0))
        }
        23 -> {
            val clazz = p1 as Zi.d_2
            val types = p2 as List<*>
            val serializers = io.sentry.config.a_2.O(Tk.a_2.a, types, true)!!
            val serializer = io.sentry.config.a_2.E(clazz, serializers, Mk.g_2(types, 1))
            // Kind 23 differs from 22 by passing 1 instead of 0 and by wrapping a non-null result
            // with makeNullable; a null result is returned as null.
            if (serializer != null) AppHelpers.makeNullable(serializer) else null
        }
        24 -> { Unit }
        25 -> { Unit }
        26 -> { Unit }
        27 -> { Unit }
        // Adds a single item whose content is SheetItems.content and returns Unit.
        28 -> { (p1 as LazyListScope).item(content = SheetItems.content); Unit }
        else -> ScorecardHead(p1 as Composer, updateChangedFlags(1))
    }
}

@file:JvmName("HapticFeedbackExt")

package com.fenvilin.android.utils.ext

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * [HapticFeedback.performHapticFeedback] for Java callers, whose compiled name they cannot call:
 * [type] is the HapticFeedbackType's raw value (0 = LongPress).
 */
fun HapticFeedback.perform(type: Int) = performHapticFeedback(HapticFeedbackType(type))

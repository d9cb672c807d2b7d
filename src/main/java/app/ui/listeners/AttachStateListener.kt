/*
 * Shares one attach state listener class among several targets, with kind choosing how the untyped
 * target is cast and what happens. Kind 0 notifies a DropdownWatcher on attach and removes its
 * touch exploration listener on detach. Kind 1 adds accessibility and touch exploration listeners
 * on attach and removes them, along with pending callbacks, on detach. The other kinds act only on
 * detach: disposing a composition, cancelling a ConstraintMonitor, clearing span callbacks on a
 * TextView, or removing a global layout listener. Kinds 3, 4, 5 and the TextView case then
 * unregister this listener.
 */
package app.ui.listeners

import accessibility.TouchExplorationListenerWrapper
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.menu.D_2
import androidx.appcompat.view.menu.g_2
import androidx.compose.ui.platform.a_2
import androidx.compose.ui.platform.c_2
import coroutines.ConstraintMonitor
import textspans.DetachableSpan

public class AttachStateListener(
    public val kind: Int,
    public val target: Any,
) : View.OnAttachStateChangeListener {
    public override fun onViewAttachedToWindow(view: View?) {
        when (kind) {
            0 -> (target as DropdownWatcher).onAttachedToWindow()
            1 -> {
                val holder = target as c_2
                holder.d.addAccessibilityStateChangeListener(holder.f)
                holder.d.addTouchExplorationStateChangeListener(holder.g)
            }
            else -> Unit
        }
    }

    public override fun onViewDetachedFromWindow(view: View) {
        if (kind == 0) {
            val holder = target as DropdownWatcher
            val accessibilityManager = holder.accessibilityManager
            if (accessibilityManager != null) {
                accessibilityManager.removeTouchExplorationStateChangeListener(
                    TouchExplorationListenerWrapper(holder.touchExplorationListener)
                )
            }
        } else if (kind == 1) {
            val holder = target as c_2
            holder.i_3.removeCallbacks(holder.J)
            // Detach undoes both registrations made on attach, so the pair stays balanced across
            // repeated attach and detach.
            holder.d.removeAccessibilityStateChangeListener(holder.f)
            holder.d.removeTouchExplorationStateChangeListener(holder.g)
        } else if (kind == 2) {
            val composeView = target as a_2
            // An ancestor view tagged with true keeps the composition alive
            var shouldDispose = false
            for (item in androidx.core.view.a_2.b(composeView)) {
                if (item is View) {
                    val stored = item.getTag(2131362363)
                    if (stored is Boolean && stored) {
                        shouldDispose = true
                        break
                    }
                }
            }
            // For example, if no view carries the tag or every tag is false, the flag stays false
            // and the composition is disposed; a tag that is not a Boolean is ignored.
            if (!shouldDispose) {
                composeView.disposeComposition()
            }
        } else if (kind == 3) {
            // Removing itself first makes this a one-shot listener; the monitor is then cancelled
            // with null.
            view.removeOnAttachStateChangeListener(this)
            (target as ConstraintMonitor).cancel(null)
        } else if (kind != 4) {
            if (kind != 5) {
                val textView = target as TextView
                val text = textView.text
                // Only non-empty Spanned text can carry spans, so plain or empty text skips the
                // loop; otherwise each DetachableSpan's callback is set to null.
                if (TextUtils.isEmpty(text).not() && text is Spanned) {
                    val spans = text.getSpans(0, text.length, DetachableSpan::class.java)
                    for (span in spans) {
                        span.callback = null
                    }
                }
                textView.removeOnAttachStateChangeListener(this)
                textView.setTag(2131362427, null)
            } else {
                val holder = target as D_2
                val observer = holder.q
                if (observer != null) {
                    // A ViewTreeObserver that is no longer alive is swapped for the view's current
                    // one before the layout listener is removed from it.
                    if (!observer.isAlive) {
                        holder.q = view.viewTreeObserver
                    }
                    holder.q.removeGlobalOnLayoutListener(holder.k)
                }
                view.removeOnAttachStateChangeListener(this)
            }
        } else {
            val holder = target as g_2
            val observer = holder.z
            if (observer != null) {
                // Same refresh of a dead observer as kind 5, applied to the g_2 target before the
                // listener is removed.
                if (!observer.isAlive) {
                    holder.z = view.viewTreeObserver
                }
                holder.z.removeGlobalOnLayoutListener(holder.k)
            }
            view.removeOnAttachStateChangeListener(this)
        }
    }
}

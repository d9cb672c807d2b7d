/*
 * Lifecycle observer with three modes chosen by type. Mode 0 adds an observer to a shared list
 * when the lifecycle reaches minState, removes it on leaving, and runs a callback after each
 * change. Modes 1 and 2 create a value on resume or start, keep it in a shared ref, and release it
 * on pause or stop.
 */
package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event
import app.ixvelio.IxveLioDisposable
import kotlin.jvm.internal.Ref
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

class LifecycleDispatcher(
  val target: Any?,
  val state: Serializable,
  val observer: Any,
  val type: Int,
) : d2.q {

  override fun h(owner: d2.s_2, event: Event) {
    when (type) {
      0 -> {
        val lifecycle = target as J1.q
        val updateWhenObservers: Runnable = lifecycle.a
        val activeState: CopyOnWriteArrayList<Any?> = lifecycle.b
        val minState: Lifecycle.State = state as Lifecycle.State
        val observerSimple: J1.r_2 = observer as J1.r_2
        // Event on which the lifecycle moves up into minState
        val entryEvent = when (minState.ordinal) {
          // DESTROYED and INITIALIZED give no entry event, so the observer is never added for
          // them; STARTED (ordinal 3), for example, enters on ON_START.
          0 -> null
          1 -> null
          2 -> Event.ON_CREATE
          3 -> Event.ON_START
          4 -> Event.ON_RESUME
          else -> null
        }
        if (event == entryEvent) {
          activeState.add(observerSimple)
          updateWhenObservers.run()
        } else if (event == Event.ON_DESTROY) {
          // Destroy is tested before the leave event, so ON_DESTROY always reaches lifecycle.d
          // whatever d2.m_2.a returns.
          lifecycle.d(observerSimple)
        } else if (event == d2.m_2.a(minState)) {
          activeState.remove(observerSimple)
          updateWhenObservers.run()
        }
        return
      }
      1 -> {
        val owner = target as e2.d_2
        val ref = state as Ref.ObjectRef<Any?>
        val onResume = observer as (Any?) -> Any?
        when (event) {
          Event.ON_RESUME -> ref.element = onResume.invoke(owner)
          Event.ON_PAUSE -> {
            (ref.element as e2.c_2?)?.a()
            // Cleared so a later pause with no resume in between does nothing.
            ref.element = null
          }
          else -> {}
        }
        return
      }
      else -> {
        val owner2 = target as e2.e_2
        val ref2 = state as Ref.ObjectRef<Any?>
        val onStart = observer as (Any?) -> Any?
        when (event) {
          Event.ON_START -> ref2.element = onStart.invoke(owner2)
          Event.ON_STOP -> {
            (ref2.element as IxveLioDisposable?)?.dispose()
            ref2.element = null
          }
          else -> {}
        }
        return
      }
    }
  }
}

/*
 * Lifecycle observer whose type picks one action: drop an observer on destroy, set up an activity
 * holder on create, or call d() on one or more statuses when a given event arrives.
 */
package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event

class LifecycleEventHandler(
  val type: Int,
  val target: Any,
  val observer: Any,
) : d2.q {

  override fun h(source: d2.s_2, event: Event) {
    when (type) {
      0 -> {
        val target: J1.q = target as J1.q
        val lifecycleObserver = observer as J1.r_2
        if (event == Event.ON_DESTROY) {
          target.d(lifecycleObserver)
        }
        return
      }
      1 -> {
        val target: androidx.activity.c_2 = target as androidx.activity.c_2
        val callbackHolder = observer as androidx.activity.a_2
        if (event == Event.ON_CREATE) {
          // This local type shadows the constructor field.
          val type = E1.a_2.a(callbackHolder)
          target.e = type
          target.e(target.g)
        }
        return
      }
      2 -> {
        val targetEvent: Lifecycle.Event = target as Event
        val status = observer as k6.f_2
        // Statuses already equal to k6.i_2.a are left untouched.
        if (event == targetEvent && status.status != k6.i_2.a) {
          status.d()
        }
        return
      }
      else -> {
        val targetEvent: Event = target as Event
        val statuses: List<k6.f_2> = observer as List<k6.f_2>
        if (event == targetEvent) {
          // An empty list makes a matching event a no-op.
          for (status in statuses) {
            if (status.status != k6.i_2.a) {
              status.d()
            }
          }
        }
        return
      }
    }
  }
}

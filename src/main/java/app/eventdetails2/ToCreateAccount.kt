/*
 * Wraps a MixpanelEventSource as a NavigationEvent with value equality on that single field.
 * equals is true for the same instance or for another ToCreateAccount whose source is equal.
 * hashCode is the source's hash, and toString prints ToCreateAccount(mixpanelEventSource=...).
 */
package app.eventdetails2

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

public class ToCreateAccount(public val mixpanelEventSource: MixpanelEventSource) : NavigationEvent() {
  public override fun equals(other: Any?): Boolean {
    if(this === other) {
      return true
    }
    if(other !is ToCreateAccount) {
      return false
    }
    return this.mixpanelEventSource == other.mixpanelEventSource
  }

  public override fun hashCode(): Int {
    return this.mixpanelEventSource.hashCode()
  }

  public override fun toString(): String {
    val builder: StringBuilder = StringBuilder()
    builder.append("ToCreateAccount(mixpanelEventSource=")
    builder.append(this.mixpanelEventSource)
    builder.append(')')
    return builder.toString()
  }
}

/*
 * Wraps a LayoutMap screen as a NavigationEvent. equals, hashCode and toString all read only
 * screen, so two events are equal exactly when their screens are equal. Equal events therefore
 * hash alike in sets or as map keys.
 */
package app.eventdetails2

import com.fenvilin.android.navigation.ComposeScreens.Course.LayoutMap

public class ToCourseLayoutMap(public val screen: LayoutMap) : NavigationEvent() {
  public override fun equals(other: Any?): Boolean {
    if(this === other) {
      return true
    }
    if(other !is ToCourseLayoutMap) {
      return false
    }
    if(this.screen != other.screen) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    return this.screen.hashCode()
  }

  public override fun toString(): String {
    val builder: StringBuilder = StringBuilder()
    builder.append("ToCourseLayoutMap(screen=")
    builder.append(this.screen)
    builder.append(')')
    return builder.toString()
  }
}

/*
 * Carries a URL as a NavigationEvent compared by value: two instances with equal url strings are
 * equal and share url.hashCode(). Because of the type check, a ToInternalBrowser with the same url
 * is never equal to one.
 */
package app.eventdetails2

public class ToExternalBrowser(public val url: String) : NavigationEvent() {
  public override fun equals(other: Any?): Boolean {
    if(this === other) {
      return true
    }
    if(other !is ToExternalBrowser) {
      return false
    }
    if(this.url != other.url) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    return this.url.hashCode()
  }

  public override fun toString(): String {
    val builder: StringBuilder = StringBuilder()
    builder.append("ToExternalBrowser(url=")
    builder.append(this.url)
    builder.append(')')
    return builder.toString()
  }
}

/*
 * Has the same single-field value semantics as ToExternalBrowser, as a separate type: equality,
 * hash and text all come from url alone. The is-check keeps it unequal to a ToExternalBrowser with
 * the same url.
 */
package app.eventdetails2

public class ToInternalBrowser(public val url: String) : NavigationEvent() {
  public override fun equals(other: Any?): Boolean {
    if(this === other) {
      return true
    }
    if(other !is ToInternalBrowser) {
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
    builder.append("ToInternalBrowser(url=")
    builder.append(this.url)
    builder.append(')')
    return builder.toString()
  }
}

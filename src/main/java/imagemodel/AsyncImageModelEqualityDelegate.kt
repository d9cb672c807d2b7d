/*
 * Compares and hashes W4.f_2 requests field by field over a, b, d, o, p and q, falling back to
 * plain equals and hashCode when either value is of another type; DEFAULT is one shared instance.
 */
package imagemodel

class AsyncImageModelEqualityDelegate {
  fun modelEquals(a: Any?, b: Any?): Boolean {
    if (this === b) {
      return true
    } else if (a !is W4.f_2 || b !is W4.f_2) {
      return a == b
    }
    return a.a == b.a &&
        a.b == b.b &&
        a.d == b.d &&
        a.o == b.o &&
        a.p == b.p &&
        a.q == b.q
  }

  fun modelHashCode(value: Any?): Int {
    if (value !is W4.f_2) {
      return value?.hashCode() ?: 0
    }
    var result = value.a.hashCode()
    result = 31 * result + value.b.hashCode()
    // 961 is 31 squared, so d and o each shift the running hash by two steps instead of one.
    result = 961 * result + value.d.hashCode()
    result = 961 * result + value.o.hashCode()
    result = 31 * result + value.p.hashCode()
    result = 31 * result + value.q.hashCode()
    return result
  }

  override fun toString(): String = "AsyncImageModelEqualityDelegate.Default"

  companion object {
    val DEFAULT = AsyncImageModelEqualityDelegate()
  }
}

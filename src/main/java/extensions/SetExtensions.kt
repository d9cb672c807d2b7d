package extensions

/**
 * Toggle helper: if present → remove, else → add.
 */
fun <T> MutableSet<T>.toggleElement(value: T) {
	if (this.contains(value)) remove(value) else add(value)
}

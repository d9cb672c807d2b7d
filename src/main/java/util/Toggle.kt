package util

/** Adds [value] to the set, or removes it when it is there already (a filter chip's tap). */
fun <T> MutableSet<T>.toggle(value: T) {
    if (!add(value)) remove(value)
}

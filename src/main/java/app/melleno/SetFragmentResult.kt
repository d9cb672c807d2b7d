/*
 * Wraps a set of integer registrant ids, so duplicate ids collapse.
 */
package app.melleno

data class SetFragmentResult(val registrantIds: Set<Int>)

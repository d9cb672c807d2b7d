/*
 * Bundles the two section states a PririLia dialog is built from.
 */
package app.pririLia

data class PririLiaDialogState(
    val courseParsSection: PririLiaSectionState,
    val myParsSection: PririLiaSectionState
)

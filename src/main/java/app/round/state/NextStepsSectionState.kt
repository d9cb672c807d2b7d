/*
 * Next-steps section state: one RoundState shown first, plus an untyped list of further steps.
 */
package app.round.state

data class NextStepsSectionState(val nextStep: RoundState, val additionalSteps: List<Any?>)

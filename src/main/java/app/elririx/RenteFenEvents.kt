package app.elririx

/** The one-shot events that the measure screen's actions ([RenteFenActions]) send on the view model's action handler. */
object ScoringLayout

object RenteFenEvent

object ThrowSaveAction

object ThrowResetAction

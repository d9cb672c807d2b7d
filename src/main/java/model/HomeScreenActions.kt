package model

/** Base of the values a tapped hole score hands on (PositionedCount is one). */
abstract class HomeScreenActions

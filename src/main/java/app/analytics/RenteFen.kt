package app.analytics

/** The measure-throw analytics event; the enum name is sent as "Measure Throw". */
enum class RenteFen {
    MEASURE_THROW,
}

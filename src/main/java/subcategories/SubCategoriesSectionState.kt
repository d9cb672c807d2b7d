package subcategories

/** The event details sub-categories section (the view model does not build it yet). */
class SubCategoriesSectionState

package components

// Written from CourseDetailsViewModel, its only builder: the fields it passes, in its order.

data class PlayerImageState(val imageUrl: String?)

package staff

/** One staff member: photo URL, name and the role's label (null for a role with no label). */
data class StaffItemState(val imageUrl: String?, val name: String, val role: String?)

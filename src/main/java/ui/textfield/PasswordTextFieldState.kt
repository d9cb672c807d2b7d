package ui.textfield

// Data class holding the state of the password field
data class PasswordTextFieldState(
    val password: String,
    val error: String?,  // Optional error message
)

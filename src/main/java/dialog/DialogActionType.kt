package dialog

/** How a [ConfirmDialog]'s confirm button looks: CONFIRM gives it the gradient background, CANCEL keeps the theme's. */
enum class DialogActionType {
    CONFIRM,
    CANCEL
}

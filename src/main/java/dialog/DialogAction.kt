package dialog

/** What an action dialog's button does. */
fun interface DialogAction {
    fun onAction()
}

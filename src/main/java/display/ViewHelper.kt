package display

/** The view helper that the older update dialog (`com.calnotro.ir.update.UpdateDialogFragment`) has injected; it calls no member of it. */
class ViewHelper

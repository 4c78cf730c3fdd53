package app.consultation.ui

/** Base of the consultation sheet: the app's one Hilt-shaped sheet base (nothing of its own is injected). */
typealias BaseBottomSheet = app.obrario.QuanoTixSheetBase

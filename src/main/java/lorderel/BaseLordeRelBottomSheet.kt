package lorderel

/** Base of the categories sheet: the app's one Hilt-shaped sheet base (its fragment component injects it once attached). */
typealias BaseLordeRelBottomSheet = app.obrario.QuanoTixSheetBase

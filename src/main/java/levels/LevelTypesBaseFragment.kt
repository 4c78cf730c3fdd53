package levels

/** Base of the level-type sheet: the app's one Hilt-shaped sheet base (its ViewModel comes from the app's ViewModel factories). */
typealias LevelTypesBaseFragment = app.obrario.QuanoTixSheetBase

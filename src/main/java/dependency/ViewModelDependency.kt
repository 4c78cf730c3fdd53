package dependency

/** A helper the older view-model base is handed (content source, navigation events); the code calls none of its members. */
class ViewModelDependency

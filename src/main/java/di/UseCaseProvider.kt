package di

/** A use case handed in lazily (Dagger's provider). */
typealias UseCaseProvider<T> = javax.inject.Provider<T>

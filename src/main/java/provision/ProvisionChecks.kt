package provision

/** Dagger's check that a provided dependency is not null. */
object ProvisionChecks {
    fun <T : Any> requireProvided(value: T?): T = checkNotNull(value) { "Cannot return null from a non-@Nullable @Provides method" }
}

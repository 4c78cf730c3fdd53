package app.datastore.user

import com.calnotro.ir.datastore.User

/** Transform applied to the stored user by setUser: replaces it with [user]. */
internal class SetUserSuspendLambda(private val user: User) : suspend (User) -> User {

    override suspend fun invoke(current: User): User {
        return user
    }
}

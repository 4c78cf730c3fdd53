package app.datastore.user

import com.calnotro.ir.datastore.User

/** Transform applied to the stored user by clearUser. */
internal class ClearUserSuspendLambda : suspend (User) -> User {

    override suspend fun invoke(user: User): User {
        val builder = user.toBuilder()
        builder.clear()
        return builder.build()
    }

}

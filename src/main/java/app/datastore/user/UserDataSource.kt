/*
 * Exposes a DataStore holding one User as a lazily obtained flow, and lets callers replace it or
 * reset it to empty.
 */
package app.datastore.user

import com.calnotro.ir.datastore.User
import androidx.datastore.core.DataStore
import javax.inject.Inject

class UserDataSource @Inject constructor(val dataStore: DataStore<User>) {

    val user = lazy {
        dataStore.data
    }

    suspend fun clear() {
        dataStore.updateData(ClearUserSuspendLambda())
    }

    suspend fun submit(user: User) {
        dataStore.updateData { user }
    }

}

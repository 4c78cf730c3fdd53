package app.datastore.user

import com.calnotro.ir.datastore.User
import d4.h_2
import javax.inject.Inject

class UserDataSource @Inject constructor(val dataStore: h_2<User>) {

    val user = lazy {
        dataStore.b()
    }

}

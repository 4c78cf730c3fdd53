package testing

import androidx.datastore.preferences.core.edit
import app.di.AppComponent
import app.model.User2
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import stubs.LocalServer

/** A signed-in user: the server knows [mobile] under [token], and the app holds that token (and [user], where given, as the login keeps it). */
fun signIn(component: AppComponent, mobile: String, token: String, user: User2? = null) {
    LocalServer.update { state ->
        state.getJSONObject("users").put(mobile, JSONObject().put("id", 1).put("mobile", mobile))
        state.getJSONObject("tokens").put(token, mobile)
    }
    runBlocking {
        val preferences = component.versionDataStore()
        preferences.dataStore.edit { it[preferences.tokenKey.value] = token }
        user?.let { component.userRepository.get().cancelCheckout(it) }
    }
}

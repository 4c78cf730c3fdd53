/*
 * Holds the username field, an optional error resource id and the set-user result.
 */
package app.ui.username

import androidx.compose.ui.text.input.TextFieldValue as UserName
import core.result.Resource2 as Resource

data class UserNameUiState(
    var userName: UserName,
    val errorMessage: Int?,
    val resultSetUser: Resource<Unit>?
)

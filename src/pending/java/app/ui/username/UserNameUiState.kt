package app.ui.username

import app.input.UserName
import app.resource.Resource

data class UserNameUiState(
    var userName: UserName,
    val errorMessage: Int?,
    val resultSetUser: Resource<Unit>?
)

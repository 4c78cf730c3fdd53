package app.model

/** The login state: no valid login, logged in without a user name, or logged in with a name. */
enum class TokenState {
    NOT_LOGIN,
    NOT_REGISTER,
    LOGIN_AND_REGISTERED,
}

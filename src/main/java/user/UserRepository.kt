package user

/** The user's repository, and the use case that refreshes the user's profile and logs from the server. */
typealias UserRepository = app.remote.CheckoutService
typealias UserProfileUseCase = io.SyncUserManager

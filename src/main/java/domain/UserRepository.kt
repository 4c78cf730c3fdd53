package domain

/** The older wizard's name for the stored user's source. */
typealias UserRepository = app.remote.CheckoutService

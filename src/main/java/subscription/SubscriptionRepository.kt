package subscription

/** The subscription's repository. */
typealias SubscriptionRepository = app.remote.PaymentMethodSource

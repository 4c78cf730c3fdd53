package app.remote

/** The begin-program repository's type; its callers use the implementation's members. */
interface SubscriptionRepository

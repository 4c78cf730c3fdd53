package notification

/** The notification settings' repository. */
typealias NotificationRepository = app.remote.SettingsSource

package app.di

/** Hilt's activity-retained component: holds nothing of its own here. */
class RetainedComponent

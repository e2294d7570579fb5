package tormevan.app

/**
 * The push service's handler of a notification that arrives while the app runs (written from its
 * caller, app.di.component.RemoteNotificationJob, which only holds it).
 */
class RemoteNotificationReceivedHandler

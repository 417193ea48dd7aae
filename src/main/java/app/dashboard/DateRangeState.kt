package app.dashboard

/**
 * What the dashboard's permission step hands back: `NotificationPermission` when the notification
 * permission is to be asked next, or a plain result such as OK (see NotificationPermissionContinuation).
 */
interface DateRangeState

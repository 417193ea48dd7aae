package notification;

/**
 * Injector of NotificationService. The app's component implements it; the Hilt
 * base casts its generated component to this type before it sets the fields.
 */
public interface NotificationEntryPoint {
}

package app.notifications;

/**
 * Marks the fragment component that fills NotificationsFragment's injected fields (its Hilt base casts the
 * fragment's generated component to it).
 */
public interface NotificationsComponent {
}

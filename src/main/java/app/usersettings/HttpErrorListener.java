package app.usersettings;

/**
 * An edit of the user's profile fields on the user settings screen (SetFirstNameAction,
 * SaveFirstNameAction, SetLastNameAction, SaveLastNameAction).
 */
public interface HttpErrorListener {
}

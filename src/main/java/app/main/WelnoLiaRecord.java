package app.main;

/** An action the main screen's view model handles, such as ResetCheckWatchVersion. */
public interface WelnoLiaRecord {
}

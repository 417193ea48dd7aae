package entrypoint;

/**
 * An entry point of the app-wide component (the Hilt SingletonC), which AppComponent implements.
 * The component implements it as a marker; nothing here needs a member of it.
 */
public interface ComponentSource {
}

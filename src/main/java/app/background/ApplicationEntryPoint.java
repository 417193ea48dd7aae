/*
 * Empty marker interface; broadcast receiver injection casts the application component to it.
 */
package app.background;

public interface ApplicationEntryPoint {
}

/*
 * Shared singleton menu state; declares no fields of its own.
 */
package dailysteps;

public final class EmptyMenu extends MenuState {
   public static final EmptyMenu INSTANCE = new EmptyMenu();
}

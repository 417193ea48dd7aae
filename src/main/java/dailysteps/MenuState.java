package dailysteps;

/**
 * Top-bar menu of the daily steps screen: either EmptyMenu (no actions) or an ActionMenu with two entries.
 */
public abstract class MenuState {
}

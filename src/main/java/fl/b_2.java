package fl;

/**
 * Stands for an entry point of a fragment's component (app.di.ActivityCImpl), such as Hilt's ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint.
 * The component implements it as a marker; nothing here needs a member of it.
 */
public interface b_2 {
}

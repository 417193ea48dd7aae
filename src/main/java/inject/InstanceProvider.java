package inject;

/**
 * A provider that hands out one entry of the application's object graph. It is a plain
 * {@link javax.inject.Provider}, so the dagger wrappers (DoubleCheck, SingleCheck, DelegateFactory)
 * accept it as is.
 */
public interface InstanceProvider extends javax.inject.Provider<Object> {
}

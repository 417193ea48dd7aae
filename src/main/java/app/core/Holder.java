package app.core;

/** An object that holds the state of one of several roles. */
public interface Holder {
}

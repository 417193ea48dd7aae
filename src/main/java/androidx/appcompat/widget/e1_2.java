package androidx.appcompat.widget;

/**
 * A listener told of an event by its int code (app.util.ObjectWrapper implements it and ignores it).
 */
public interface e1_2 {
    void i(int event);
}

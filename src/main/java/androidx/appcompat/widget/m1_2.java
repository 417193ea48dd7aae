package androidx.appcompat.widget;

/**
 * A listener told of an event by its int code (app.util.ObjectWrapper implements it and ignores it).
 */
public interface m1_2 {
    void e(int event);
}

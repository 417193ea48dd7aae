package stream;

public final class EmptyContent extends im.b_2 {
    public static final EmptyContent EMPTY = new EmptyContent();

    @Override
    public final Long a() {
        return 0L;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}

package result;

/** Holds a result once it is known. */
public final class ResultHolder {
    public Object result;
}

package app.fonts;

/**
 * The outcome of a font request: status 0 with the loaded typeface in value, or a non-zero failure
 * reason with no value.
 */
public final class FetchResult {
    public final Object value;
    public final int status;

    public FetchResult(Object value) {
        this.value = value;
        this.status = 0;
    }

    public FetchResult(int status) {
        this.value = null;
        this.status = status;
    }
}

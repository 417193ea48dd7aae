package http;

/** Told of HTTP errors; DEFAULT is the listener used when none is given. */
public interface HttpErrorListener {
    HttpErrorListener DEFAULT = new HttpErrorListener() {
    };
}

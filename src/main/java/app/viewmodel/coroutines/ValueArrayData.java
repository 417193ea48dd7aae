/*
 * Stores a header int, an Integer array and a trailer int; the array is kept by reference, so
 * later changes made by the caller show through.
 */
package app.viewmodel.coroutines;

public final class ValueArrayData {
    public final int headerValue;

    public final Integer[] values;

    public final int trailerValue;

    public ValueArrayData(int headerValue, Integer[] values, int trailerValue) {
        this.headerValue = headerValue;
        this.values = values;
        this.trailerValue = trailerValue;
    }
}

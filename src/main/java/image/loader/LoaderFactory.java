package image.loader;

/**
 * Turns the bytes of a byte-array model into the data type a Glide loader hands on (getBufferType).
 */
public interface LoaderFactory {
    Object fromBytes(byte[] byteArray);

    Class getBufferType();
}

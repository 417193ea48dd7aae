package app.image;

import java.io.IOException;

/** Reads an image's orientation with a header parser. */
public interface OrientationReader {
    int getOrientation(HeaderParser parser) throws IOException;
}

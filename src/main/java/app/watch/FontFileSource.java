/*
 * Describes where a font file comes from: source identity and compatibility checks, locale and
 * naming metadata, a path, and resolving the file under a parent directory.
 */
package app.watch;

import java.io.File;

public interface FontFileSource {
    boolean isSameSourceAs(FontFileSource source);

    boolean isCompatibleWith(FontFileSource cached);

    String getLocale();

    String getFontType();

    String getDisplayName();

    String getFontName();

    String getFontPath();

    File resolveFontFile(File parentDir);

    boolean isAvailable();
}

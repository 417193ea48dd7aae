/*
 * Presents one fixed file as a font source. It resolves to the stored file whatever it is asked,
 * reports the stored name, and returns fixed type, path, locale and display name values.
 */
package app.blob.dev;

import com.fenbetia.chronosnba.domain.model.settings.LanguageFont;

import java.io.File;

import app.settings.FontTypeMappings;
import app.watch.FontFileSource;
import dl.b_2;

// Fixed font source that always resolves to the given file.
public final class StubAlleTroInfo implements FontFileSource {
    public final File file;
    public final String name;
    /**
     * Fixed to the type mapped from LanguageFont.FANG_ZHENG, regardless of what the file holds.
     */
    public final String fontType = FontTypeMappings.toFontType(LanguageFont.FANG_ZHENG);
    public final String fontPath = "999";
    public final String displayName = "";

    public StubAlleTroInfo(File file, String name) {
        this.file = file;
        this.name = name;
    }

    @Override
    public final boolean isCompatibleWith(FontFileSource fontFileSource) {
        b_2.m(fontFileSource, "other");
        // Returns true whatever the other source contains.
        return true;
    }

    @Override
    public final String getFontName() {
        return this.name;
    }

    @Override
    public final File resolveFontFile(File file) {
        // The argument is ignored.
        return this.file;
    }

    @Override
    public final String getFontPath() {
        return this.fontPath;
    }

    @Override
    public final boolean isAvailable() {
        // Always reports unavailable, even when the stored file exists.
        return false;
    }

    @Override
    public final String getFontType() {
        return this.fontType;
    }

    @Override
    public final String getLocale() {
        return "12345";
    }

    @Override
    public final boolean isSameSourceAs(FontFileSource fontFileSource) {
        b_2.m(fontFileSource, "other");
        // Like isCompatibleWith, returns true for any other source.
        return true;
    }

    @Override
    public final String getDisplayName() {
        return this.displayName;
    }
}

package app.viewmodel.coroutines;

import dl.b_2;

public final class FontInfo {
    public final String fontName;

    public final String fontVersion;

    /**
     * Only fontVersion goes through b_2.m. fontName is stored unchecked.
     */
    public FontInfo(String fontName, String fontVersion) {
        b_2.m(fontVersion, "fontVersion");
        this.fontName = fontName;
        this.fontVersion = fontVersion;
    }
}

/*
 * Three image sizes, each carrying a width-by-height string such as 160x160 for Small.
 */
package ag.sportradar.mobile.widgets.us.utils;

public enum PlayerImageSize {
    Small("160x160"),
    Medium("250x250"),
    Large("450x450");

    private final String size;

    PlayerImageSize(String size) {
        this.size = size;
    }

    public final String getSize() {
        return this.size;
    }
}

package text;

/**
 * The default text settings a graph built in mode 5 starts from.
 */
public final class TextDefaults {
    public static final TextDefaults DEFAULT = new TextDefaults();

    private TextDefaults() {
    }
}

/*
 * Holds four packed color values for a rounded icon button, a normal and an unselected background
 * and icon color, and gives them value semantics. equals, hashCode and toString all read the four
 * fields in the same order, with each color compared, hashed or printed through h1.r_2.
 */
package app.ui2;

public final class IconButtonColors {

    /// Default background color of this component
    public final long backgroundColor;

    /// Default icon color of this component
    public final long iconColor;

    /// Unselected background color of this component
    public final long backgroundColorUnselected;

    /// Unselected icon color of this component
    public final long iconColorUnselected;

    public IconButtonColors(
        long backgroundColor,
        long iconColor,
        long backgroundColorUnselected,
        long iconColorUnselected
    ) {
        this.backgroundColor = backgroundColor;
        this.iconColor = iconColor;
        this.backgroundColorUnselected = backgroundColorUnselected;
        this.iconColorUnselected = iconColorUnselected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconButtonColors)) {
            return false;
        }
        IconButtonColors that = (IconButtonColors) other;
        // Fields are compared in declaration order and the first mismatch returns false; colors go
        // through h1.r_2.c rather than a plain ==.
        if (!h1.r_2.c(this.backgroundColor, that.backgroundColor)) {
            return false;
        }
        if (!h1.r_2.c(this.iconColor, that.iconColor)) {
            return false;
        }
        if (!h1.r_2.c(this.backgroundColorUnselected, that.backgroundColorUnselected)) {
            return false;
        }
        return h1.r_2.c(this.iconColorUnselected, that.iconColorUnselected);
    }

    @Override
    public int hashCode() {
        // The first color's hash is multiplied by 31, each middle color is folded in through a_2.b
        // with the running result and 31, and the last color's hash is added with no further
        // multiply.
        int result = h1.r_2.i(this.backgroundColor) * 31;
        result = ag.sportradar.mobile.widgets.us.data.model.a_2.b(this.iconColor, result, 31);
        result = ag.sportradar.mobile.widgets.us.data.model.a_2.b(this.backgroundColorUnselected, result, 31);
        return h1.r_2.i(this.iconColorUnselected) + result;
    }

    @Override
    public String toString() {
        String backgroundColorText = h1.r_2.j(this.backgroundColor);
        String iconColorText = h1.r_2.j(this.iconColor);
        String backgroundColorUnselectedText = h1.r_2.j(this.backgroundColorUnselected);
        String iconColorUnselectedText = h1.r_2.j(this.iconColorUnselected);
        // The printed label is IconRoundedButtonColor, not the class name; each color appears as
        // the text h1.r_2.j gives for it.
        return ag.sportradar.mobile.widgets.us.data.model.a_2.q(aa.a_2.v("IconRoundedButtonColor(backgroundColor=",
                backgroundColorText, ", iconColor=", iconColorText, ", backgroundColorUnselected="),
                backgroundColorUnselectedText, ", iconColorUnselected=", iconColorUnselectedText, ")");
    }
}

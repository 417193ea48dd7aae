/*
 * Immutable value for a button: optional text, optional colour and a required click handler,
 * compared and hashed on all three.
 */
package app.ui2;

public final class ButtonParam {

    public final String text;
    public final h1.r_2 color;
    public final kotlin.jvm.functions.Function0 onClick;



    public ButtonParam(String text, h1.r_2 color, kotlin.jvm.functions.Function0 onClick) {
        // Only onClick goes through dl.b_2.m. text and color are stored as given and may be null.
        dl.b_2.m(onClick, "onClick");

        this.text = text;
        this.color = color;
        this.onClick = onClick;

        return;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonParam)) {
            return false;
        }
        ButtonParam myParam = (ButtonParam) other;
        String text = myParam.text;

        if (!dl.b_2.e(this.text, text)) {
            return false;
        }
        if (!dl.b_2.e(this.color, myParam.color)) {
            return false;
        }
        if (!dl.b_2.e(this.onClick, myParam.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is (textHash * 31 + colorHash) * 31 + onClick's hash, where a null text or a
        // null color each count as 0.
        int hash = (this.text == null ? 0 : this.text.hashCode()) * 31;
        h1.r_2 num = this.color;
        int result = num == null ? 0 : h1.r_2.i(num.a);
        return this.onClick.hashCode() + ((hash + result) * 31);
    }

    @Override
    public final String toString() {
        return "ButtonParam(text=" + this.text + ", color=" + this.color + ", onClick=" + this.onClick + ')';
    }
}

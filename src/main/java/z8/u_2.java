package z8;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Stands for Material's password-toggle end-icon delegate (com.google.android.material.textfield,
 * not public there): the layout's text field is {@link #f}, and {@link #q()} redraws the toggle
 * after the masking changed.
 */
public class u_2 {
    public final TextInputLayout textInputLayout;
    public EditText f;

    public u_2(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.f = textInputLayout.getEditText();
    }

    /** The toggle reads checked while the text shows plainly. */
    public void q() {
        textInputLayout.setEndIconActivated(f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod));
        textInputLayout.refreshEndIconDrawableState();
    }
}

package z8;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Stands for Material's clear-text end-icon delegate (com.google.android.material.textfield, not
 * public there): the layout's text field is {@link #i}, and {@link #q()} shows the clear icon only
 * while the field holds text.
 */
public class d {
    public final TextInputLayout textInputLayout;
    public EditText i;

    public d(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.i = textInputLayout.getEditText();
    }

    /** Refreshes the end icon after the text changed. */
    public void q() {
        textInputLayout.setEndIconVisible(i != null && i.getText() != null && i.getText().length() > 0);
    }
}

package z8;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Stands for Material's dropdown-menu end-icon delegate (com.google.android.material.textfield,
 * not public there): {@link #u()} opens the layout's dropdown, or closes it when it is showing.
 */
public class k_2 {
    public final TextInputLayout textInputLayout;

    public k_2(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    /** Shows or hides the dropdown of the layout's auto-complete field. */
    public void u() {
        EditText editText = textInputLayout.getEditText();
        if (!(editText instanceof AutoCompleteTextView)) {
            return;
        }
        AutoCompleteTextView field = (AutoCompleteTextView) editText;
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.requestFocus();
            field.showDropDown();
        }
        textInputLayout.setEndIconActivated(field.isPopupShowing());
    }
}

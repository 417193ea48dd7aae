package app.autofill;

import android.view.View;
import android.view.autofill.AutofillId;

import androidx.annotation.RequiresApi;

/** View autofill calls that exist only from API 26. */
@RequiresApi(26)
public final class ViewAutofill {
    private ViewAutofill() {
    }

    /** The autofill id the framework gave view. */
    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }
}

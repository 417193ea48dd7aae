package app.autofill;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.RequiresApi;

/** Content-capture calls that exist only from API 29. */
@RequiresApi(29)
public final class AutofillApi {
    private AutofillApi() {
    }

    /** The id of the virtual child virtualId of the view whose id is parentId, in session. */
    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parentId, long virtualId) {
        return session.newAutofillId(parentId, virtualId);
    }
}

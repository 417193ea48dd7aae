package app.main;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable holder for an error screen: title, message and icon resource ids, optional button
 * text, a Compose state for the error image and an image id. Only the image state is checked for
 * null. It is passed in as a MutableState but stored as a State, so code reading this object gets
 * it as read-only.
 */
public final class ErrorImageState {
    public final String buttonText;
    public final State errorImageFlow;
    public final int errorImageId;
    public final int iconRes;
    public final int messageRes;
    public final int titleRes;

    public ErrorImageState(int titleRes, int messageRes, String buttonText, int iconRes, MutableState errorImageFlow, int errorImageId) {
        Intrinsics.checkNotNullParameter(errorImageFlow, "errorImageFlow");
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.buttonText = buttonText;
        this.iconRes = iconRes;
        this.errorImageFlow = errorImageFlow;
        this.errorImageId = errorImageId;
    }
}

/*
 * Holds Compose lambdas built with ComposableLambdas.create over shared ComposeContent and
 * SheetComposables content, two of them exposed as static constants.
 */
package app.presentation.lambdas2;

import androidx.compose.runtime.internal.ComposableLambda;
import app.pushtag.ComposableLambdas;
import app.ui.screens.ComposeContent;
import sheets.SheetComposables;

public abstract class UnitsFormatsComposables {
    public static final ComposableLambda pickerContent = ComposableLambdas.create(ComposeContent.inputFieldContent, false, -1325544667);
    public static final ComposableLambda sheetContent = ComposableLambdas.create(ComposeContent.dpSpec, false, -484195766);

    static {
        // Static initializers run in source order, so this third lambda is built after both
        // constants when the class loads.
        ComposableLambdas.create(SheetComposables.content, false, -1628357379);
    }
}

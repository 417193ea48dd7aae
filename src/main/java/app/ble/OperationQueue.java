/*
 * Context-bound holder for a list of operations; the list is stored by reference, so the caller's
 * later changes to it show here.
 */
package app.ble;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import component.ContextBoundComponent;

public final class OperationQueue extends ContextBoundComponent
{
    public final List operations;

    public OperationQueue(final Context context, final ArrayList operations) {
        super(context);
        dl.b_2.m(context, "context");
        this.operations = operations;
    }
}

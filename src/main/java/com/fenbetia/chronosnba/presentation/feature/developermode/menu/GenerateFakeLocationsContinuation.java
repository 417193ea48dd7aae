/*
 * The continuation object for DeveloperMenuViewModel.generateFakeLocations. It keeps the items
 * list and the last result across a suspension, and on resume calls back into that method with
 * itself.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GenerateFakeLocationsContinuation extends ContinuationImpl {
    public ArrayList items;
    public final DeveloperMenuViewModel viewModel;
    public Object result;
    public int label;

    public GenerateFakeLocationsContinuation(final DeveloperMenuViewModel viewModel, final Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // The top bit marks the call as a resumption with this continuation and not a fresh start;
        // the lower bits stay as they were.
        this.label |= 0x80000000;
        return this.viewModel.generateFakeLocations(null, null, 0, this);
    }
}

/*
 * The continuation object for DeveloperMenuViewModel.generateFakeSpeeds. It keeps the items list
 * and the last result across a suspension, and on resume calls back into that method with itself.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GenerateFakeSpeedsContinuation extends ContinuationImpl {
    public ArrayList items;
    public final DeveloperMenuViewModel viewModel;
    public Object result;
    public int label;

    public GenerateFakeSpeedsContinuation(final DeveloperMenuViewModel viewModel, final Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Passes null, null and 0 in place of the arguments; this continuation, with the flagged
        // label, goes along with them.
        return this.viewModel.generateFakeSpeeds(null, null, 0, this);
    }
}

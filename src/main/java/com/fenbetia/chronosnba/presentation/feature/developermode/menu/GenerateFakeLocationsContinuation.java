package com.fenbetia.chronosnba.presentation.feature.developermode.menu;

import java.util.ArrayList;

public final class GenerateFakeLocationsContinuation extends qn.c {
    public ArrayList items;
    public final DeveloperMenuViewModel viewModel;
    public Object result;
    public int label;

    public GenerateFakeLocationsContinuation(final DeveloperMenuViewModel viewModel, final on.e completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.viewModel.generateFakeLocations(null, null, 0, this);
    }
}

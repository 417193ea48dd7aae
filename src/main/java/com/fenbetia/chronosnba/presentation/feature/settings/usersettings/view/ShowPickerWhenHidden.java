package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;

import state.MutableValue;
import jobs.JobScope;

import core.UnitValue;
import coroutine.SuspendBlock;
import function.BinaryFunction;

import continuation.SuspendContinuation;

/**
 * Coroutine body that opens the picker sheet only when the sheet is hidden. A trigger while the
 * sheet is visible does nothing.
 */
public final class ShowPickerWhenHidden extends SuspendBlock implements BinaryFunction {
    public final ModalBottomSheetState sheetState;
    public final UserSettingsFragment fragment;
    public final JobScope scope;
    public final MutableValue pickerState;

    public ShowPickerWhenHidden(ModalBottomSheetState sheetState, UserSettingsFragment fragment, JobScope scope, MutableValue pickerState, SuspendContinuation continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.fragment = fragment;
        this.scope = scope;
        this.pickerState = pickerState;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new ShowPickerWhenHidden(this.sheetState, this.fragment, this.scope, this.pickerState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy straight away. The result is always Unit, because the body
        // never suspends.
        ShowPickerWhenHidden create = (ShowPickerWhenHidden) create((JobScope) obj, (SuspendContinuation) obj2);
        UnitValue result = UnitValue.INSTANCE;
        create.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ModalBottomSheetState sheet = this.sheetState;
        if (sheet.getCurrentValue() == ModalBottomSheetValue.Hidden) {
            JobScope scope = this.scope;
            MutableValue node = this.pickerState;
            UserSettingsFragment.showPickerSheet(this.fragment, scope, sheet, node);
        }
        return UnitValue.INSTANCE;
    }
}

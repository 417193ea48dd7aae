/*
 * A coroutine body that opens the picker sheet only when the bottom sheet is fully hidden. create
 * copies the captured sheet state, fragment, scope and picker state into a fresh instance. invoke
 * runs that instance straight away and returns Unit, and invokeSuspend performs one state check
 * without suspending.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class ShowPickerWhenHidden extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ModalBottomSheetState sheetState;
    public final UserSettingsFragment fragment;
    public final CoroutineScope scope;
    public final MutableState pickerState;

    public ShowPickerWhenHidden(ModalBottomSheetState sheetState, UserSettingsFragment fragment, CoroutineScope scope, MutableState pickerState, Continuation continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.fragment = fragment;
        this.scope = scope;
        this.pickerState = pickerState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowPickerWhenHidden(this.sheetState, this.fragment, this.scope, this.pickerState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The passed continuation becomes the new instance's completion, as Kotlin's
        // suspend-lambda machinery expects.
        ShowPickerWhenHidden create = (ShowPickerWhenHidden) create((CoroutineScope) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        create.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ModalBottomSheetState sheet = this.sheetState;
        // Any other sheet value, such as expanded or half-expanded, leaves the sheet untouched, so
        // calling this while the sheet is showing does nothing.
        if (sheet.getCurrentValue() == ModalBottomSheetValue.Hidden) {
            CoroutineScope scope = this.scope;
            MutableState node = this.pickerState;
            UserSettingsFragment.showPickerSheet(this.fragment, scope, sheet, node);
        }
        return Unit.INSTANCE;
    }
}

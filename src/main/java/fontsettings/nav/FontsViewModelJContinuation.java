/*
 * Continuation for a suspended FontsViewModel.loadFonts call. On resume, it stores the result,
 * sets the sign bit of label, and re-enters loadFonts with the captured view model, null and
 * itself. The model, settings and job fields give room for values kept across the suspension.
 */
package fontsettings.nav;

import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.fonts.FontsViewModel;

import app.device.DeviceSession;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FontsViewModelJContinuation extends ContinuationImpl {

    public FontsViewModel model;

    public Object result;

    public int label;
    public final FontsViewModel viewModel;
    public DeviceSession settings;
    public MutableStateFlow job;


    public FontsViewModelJContinuation(FontsViewModel fontsViewModel, Continuation continuation2) {
        super(continuation2);
        this.viewModel = fontsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // The middle argument is always null on re-entry, so any real value must come from state
        // saved before suspending.
        return FontsViewModel.loadFonts(this.viewModel, null, this);
    }
}

/*
 * Continuation for a suspended FontsViewModel.findWatch call. On resume, it stores the result,
 * sets the sign bit of label, and calls findWatch again with the captured view model and itself,
 * so the call continues from its saved state.
 */
package fontsettings.nav;

import com.fenbetia.chronosnba.presentation.feature.mywatch.languagesfonts.fonts.FontsViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FontsViewModelContinuation extends ContinuationImpl {

    public FontsViewModel model;

    public Object result;

    /**
     * Progress marker for the suspended call; its sign bit is set on every resume.
     */
    public int label;
    public final FontsViewModel viewModel;


    public FontsViewModelContinuation(FontsViewModel fontsViewModel, Continuation continuation2) {
        super(continuation2);
        this.viewModel = fontsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return FontsViewModel.findWatch(this.viewModel, this);
    }
}

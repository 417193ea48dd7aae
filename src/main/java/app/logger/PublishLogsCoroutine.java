package app.logger;

import com.fenbetia.chronosnba.presentation.feature.developermode.logger.LoggerViewModel;

import java.util.List;

import app.jobs.c0_2;

import ln.x_2;

/**
 * Suspend block, of arity 2 to match invoke(scope, continuation), that replaces the view model's
 * uiState with a fresh LoggerUiState built from logs.
 */
public final class PublishLogsCoroutine extends qn.i_2 implements wn.e {

    public final LoggerViewModel viewModel;

    public final List logs;

    public PublishLogsCoroutine(LoggerViewModel loggerViewModel, List list, on.e continuation) {
        super(2, continuation);
        this.viewModel = loggerViewModel;
        this.logs = list;
    }

    @Override
    public final on.e create(Object obj, on.e continuation) {
        return new PublishLogsCoroutine(this.viewModel, this.logs, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body is run directly and Unit is returned. invokeSuspend always returns x_2.a, so no
        // suspension result is dropped.
        PublishLogsCoroutine publishLogsCoroutine = (PublishLogsCoroutine) create((c0_2) obj, (on.e) obj2);
        x_2 unit = x_2.a;
        publishLogsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        db.d.F0(obj);
        LoggerUiState loggerUiState = new LoggerUiState(this.logs);
        LoggerViewModel loggerViewModel = this.viewModel;
        // Each run sets a new state object even when the list is unchanged.
        loggerViewModel.uiState.setValue(loggerUiState);
        return x_2.a;
    }
}

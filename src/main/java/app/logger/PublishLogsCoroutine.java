/*
 * Coroutine body that publishes a list of logs to LoggerViewModel's state. create copies the view
 * model and the list into a new instance for each continuation, and invoke builds one, runs it
 * with Unit and returns Unit. invokeSuspend has no suspension points, so it finishes in one pass.
 */
package app.logger;

import com.fenbetia.chronosnba.presentation.feature.developermode.logger.LoggerViewModel;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PublishLogsCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final LoggerViewModel viewModel;

    public final List logs;

    public PublishLogsCoroutine(LoggerViewModel loggerViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loggerViewModel;
        this.logs = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PublishLogsCoroutine(this.viewModel, this.logs, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PublishLogsCoroutine publishLogsCoroutine = (PublishLogsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        publishLogsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // db.d.F0 receives the resume value before any state is touched.
        db.d.F0(obj);
        // The list is wrapped as given, so later changes to it show through the published state.
        LoggerUiState loggerUiState = new LoggerUiState(this.logs);
        LoggerViewModel loggerViewModel = this.viewModel;
        loggerViewModel.state.setValue(loggerUiState);
        return Unit.INSTANCE;
    }
}

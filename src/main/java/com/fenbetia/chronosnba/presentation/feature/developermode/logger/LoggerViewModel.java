package com.fenbetia.chronosnba.presentation.feature.developermode.logger;

import com.fenbetia.chronosnba.base.BaseViewModel;
import com.fenbetia.tissotlogger.entity.Logger;

import app.alarm.ui.p_2;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;

import app.collections.x_2;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import loggerui.CollectLogsLambda;
import app.logger.LoggerUiState;
import loggerui.PublishLogsLambda;


import androidx.compose.runtime.MutableState;
import app.compose.LogDateComparator;

import sa.a_2;
import kotlin.coroutines.Continuation;

/**
 * Keeps the full log list and a text query, and turns them into a filtered, ordered list for the
 * logger screen. The constructor seeds an empty LoggerUiState, an empty log list and an empty
 * query, then starts CollectLogsLambda on the second dispatcher. updateFilteredLogs reads the
 * current logs and query and hands the kept entries, ordered, to PublishLogsLambda on the main
 * dispatcher. getAllLogger reads back whatever LoggerUiState the state holds.
 */
public final class LoggerViewModel extends BaseViewModel {
    public final CoroutineDispatcher mainDispatcher;
    public final MutableState state;

    /**
     * Read as a whole by updateFilteredLogs, so a caller must replace this list before calling it
     * for the new logs to show.
     */
    public List logs;
    public String query;

    public static final Object updateFilteredLogs(LoggerViewModel model, Continuation e) {
        Iterable logs = (Iterable) model.logs;
        ArrayList tmp = new ArrayList();
        for (Object item : logs) {
            Logger logger = (Logger) item;
            // An empty query keeps every log. Otherwise each log's toString text and the query go
            // to fo.p_2.i0 with true, and the log stays only when that returns true.
            if (model.query.length() == 0 || fo.p_2.i0(logger.toString(), model.query, true)) {
                tmp.add(item);
            }
        }

        // Works on a copy, so the logs field keeps its own order.
        List<Logger> list = x_2.X0(tmp, new LogDateComparator(22));

        PublishLogsLambda update = new PublishLogsLambda(model, list, null);
        Object obj = uk.e.e0(e, model.mainDispatcher, update);
        // Passes on the coroutine suspension marker so the caller suspends too; any other result
        // means the work finished and Unit is returned.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : kotlin.Unit.INSTANCE;
    }

    public LoggerViewModel(CoroutineDispatcher mainDispatcher, CoroutineDispatcher dispatcher) {
        List empty = EmptyList.INSTANCE;
        LoggerUiState initialState = new LoggerUiState(empty);
        // All fields are set before the next call hands out this object, so CollectLogsLambda
        // never sees an unset logs list or query.
        this.mainDispatcher = mainDispatcher;
        this.state = p_2.n1(initialState);
        this.logs = empty;
        this.query = "";

        uk.e.D(a_2.Q(this), dispatcher, null, new CollectLogsLambda(this, null), 2);
    }

    /**
     * The filtered logs of the current state, one text per log (what the logger screen lists).
     * Reading it in a composition follows the state, so a new filter result recomposes the list.
     */
    public final List<String> getAllLogger() {
        List<String> texts = new ArrayList<>();
        for (Object log : ((LoggerUiState) state.getValue()).listLogger) {
            // String.valueOf gives each log's toString text, the same text the filter matched, and
            // turns a null entry into the text null.
            texts.add(String.valueOf(log));
        }
        return texts;
    }
}

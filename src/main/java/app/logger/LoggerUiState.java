/*
 * Immutable state for the logger screen: a raw list of log entries, with element type unchecked.
 */
package app.logger;

import java.util.List;

import dl.b_2;

public final class LoggerUiState {

    public final List listLogger;

    public LoggerUiState(List listLogger) {
        b_2.m(listLogger, "listLogger");
        this.listLogger = listLogger;
    }
}

package com.fenbetia.tissotlogger.database;

import app.logging.db.LoggerConverters;

import app.dispatch.h0_2;

import persistence.ContinuationResults;

public abstract class LoggerDatabase extends h0_2 {
    /**
     * Shared instance. It is volatile so that a value written by one thread is visible to the
     * others.
     */
    public static volatile LoggerDatabase instance;
    public static final ContinuationResults lock = new ContinuationResults();

    public abstract LoggerConverters getLogDao();
}

package com.fenbetia.tissotlogger.database;

import app.logging.db.LoggerConverters;

import app.dispatch.RoomDatabase;

import persistence.ContinuationResults;

public abstract class LoggerDatabase extends RoomDatabase {
    /**
     * Shared instance. It is volatile so that a value written by one thread is visible to the
     * others.
     */
    public static volatile LoggerDatabase instance;
    public static final ContinuationResults lock = new ContinuationResults();

    public abstract LoggerConverters getLogDao();
}

package com.fenbetia.tissotlogger.database;

import android.content.Context;

import androidx.room.Room;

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

    /**
     * The app's log database, built on first use (double-checked under {@link #lock}) in the
     * application context, so every caller shares one connection pool.
     */
    public static LoggerDatabase getInstance(Context context) {
        LoggerDatabase database = instance;
        if (database != null) {
            return database;
        }
        synchronized (lock) {
            if (instance == null) {
                instance = Room.databaseBuilder(context.getApplicationContext(), LoggerDatabase.class, DATABASE_NAME).build();
            }
            return instance;
        }
    }

    public static final String DATABASE_NAME = "logger_database";
}

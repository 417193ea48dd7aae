/*
 * Abstract Room database for widget data, exposing a WidgetHolder DAO and holding a volatile
 * singleton field and a shared companion object.
 */
package com.fenbetia.chronosnba.data.local.database.initializer.migration.widget;

import app.dispatch.h0_2;

import companion.WidgetDatabaseCompanion;

import widget.WidgetHolder;

public abstract class WidgetDatabase extends h0_2 {

    public static volatile WidgetDatabase instance;

    public abstract WidgetHolder getWidgetDao();

    public static final WidgetDatabaseCompanion companion = new WidgetDatabaseCompanion(24, 0);

}

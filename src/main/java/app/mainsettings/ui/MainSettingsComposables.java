package app.mainsettings.ui;

import app.mywatch.WatchScreenContent;

import app.pushtag.ComposableLambdas;

import lambdas.ComposableBlock;

public abstract class MainSettingsComposables {
    /**
     * Built once as a static, so every use shares this same lambda instance.
     */
    public static final ComposableBlock content = ComposableLambdas.composableLambda(WatchScreenContent.titleSection, false, -1848565432);
}

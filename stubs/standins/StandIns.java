// Starts, together and on 127.0.0.1, the stand-ins for the app's servers: the backend, the sign-in
// service, WeChat and the NBA widgets' config server, and points the app's address settings (system
// properties, read by app.jobs.ApiConstants) at them. Call it before the app's network classes
// are made.
package standins;

import standins.backend.BackendServer;
import standins.nbaconfig.WidgetConfigServer;
import standins.signin.SignInServer;
import standins.wechat.WeChatServer;

public final class StandIns {

    public final SignInServer signIn;
    public final WeChatServer weChat;
    public final BackendServer backend;
    public final WidgetConfigServer widgetConfig;

    private StandIns(SignInServer signIn, WeChatServer weChat, BackendServer backend, WidgetConfigServer widgetConfig) {
        this.signIn = signIn;
        this.weChat = weChat;
        this.backend = backend;
        this.widgetConfig = widgetConfig;
    }

    private static StandIns running;

    /**
     * Starts the four stand-ins once a JVM, wires them to each other and sets the settings (see
     * setProperties); later calls hand back the running ones, as the app keeps the addresses it read first.
     */
    public static synchronized StandIns startAll() {
        if (running != null) {
            running.setProperties();
            return running;
        }
        SignInServer signIn = SignInServer.start();
        WeChatServer weChat = WeChatServer.start();
        BackendServer backend = BackendServer.start(signIn);
        WidgetConfigServer widgetConfig = WidgetConfigServer.start();
        signIn.attachWeChat(weChat);
        backend.attachWeChat(weChat);
        StandIns standIns = new StandIns(signIn, weChat, backend, widgetConfig);
        standIns.setProperties();
        running = standIns;
        return standIns;
    }

    /**
     * app.api.baseUrl, app.api.domain: the backend; app.api.authUrl (also the issuer): the sign-in
     * service; app.api.scheme: http; app.widgets.configUrl and
     * app.widgets.feedsUrl: the widget config server; app.mapbox.url and app.nba.assetsUrl: the
     * backend, which serves the files a test puts there (BackendStore.putResource).
     */
    public void setProperties() {
        System.setProperty("app.api.baseUrl", backend.baseUrl());
        System.setProperty("app.api.domain", backend.authority());
        System.setProperty("app.api.scheme", "http");
        System.setProperty("app.api.authUrl", signIn.baseUrl());
        System.setProperty("app.widgets.configUrl", widgetConfig.configUrl());
        System.setProperty("app.widgets.feedsUrl", widgetConfig.baseUrl());
        System.setProperty("app.mapbox.url", backend.baseUrl());
        System.setProperty("app.nba.assetsUrl", backend.baseUrl());
    }

    public synchronized void stopAll() {
        if (running == this) running = null;
        widgetConfig.stop();
        backend.stop();
        weChat.stop();
        signIn.stop();
    }
}

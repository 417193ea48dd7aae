/*
 * Gathers what a logout uses: the Android context, a LogSender, a ReportIssueChecker and a shared
 * flow of LogoutApi, built from the factory with every nullable argument null.
 */
package app.auth2;

import android.content.Context;
import app.auth.ApiServiceFactory;
import app.auth3.LogSender;
import app.sync.ReportIssueChecker;
import network.api.LogoutApi;
import kotlinx.coroutines.flow.SharedFlow;

public final class LogoutCoordinator {

    public final Context context;

    public final LogSender logSender;

    public final ReportIssueChecker reportAnIssueRepository;

    public final SharedFlow logoutService;

    public LogoutCoordinator(Context context, LogSender logSender, ReportIssueChecker reportIssueChecker, ApiServiceFactory apiServiceFactory) {
        // Of the four arguments, only this one goes through dl.b_2.m, under the name
        // reportAnIssueRepository, which the field also keeps.
        dl.b_2.m(reportIssueChecker, "reportAnIssueRepository");
        this.context = context;
        this.logSender = logSender;
        this.reportAnIssueRepository = reportIssueChecker;
        this.logoutService = ApiServiceFactory.createService(apiServiceFactory, LogoutApi.class, null, null, null, null, null, false, 126);
    }
}

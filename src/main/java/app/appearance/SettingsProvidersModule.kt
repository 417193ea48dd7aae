/*
 * Supplies the dependency graph with application-wide objects: the application and context taken
 * from a resolver, one DAO per type read from the shared database, the coroutine dispatchers, and
 * the connectivity manager. Every provider is a static companion function, so calling one needs no
 * module instance. Each returned value except the connectivity manager passes through
 * ScreenComposables.checkNotNullFromProvides first. Two providers only delegate to others, so the
 * same DAO can be obtained under a second name.
 */
package app.appearance

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import activitydb.ActivityDao
import app.ui.screens.ScreenComposables
import gl.a_2 as CallerNameResolver
import app.welnolia.WelnoLiaSettingDao
import app.data.dao.ChronoLogDao
import app.data.dao.CountDownDao
import app.database.TimeZoneDao
import app.integration.AppServices
import app.pushtag.PushTagStore
import app.steps.StepsChangeDao
import dalbetro.DalbeTroDao
import app.data.query.TeamDao
import app.user.dao.AppUtils
import com.fenbetia.chronosnba.data.local.database.initializer.FenbetiaDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

abstract class SettingsProvidersModule : javax.inject.Provider<Any?> {

    companion object {

        /**
         * The application is found from the resolver's context by AppUtils.findApplication, while
         * provideContext below returns that context itself.
         */
        @JvmStatic fun provideApplication(resolver: CallerNameResolver): Application =
            ScreenComposables.checkNotNullFromProvides(
                AppUtils.findApplication(resolver.context),
            )

        @JvmStatic fun provideContext(resolver: CallerNameResolver): Context =
            ScreenComposables.checkNotNullFromProvides(resolver.context)

        /**
         * Each DAO provider reads one property of the given database and returns it; nothing is
         * cached here, so every call reads the property again.
         */
        @JvmStatic fun provideWelnoLiaSettingDao(db: FenbetiaDatabase): WelnoLiaSettingDao =
            ScreenComposables.checkNotNullFromProvides(db.welnoLiaDao)

        @JvmStatic fun provideTimeZoneDao(db: FenbetiaDatabase): TimeZoneDao =
            ScreenComposables.checkNotNullFromProvides(db.changeDao)

        @JvmStatic fun provideChronoLogDao(db: FenbetiaDatabase): ChronoLogDao =
            ScreenComposables.checkNotNullFromProvides(db.deviceCardDao)

        @JvmStatic fun provideCountDownDao(db: FenbetiaDatabase): CountDownDao =
            ScreenComposables.checkNotNullFromProvides(db.locationDao)

        @JvmStatic fun provideStepsChangeDao(db: FenbetiaDatabase): StepsChangeDao =
            ScreenComposables.checkNotNullFromProvides(db.wayPointDao)

        @JvmStatic fun provideActivityDao(db: FenbetiaDatabase): ActivityDao =
            ScreenComposables.checkNotNullFromProvides(db.countDownDao)

        @JvmStatic fun provideDalbeTroDao(db: FenbetiaDatabase): DalbeTroDao =
            ScreenComposables.checkNotNullFromProvides(db.timeZoneDao)

        @JvmStatic fun providePushTagStore(db: FenbetiaDatabase): PushTagStore =
            ScreenComposables.checkNotNullFromProvides(db.activityDao)

        @JvmStatic fun provideTeamDao(db: FenbetiaDatabase): TeamDao =
            ScreenComposables.checkNotNullFromProvides(db.cyclingAppsDao)

        /** The team DAO under the name the component calls (case 46). */
        @JvmStatic fun providePushTagDao(db: FenbetiaDatabase): TeamDao = provideTeamDao(db)

        /** The countdown DAO under the name the component calls (case 59). */
        @JvmStatic fun provideMigrationDao(db: FenbetiaDatabase): CountDownDao = provideCountDownDao(db)

        /** Dispatcher of the application-wide work, such as the BLE service's own jobs. */
        @JvmStatic fun provideApplicationScope(): CoroutineDispatcher =
            ScreenComposables.checkNotNullFromProvides(Dispatchers.Default)

        /**
         * Default, IO and Main are the standard kotlinx dispatchers: Default for CPU-bound work,
         * IO for blocking calls and Main for the UI thread.
         */
        @JvmStatic fun provideDefaultDispatcher(): CoroutineDispatcher =
            ScreenComposables.checkNotNullFromProvides(Dispatchers.Default)

        @JvmStatic fun provideIoDispatcher(): CoroutineDispatcher =
            ScreenComposables.checkNotNullFromProvides(Dispatchers.IO)

        @JvmStatic fun provideMainDispatcher(): CoroutineDispatcher =
            ScreenComposables.checkNotNullFromProvides(Dispatchers.Main)

        /**
         * Builds the manager from the context alone; the AppServices argument is not used.
         */
        @JvmStatic fun provideConnectivityManager(
            appServices: AppServices,
            context: Context,
        ): ConnectivityManager {
            // The manager is looked up under the "connectivity" service name, and the cast to a
            // non-null type throws if the context returns null.
            val service = context.getSystemService("connectivity")
            return service as ConnectivityManager
        }
    }
}

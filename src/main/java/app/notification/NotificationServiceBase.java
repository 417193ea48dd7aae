/*
 * Hilt base for the Firebase messaging service. b lazily creates one ServiceComponentManager and
 * returns its generated component. On first use, onCreate takes that component and fills the
 * FirebaseNotificationService's push token updater, a LiveGameNotifier built from the application
 * context, storage accessor, account repository and IO dispatcher, and the dispatcher itself. All
 * of this happens before the superclass onCreate runs.
 */
package app.notification;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.fenbetia.chronosnba.services.utils.notifications.FirebaseNotificationService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import di.AppComponent;
import app.di.FragmentCImpl;

import app.storage.StorageAccessor;

import app.auth3.LiveGameNotifier;

import app.repository.UserAccountRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import dagger.hilt.internal.GeneratedComponent;

public abstract class NotificationServiceBase extends FirebaseMessagingService implements hl.b_2 {

    /**
     * volatile so that a thread seeing a non-null manager outside the lock also sees it fully
     * built.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag limits injection to the first onCreate on this instance.
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent appComponent = (GeneratedComponent) this.b();
            // The casts require this to be a FirebaseNotificationService and the component to be a
            // FragmentCImpl; otherwise they throw ClassCastException.
            FirebaseNotificationService service = (FirebaseNotificationService) this;
            FragmentCImpl componentCImpl = (FragmentCImpl) appComponent;
            AppComponent appComponent2 = componentCImpl.applicationComponent;
            service.pushTokenUseCase =
                    AppComponent.pushTokenUpdater(appComponent2);
            Context context = appComponent2.applicationModule.a;
            na.a_2.S0(context);
            StorageAccessor formatter = appComponent2.storageAccessor();
            UserAccountRepository accountRepo = (UserAccountRepository) appComponent2.settingsProvider.get();
            CoroutineDispatcher context2 = Dispatchers.getIO();
            na.a_2.S0(context2);
            LiveGameNotifier pushNotificationCenter = new LiveGameNotifier(context, formatter, accountRepo, context2);
            service.pushNotificationUseCase = pushNotificationCenter;
            // The notifier and the service hold the same IO dispatcher instance.
            service.ioDispatcher = context2;
        }
        super.onCreate();
    }
}

/*
 * Persists an app and its setting toggles. It looks up the stored entry by the app's WelnoLiaName
 * constant name. If an entry exists, that entity is passed to the update adapter and the settings
 * rows are inserted. Otherwise a new entity is inserted first, then the settings rows. Each DAO
 * call is wrapped in its own b, c, r and finally-m sequence on the DAO's database object, so the
 * entity write and the settings write are separate steps.
 */
package dalvetor;

import app.activity.ActivityHrmPoints;
import app.alarm2.WelnoLia;
import app.alarm2.WelnoLiaSetting;
import welnolia.WelnoLiaEntity;
import app.welnolia.WelnoLiaSettingDao;
import welnolia.WelnoLiaSettingEntity;
import app.sync.WelnoLiaRepository;
import app.sync7.WelnoLiaGate;

import com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.dalvetor.DalveTorViewModel;
import com.fenbetia.chronosnba.presentation.model.WelnoLiaName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.dispatch.h0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WelnoLiaSaveLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DalveTorViewModel viewModel;
    public final WelnoLia welnoLia;

    public WelnoLiaSaveLambda(DalveTorViewModel dalveTorViewModel, WelnoLia welnoLia, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dalveTorViewModel;
        this.welnoLia = welnoLia;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WelnoLiaSaveLambda(this.viewModel, this.welnoLia, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WelnoLiaSaveLambda welnoLiaSaveLambda = (WelnoLiaSaveLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        welnoLiaSaveLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        WelnoLiaGate welnoLiaGate = this.viewModel.welnoLiaRepository;
        welnoLiaGate.getClass();
        WelnoLia welnoLia = this.welnoLia;
        dl.b_2.m(welnoLia, "welnoLia");
        WelnoLiaRepository welnoLiaRepository = welnoLiaGate.welnoLiaRepository;
        welnoLiaRepository.getClass();
        WelnoLiaName welnoLiaName = welnoLia.welnoLiaName;
        // The stored-entry check uses the same constant name that keys the settings rows below.
        ActivityHrmPoints welnoLiaByTitle = welnoLiaRepository.getWelnoLiaByTitle(welnoLiaName.name());
        Unit unit = Unit.INSTANCE;
        WelnoLiaSettingDao welnoLiaSettingDao = welnoLiaRepository.welnoLiaDao;
        List list = welnoLia.settingList;
        Unit updated;
        // The update branch passes the entity exactly as fetched to the update adapter, without
        // changing any of its fields here.
        if (welnoLiaByTitle != null) {
            WelnoLiaEntity entity = welnoLiaByTitle.entity;
            h0_2 database = welnoLiaSettingDao.database;
            database.b();
            database.c();
            try {
                welnoLiaSettingDao.welnoLiaUpdateAdapter.z(entity);
                // r is reached only if the adapter call returns normally. m runs in finally either
                // way, so an exception skips r but still runs m before it propagates.
                database.r();
            } finally {
                database.m();
            }
            Iterable<WelnoLiaSetting> iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList(app.collections.u_2.h0(iterable, 10));
            for (WelnoLiaSetting welnoLiaSetting : iterable) {
                // Each setting becomes one row of app name, type constant name and enabled flag.
                // For example, a list with two settings yields two rows sharing the same app name.
                arrayList.add(new WelnoLiaSettingEntity(welnoLiaName.name(), welnoLiaSetting.type.name(), welnoLiaSetting.isEnabled));
            }
            h0_2 settingsDatabase = welnoLiaSettingDao.database;
            settingsDatabase.b();
            settingsDatabase.c();
            try {
                // The whole list goes to the insertion adapter in a single call inside one b, c, r
                // and m sequence.
                welnoLiaSettingDao.settingInsertionAdapter.C(arrayList);
                settingsDatabase.r();
            } finally {
                settingsDatabase.m();
            }
            // updated works as a marker. Unit means the update branch ran, and null sends control
            // into the insert branch below.
            updated = unit;
        } else {
            updated = null;
        }
        if (updated == null) {
            // No stored entry yet: insert the app, then its settings
            int userId = welnoLiaRepository.userId;
            // The same constant name keys both the new entity and its settings rows, which is what
            // lets a later save find this entry by title.
            String name = welnoLiaName.name();
            org.joda.time.DateTime dateTime = new org.joda.time.DateTime();
            UUID uuid = UUID.randomUUID();
            dl.b_2.l(uuid, "randomUUID(...)");
            // The new entry gets a random UUID, the repository's userId and the current org.joda.time.DateTime
            // timestamp.
            WelnoLiaEntity welnoLiaEntity = new WelnoLiaEntity(uuid, null, userId, name, null, dateTime);
            h0_2 database = welnoLiaSettingDao.database;
            database.b();
            database.c();
            try {
                // The entity insert completes its own sequence before the settings rows are built
                // and written.
                welnoLiaSettingDao.welnoLiaInsertionAdapter.B(welnoLiaEntity);
                database.r();
            } finally {
                database.m();
            }
            Iterable iterable2 = (Iterable) list;
            ArrayList arrayList2 = new ArrayList(app.collections.u_2.h0(iterable2, 10));
            Iterator it = iterable2.iterator();
            while (it.hasNext()) {
                WelnoLiaSetting welnoLiaSetting2 = (WelnoLiaSetting) it.next();
                // This mapping is the same as in the update branch: one row per setting, keyed by
                // the app's constant name.
                arrayList2.add(new WelnoLiaSettingEntity(welnoLiaName.name(), welnoLiaSetting2.type.name(), welnoLiaSetting2.isEnabled));
            }
            h0_2 settingsDatabase = welnoLiaSettingDao.database;
            settingsDatabase.b();
            settingsDatabase.c();
            try {
                welnoLiaSettingDao.settingInsertionAdapter.C(arrayList2);
                settingsDatabase.r();
            } finally {
                settingsDatabase.m();
            }
        }
        // Unit is returned in both branches, so the caller cannot tell whether an update or an
        // insert took place.
        return unit;
    }
}

package com.fenbetia.chronosnba.data.sync.workers

import account.UserSettingNameUpdater
import androidx.work.ListenableWorker.Result
import com.fenbetia.chronosnba.data.remote.network.enumeration.UserAccountKeys
import app.test.AppHost
import com.fenbetia.chronosnba.data.sync.workers.AppWorkers.factory
import com.fenbetia.chronosnba.data.sync.workers.AppWorkers.run
import com.fenbetia.chronosnba.data.sync.workers.AppWorkers.signUp
import app.test.AppHost.standIns
import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver
import app.sync.PersonalDataRepository
import kotlinx.coroutines.Dispatchers
import app.test.AppHost.call
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import app.test.AppTestRunner

@RunWith(AppTestRunner::class)
class SyncWorkersTest {
    private val component get() = AppHost.component()

    /** Job 48: an account edit made offline is flagged; the user-account worker sends it and clears the flag. */
    @Test
    fun userAccountWorkerSendsAFlaggedEdit() {
        signUp()
        val accounts = factory.userAccountRepository
        val names = UserSettingNameUpdater(Dispatchers.IO, accounts, component.getNetworkObserverProvider.get() as NetworkAvailabilityObserver,
            component.teamStoreProvider.get() as PersonalDataRepository)
        call { names.updateName("Zoe") }
        accounts.secureStorage.putBoolean(UserAccountKeys.SHOULD_UPDATE_USER_ACCOUNT, true)

        assertEquals(Result.success(), run(UserAccountSyncWorker::class.java))

        assertEquals("Zoe", standIns.backend.store().accounts().last().accountJson()["firstname"].asString)
        assertFalse(accounts.secureStorage.getBoolean(UserAccountKeys.SHOULD_UPDATE_USER_ACCOUNT, true))
    }
}

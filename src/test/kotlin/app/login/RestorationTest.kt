package app.login

import app.test.AppTestRunner
import androidx.lifecycle.SavedStateHandle
import app.di.ViewModelCImpl
import app.restoration.RestorationUiState
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionNameKt
import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationState
import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Job 5: restoring an account whose backend data an older app wrote: its collections are migrated to the app's schema. */
@RunWith(AppTestRunner::class)
class RestorationTest {

    @Test(timeout = 60_000)
    fun restorationMigratesOlderCollections() = runBlocking {
        val userOid = NetTestApp.signedUpUser().ensureConfigLoaded(true).getOrThrow()!!.userOid!!
        val account = NetTestApp.standIns.backend.store().accountByOid(userOid)
        account.setCollectionVersion(SyncCollectionName.PUSH_TAGS.value, "0.1")

        val restoration = ViewModelCImpl(NetTestApp.component, null, SavedStateHandle()).restorationViewModelProvider.get() as RestorationViewModel
        restoration.startRestore()
        val state = { (restoration.state.value as RestorationUiState).state }
        NetTestApp.idleUntil { state() == RestorationState.SUCCESS || state() == RestorationState.ERROR }

        assertEquals(RestorationState.SUCCESS, state())
        assertEquals(SyncCollectionNameKt.supportedSchemaVersion(SyncCollectionName.PUSH_TAGS), account.collectionVersion(SyncCollectionName.PUSH_TAGS.value))
    }
}

package app.sync

import androidx.lifecycle.SavedStateHandle
import app.di.ViewModelCImpl
import app.test.AppHost
import com.fenbetia.chronosnba.presentation.FenbetiaApplication

// The watch-features tests run on app.test's shared runner and host. The old names, for tests written on them.
object WatchFeaturesApp {
    val standIns get() = AppHost.standIns
    fun app() = AppHost.app as FenbetiaApplication
    fun component() = AppHost.component()
    fun viewModels(state: SavedStateHandle = SavedStateHandle()) = ViewModelCImpl(component(), null, state)
    fun await(what: String, looperMs: Long = 30_000, done: () -> Boolean) = AppHost.await(what, looperMs, done)
    fun <T> call(looperMs: Long = 30_000, block: suspend () -> T): T = AppHost.call(looperMs, block)
    fun signIn() { AppHost.signIn() }
    fun pairedWatch() = signIn().let { AppHost.pairedWatch() }
}

package main

import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import kotlinx.coroutines.CoroutineScope

/** Run when the main screen opens right after an account was created: the intent's marker is used up. */
class AccountCreationJob(private val userId: Any?, private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.intent.removeExtra("sourceActivity")
    }
}

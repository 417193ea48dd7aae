package app.notification

import android.app.Notification
import android.app.Person
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi

/**
 * Reads the people attached to a posted notification (its EXTRA_PEOPLE_LIST extra) with the typed
 * API of Android 13 and later; older versions read the extra untyped at the call site.
 */
object PeopleListHelper {

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @JvmStatic
    fun getPeopleList(bundle: Bundle): ArrayList<Person>? =
        bundle.getParcelableArrayList(Notification.EXTRA_PEOPLE_LIST, Person::class.java)
}

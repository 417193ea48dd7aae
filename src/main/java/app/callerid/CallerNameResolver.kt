/*
 * Works out what label to show for an incoming call, and whether the phone is ringing right now.
 * getCallerName picks a strategy from the notifying package name, the SDK level and the device
 * manufacturer. It either reads the contact through the first Person URI in the notification's
 * people list, or hands the bundle to lookupContactName. lookupContactName scans the phone rows of
 * the contacts provider for a number matching the one that extractPhoneNumber takes from that URI.
 * Both paths prefer a contact name, then the raw number, then unknownCallerName, and without
 * READ_CONTACTS they return unknownCallerName.
 */
package app.callerid

import android.Manifest
import android.app.Notification.EXTRA_PEOPLE_LIST
import android.app.Person
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import app.logging.TogLogger
import app.notification.PeopleListHelper
import app.watch.support.WatchUtils
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

class CallerNameResolver(val context: Context) {
    /**
     * Fallback label returned when no contact name or number can be produced, including when
     * permission is missing or reading the contacts fails.
     */
    private val unknownCallerName = "Incoming call"

    //METHODS
    fun isPhoneRinging(): Boolean {
        // The as? cast yields null instead of throwing; a null manager makes the state compare as
        // -1 below, so the flag stays false and the permission check is skipped.
        val telMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        var callStatePhoneIsRinging = false

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From S on the state is read per subscription; before S the device-wide callState
                // is used, and only that branch logs a ringing phone.
                callStatePhoneIsRinging = ((telMgr?.callStateForSubscription ?: -1) == TelephonyManager.CALL_STATE_RINGING)
            } else {
                callStatePhoneIsRinging = ((telMgr?.callState ?: -1) == TelephonyManager.CALL_STATE_RINGING)
                if (callStatePhoneIsRinging) {
                    TogLogger.logDebug(TogPrivacy.N, "PhoneActions : the phone is ringing")
                }
            }
            // This runs after the state was read, so even a ringing phone reports false when
            // ANSWER_PHONE_CALLS is not granted.
            if (telMgr != null &&
                !WatchUtils.hasPermission(context, Manifest.permission.ANSWER_PHONE_CALLS)
            ) {
                TogLogger.logDebug(TogPrivacy.N, "No permissions. ANSWER_PHONE_CALLS")
                return false
            }
        } catch (e: SecurityException) {
            // The flag keeps whatever value it held when the exception was thrown, which is false
            // if reading the call state itself threw.
            TogLogger.logDebug(TogPrivacy.N, "Permission READ_PHONE_STATE was NOT granted")
        }

        return callStatePhoneIsRinging
    }

    /**
     * Returns the caller label for a call notification's extras bundle, or null when packageName
     * is null or matches none of the handled dialer packages. Before S, packages containing the
     * longer incallui name are resolved inline here. From S on, those packages go to
     * lookupContactName. So do packages containing the shorter incallui name, on devices whose
     * manufacturer contains either string, ignoring case.
     */
    fun getCallerName(notification: Bundle, packageName: String?): String? {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && packageName != null && packageName.contains("com.samsung.android.incallui")) {
            var callerName = unknownCallerName
            try {
                if (WatchUtils.hasPermission(context, Manifest.permission.READ_CONTACTS) &&
                    notification.containsKey(EXTRA_PEOPLE_LIST)
                ) {
                    @Suppress("DEPRECATION", "UNCHECKED_CAST")
                    val peopleList = notification[EXTRA_PEOPLE_LIST] as? ArrayList<Person>

                    // An absent or empty list throws here; the catch below swallows it, so the
                    // default label is returned.
                    if (peopleList.isNullOrEmpty()) throw NullPointerException("Person list is empty.")

                    // The first Person's URI is queried directly as a contact URI, and its row is
                    // read only for the contact _ID.
                    val contact: Cursor? =
                        context.contentResolver.query(
                            Uri.parse(peopleList[0].uri),
                            null,
                            null,
                            null,
                            null
                        )
                    contact?.use {
                        if (it.moveToNext()) {
                            // Read the structured name rows of the found contact
                            val selection = "mimetype = ? AND contact_id = " +
                                    it.getString(it.getColumnIndex(ContactsContract.Contacts._ID))
                            val names: Cursor? =
                                context.contentResolver.query(
                                    ContactsContract.Data.CONTENT_URI,
                                    null,
                                    selection,
                                    arrayOf(StructuredName.CONTENT_ITEM_TYPE),
                                    StructuredName.GIVEN_NAME
                                )
                            names?.use { nameCursor ->
                                while (nameCursor.moveToNext()) {
                                    // The first row with a non-blank display name wins, and only
                                    // its length is logged.
                                    val contactName = nameCursor.getString(
                                        nameCursor.getColumnIndexOrThrow(StructuredName.DISPLAY_NAME)
                                    )
                                    if (!contactName.isNullOrBlank()) {
                                        callerName = contactName
                                        TogLogger.requireMessage("ContactName length ${contactName.length}")
                                        break
                                    }
                                }
                            }
                        } else {
                            // No contact row was found, so the digits extracted from the Person
                            // URI become the label if they are non-blank; for example, tel:%2B4132
                            // gives +4132.
                            peopleList[0].uri?.let { uri ->
                                extractPhoneNumber(uri).takeIf { number -> number.isNotBlank() }
                            }?.let { number -> callerName = number }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception, including the empty-list one, leaves callerName at its last
                // value, which is the default label unless a match was already stored.
                TogLogger.logError(TogPrivacy.N, "Exception during contact reading raised.", e)
            }
            callerName
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && packageName != null && packageName.contains(
                "com.samsung.android.incallui"
            )
        ) {
            // This branch, like the manufacturer branch below, delegates to lookupContactName,
            // which never returns null.
            lookupContactName(notification)
        } else if (packageName != null && packageName.contains("android.incallui") &&
            (
                    Build.MANUFACTURER?.contains(
                        "huawei",
                        true
                    ) ?: false ||
                            Build.MANUFACTURER?.contains("honor", true) ?: false
                    )
        ) {
            lookupContactName(notification)
        } else {
            null
        }
    }

    /**
     * Try to lookup name in phone contacts
     */
    fun lookupContactName(bundle: Bundle): String {
        // Both values stay empty unless something is found; the checks after the try block turn
        // them into the return value.
        var contactName = ""
        var contactPhoneNumber = ""
        try {
            if (WatchUtils.hasPermission(context, Manifest.permission.READ_CONTACTS) &&
                bundle.containsKey(EXTRA_PEOPLE_LIST)
            ) {
                val peopleList: ArrayList<Person>?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    peopleList =
                        PeopleListHelper.getPeopleList(bundle)
                } else {
                    @Suppress("DEPRECATION", "UNCHECKED_CAST")
                    peopleList = bundle[EXTRA_PEOPLE_LIST] as? ArrayList<Person>
                }

                // An absent or empty list is reported through the NullPointerException catch
                // below, which returns unknownCallerName.
                if (peopleList.isNullOrEmpty()) throw NullPointerException("Person list is empty.")

                // The number to match is the digits and '+' kept from the first Person URI, or
                // empty when that Person has no URI.
                contactPhoneNumber = peopleList[0].uri?.let { extractPhoneNumber(it) } ?: ""

                val proj = arrayOf(
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                )
                // Reads the number and display name of phone rows selected by the has_phone_number
                // column, sorted by display name, so if several contacts share the number, the
                // alphabetically first one wins.
                val contacts: Cursor? =
                    context.contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        proj,
                        "has_phone_number",
                        null,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
                    )

                contacts?.use { curser ->
                    curser.moveToFirst()

                    while (curser.isAfterLast.not()) {
                        val phone = curser.getString(
                            curser.getColumnIndexOrThrow(
                                ContactsContract.CommonDataKinds.Phone.NUMBER
                            )
                        )
                        val castedTelephonyManager =
                            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        // From S on, numbers are compared using the network country ISO; earlier
                        // levels use the deprecated context-based compare.
                        val isCellNumber = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            PhoneNumberUtils.areSamePhoneNumber(
                                phone,
                                contactPhoneNumber,
                                castedTelephonyManager.networkCountryIso
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            PhoneNumberUtils.compare(context, phone, contactPhoneNumber)
                        }

                        // The first matching row wins, and break leaves the loop before the
                        // moveToNext call.
                        if (isCellNumber) {
                            contactName =
                                curser.getString(
                                    curser.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                                )
                            break
                        }
                        curser.moveToNext()
                    }
                }
            } else {
                return unknownCallerName
            }
        } catch (e: SecurityException) {
            TogLogger.logError(TogPrivacy.N, "Exception during contact reading raised.", e)
            return unknownCallerName
        } catch (e: NullPointerException) {
            TogLogger.logError(TogPrivacy.N, "Exception during contact reading raised.", e)
            return unknownCallerName
        }

        // The order of preference is contact name, then the extracted number, then
        // unknownCallerName.
        if (contactName.isNotBlank()) {
            TogLogger.requireMessage("Found name in the contacts list: $contactName")
            return contactName
        } else if (contactPhoneNumber.isNotBlank()) {
            return contactPhoneNumber
        }

        return unknownCallerName
    }

    companion object {
        /**
         * Replaces each %2B with '+', then keeps only digits and '+' from the raw string; the
         * parsed Uri itself is not read. If an exception is thrown, the method returns whatever
         * digits were gathered before it, or an empty string if there were none.
         */
        fun extractPhoneNumber(uri: String): String {
            val builder = StringBuilder()
            try {
                uri.let {
                    Uri.parse(it)?.apply {
                        val str = uri.replace("%2B", "+")

                        for (element in str) {
                            if (element in '0'..'9' || element == '+') {
                                builder.append(element)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                TogLogger.logError(
                    TogPrivacy.P,
                    "Error while extracting phone number",
                    e
                )
            }
            return builder.toString()
        }
    }
}

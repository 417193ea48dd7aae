/*
 * Turns an Android status-bar notification into a PhoneNotificationData model and hands it to
 * notificationSender for one watch or for every watch known to watchManager. Both send methods
 * first call buildNotificationModelCompat, which reads the user's package blacklist from
 * notificationRepository, drops filtered notifications, and then works out a title, text,
 * identifier, AncsCategory and a flag that says whether the phone copy should be removed after an
 * action. Null from the builder means the notification is ignored and becomes a failed Result. A
 * built model is sent only when its shouldBeSent is true, and the send runs on the injected
 * dispatcher.
 */
package app.sync7

import android.app.Notification
import android.content.Context
import android.os.Build
import android.os.Parcelable
import android.service.notification.StatusBarNotification
import app.device.DeviceSession
import app.settings.sync.WatchServices
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.domain.model.AncsCategory
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import fd.AlertSettingsSync as UserInterfaceRepository
import app.callerid.CallerNameResolver
import app.ble2.FenbetiaBleService as WatchManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import oa.containsItem
import app.logging.TogLogger
import app.watch.PhoneNotificationData
import java.util.Locale

/**
 * Besides the listed collaborators, helper supplies the caller-name lookup (helper.dispatcher)
 * used when building the model, and dispatcher is the context every send is switched to.
 */
class NotificationForwarder (
    context: Context,
    val helper: AncsNotificationClassifier,
    val notificationRepository: UserInterfaceRepository,
    val notificationSender: SendNotificationUseCase,
    val watchManager: WatchManager,
    val dispatcher: CoroutineDispatcher
    ) {

    /**
     * Builds the model once and sends it to the given watch only when shouldBeSent is true. The
     * returned success carries the model even when nothing was sent, so callers must read
     * shouldBeSent to know whether a send happened.
     */
    @JvmName("sendNotificationToWatch")
    suspend fun sendNotificationToWatch(notification: StatusBarNotification, watch: DeviceSession): Result<PhoneNotificationData> {
        val data = notification.buildNotificationModelCompat()
        if(data?.shouldBeSent == true) {
            // withContext suspends until sendNotification returns, so this method completes only
            // after the send has finished.
            withContext(dispatcher) {
                notificationSender.sendNotification(data, watch)
            }
        }
        // Failure means only that the builder returned null (blacklisted, secret, invalid or
        // UNKNOWN category); it never reflects a send error.
        return if (data != null) Result.success(data) else Result.failure(IllegalArgumentException("Ignore notification"))
    }

    @JvmName("sendToAllWatches")
    suspend fun sendToAllWatches(notification: StatusBarNotification): Result<PhoneNotificationData> {
        // A filtered notification returns before any watch is touched.
        val data = notification.buildNotificationModelCompat()
            ?: return Result.failure(IllegalArgumentException("Ignore notification"))
        // A model that should not be sent is still reported as success, the same as in
        // sendNotificationToWatch.
        if (!data.shouldBeSent) {
            return Result.success(data)
        }
        // each watch is sent to after a short pause, the first one included
        watchManager.allWatches.value.forEach { watch ->
            delay(300)
            // Sends run one after another, each awaited before the next pause, over the list held
            // in allWatches.value when the loop starts. For example, three watches add 900 ms of
            // pauses on top of the send times.
            withContext(dispatcher) {
                notificationSender.sendNotification(data, watch)
            }
        }
        return Result.success(data)
    }

    /**
     * Extension on the notification, declared inside the class so it can read
     * notificationRepository and helper. It filters in stages (blacklist and tag, channel, secret
     * visibility, invalid sources), then sets the category, texts and removal flag in a fixed
     * order where later steps overwrite earlier ones, and builds a model unless the final category
     * is UNKNOWN.
     */
    suspend fun StatusBarNotification.buildNotificationModelCompat(): PhoneNotificationData? {
            // Takes only the first value the setting flow emits and splits it on commas without
            // trimming. For example "a.b,c.d" gives ["a.b","c.d"], while "a.b, c.d" gives " c.d",
            // which no package name equals. A null setting or an empty flow gives an empty list.
            val skippedApps =
                notificationRepository.settingDao.observeSetting(SettingKey.BLACK_LISTED_APPS_NOTIFICATIONS)
                    .map { value -> value?.value?.split(",") }
                    .firstOrNull() ?: listOf()
            // Package names must match a blacklist entry exactly. The tag check is true only when
            // the tag equals "FindMyPhoneNotification".
            if (
                this.packageName in skippedApps
                || "FindMyPhoneNotification" in arrayListOf(this.tag)
            ) {
                return null
            }

            //leak canary testing
            if (this.notification.channelId.containsItem(arrayListOf("LEAKCANARY"))) {
                return null
            }

            TogLogger.logDebug(TogPrivacy.N, "Start send notification flow.  StatusBarNotification: ${this}")
            var notificationTitle: String? = null
            var notificationText: String? = null
            var notificationData: PhoneNotificationData? = null
            val extras = this.notification.extras

            // Title and text are read before any filtering. For packages without "android.gm" the
            // title is later replaced by an empty string, so the read title matters there only as
            // the identifier fallback.
            notificationTitle = AncsNotificationClassifier.readBundleString(extras, Notification.EXTRA_TITLE)
            notificationText = AncsNotificationClassifier.readBundleString(extras, Notification.EXTRA_TEXT)

            val category = this.notification.category
            // Starting category, taken from the category string. The branches below may replace
            // it.
            var ancsCategory = AncsCategory.getNotificationCategory(category)
            val notificationKey = this.key
            val template = AncsNotificationClassifier.readBundleString(extras, Notification.EXTRA_TEMPLATE)
            val packageName = this.packageName

            val channelId = this.notification.channelId
            val visibility: Int = this.notification.visibility
            val whenMS = this.notification.`when`
            // Prefers the notification's own when time and falls back to postTime only when when
            // is zero or negative. For example, when = 0 gives postTime.
            val postTimeMS = if (whenMS > 0) whenMS else this.postTime

            TogLogger.logDebug(
                TogPrivacy.P,
                "Notification packageName: " + packageName + "; title: " + notificationTitle + "; text: " + notificationText + ";"
            )

            // Holds the value sent as the identifier. It becomes "Playsee", the title, or a caller
            // name found later.
            var notificationUniqueIdentifier: String? = null


            if (notificationKey != null) {

                // The key is inspected only for packages whose name contains "placey".
                var phoneNumber = if (packageName?.contains("placey") == true) {
                    notificationKey
                } else {
                    null
                }

                if (phoneNumber != null) {
                    // Splits the key on "|" and drops trailing empty parts. For example
                    // "0|pkg|5|tag|1" gives five parts, and parts[2] = "5" is not "0", so the
                    // identifier becomes "Playsee". A key with four or fewer parts, or with "0" at
                    // index 2, leaves the identifier null.
                    val parts = phoneNumber.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
                    if (parts.size > 3 && parts[2] != "0") {
                        notificationUniqueIdentifier = "Playsee"
                        TogLogger.logDebug(TogPrivacy.N, "Playsee Case: $packageName")
                    }
                }
            }

            // If the title is also null, the identifier stays null and the invalid-notification
            // check below drops the notification.
            if (notificationUniqueIdentifier == null) {
                notificationUniqueIdentifier = notificationTitle
            }


            // Defaults to removing the phone copy. Each later assignment overwrites the previous
            // one, so the last matching rule decides.
            var needRemoveNotificationAfterActionHandling = true

            if (packageName!=null && packageName.contains("android.gm") && notificationKey != null) {
                TogLogger.logDebug(TogPrivacy.N,"Gmail notification: $packageName; key : $notificationKey")
                // For "android.gm" packages the flag is whatever matchesPipeField reports for the
                // key against "0". The next check does the same for "telegram" packages against
                // "1".
                needRemoveNotificationAfterActionHandling = AncsNotificationClassifier.matchesPipeField(notificationKey, "0")
            }

            if (packageName!=null && packageName.contains("telegram") && notificationKey != null) {
                TogLogger.logDebug(TogPrivacy.N,"Telegram notification: $packageName; key : $notificationKey")
                needRemoveNotificationAfterActionHandling = AncsNotificationClassifier.matchesPipeField(notificationKey, "1")
            }


            // -1 is Notification.VISIBILITY_SECRET. Such notifications only get logged,
            // notificationData stays null and the method returns null.
            if (visibility == -1) {
                TogLogger.logDebug(
                    TogPrivacy.N,
                    "skip secret notification => packageName: $packageName | cat: $category | text: $notificationText| title: $notificationUniqueIdentifier"
                )
            } else if (
                packageName == null ||
                notificationUniqueIdentifier == null ||
                category != null && (category == "alarm" || category == "progress" || category == "service") ||

                (
                    template != null &&
                    template.contains("InboxStyle") &&
                    (packageName.containsItem(arrayListOf("facebook.orca", "todoist", "com.viber.voip", "com.samsung.android.dialer")).not())
                ) ||

                (arrayListOf(
                        "com.android.settings",
                        "android",
                        "com.android.vending",
                        "com.android.providers.downloads",
                        "com.android.systemui",
                        "com.google.android.apps.maps",
                        "com.google.android.gms",
                        "com.google.android.GoogleCamera", //photo
                        "com.android.chrome",
                        "com.huawei.systemmanager",
                        "com.huawei.phoneservice",
                        "com.sonymobile.assist",
                        "com.sony.nfx.app.sfrc",
                        "com.sec.android.app.samsungapps",
                        "com.sec.android.app.dexonpc",
                        "com.samsung.android.app.smartcapture",
                        "com.google.android.permissioncontroller",
                        "com.google.android.googlequicksearchbox",//search
                        "com.samsung.android.game.gamehome", //Samsung Game Launcher
                        "com.spotify.music",
                        "com.digibites.accubattery"
                    ).contains(packageName))
                ||

                (packageName.containsItem(arrayListOf("update", "usb", "com.miui", "com.xiaomi", "com.mi.android", "com.huawei.hw", "com.sony")))
                ||

                category.equals("transport", false)

            ) {
                // Reached when the package or identifier is null; the category is alarm, progress
                // or service; the template contains "InboxStyle" and the package matches none of
                // the four exempt names; the package is exactly one of the listed names; it
                // matches a listed fragment via containsItem; or the category is exactly
                // "transport" with case taken into account. In each case the result is null.
                TogLogger.logDebug(
                    TogPrivacy.N,
                    "skip invalid notification => packageName: $packageName | category: $category | text: $notificationText| title: $notificationUniqueIdentifier"
                )
            } else {
                // From here on, the first matching branch alone adjusts the category. A telecom
                // package that gives no category is treated as a call.
                if (category == null && packageName.containsItem(WatchServices.telecomPackageNames() as List<String>)) {
                    TogLogger.logDebug(
                        TogPrivacy.N,
                        "No category. Package contains calling app type. packageName: $packageName;"
                    )
                    ancsCategory = AncsCategory.INCOMING_CALL
                } else if (category == Notification.CATEGORY_CALL && !packageName.containsItem(
                        WatchServices.telecomPackageNames() as List<String>
                    )
                ) {
                    TogLogger.logDebug(
                        TogPrivacy.N,
                        "Category call but from social.  packageName: $packageName;"
                    )
                    // A call category from a package outside the telecom list is reported as
                    // SOCIAL.
                    ancsCategory = AncsCategory.SOCIAL
                    if (packageName.contains("whatsapp")) {
                        val actions = this.notification.actions
                        // For "whatsapp" packages, a call notification with exactly one action
                        // keeps its phone copy.
                        if (actions != null && actions.size == 1) {
                            TogLogger.logDebug(TogPrivacy.N, "SPECIAL CASE FOR WHATSAPP")
                            needRemoveNotificationAfterActionHandling = false
                        }
                    }

                } else if (category == null && (packageName != null && packageName.contains("android.contacts") || packageName != null && packageName.contains(
                        "huawei.contacts"
                    ))
                ) {
                    TogLogger.logDebug(
                        TogPrivacy.N,
                        "No category. Package contains phone contacts. packageName: $packageName;"
                    )
                    ancsCategory = AncsCategory.INCOMING_CALL
                } else if (category == null && packageName.containsItem(arrayListOf("facebook", "twitter", "instagram", "whatsapp"))) {
                    TogLogger.logDebug(
                        TogPrivacy.N,
                        "No category. Package contains social apps. packageName: $packageName;"
                    )
                    ancsCategory = AncsCategory.SOCIAL
                } else if (category == null && notificationText != null) {
                    TogLogger.logDebug(
                        TogPrivacy.N,
                        "No category. Text: $notificationText. packageName: $packageName;"
                    )
                    // Category-less notifications that have text become OTHER, except on
                    // "do_not_disturb_channel", where UNKNOWN later stops the model from being
                    // built.
                    ancsCategory =
                        if (channelId == "do_not_disturb_channel") AncsCategory.UNKNOWN else AncsCategory.OTHER
                } else if (packageName?.contains("whatsapp") == true) {
                    TogLogger.logDebug(
                        TogPrivacy.N,
                        "Case for whatsapp. Change call category to social otherwise - ignore. category: $category; Tag:${this.tag}; packageName: $packageName;"
                    )
                    // Reached only when no earlier branch matched. A call category becomes SOCIAL;
                    // otherwise an untagged notification keeps its phone copy.
                    if (category == Notification.CATEGORY_CALL) {
                        ancsCategory = AncsCategory.SOCIAL
                    } else if (tag == null) {
                        needRemoveNotificationAfterActionHandling = false
                    }
                } else if (notificationText == null) {
                    TogLogger.logDebug(
                        TogPrivacy.N,
                        "Text is null. Category: $category; packageName: $packageName;"
                    )
                    // Text is replaced with a single space only when no earlier branch matched.
                    notificationText = " "
                }

                //checking for incoming call


                val phoneNumber = helper.dispatcher.getCallerName(extras, packageName)
                // A caller name found in the extras overrides both the category and the
                // identifier, whichever branch ran above.
                if (phoneNumber != null) {
                    ancsCategory = AncsCategory.INCOMING_CALL
                    notificationUniqueIdentifier = phoneNumber
                }

                //special workaround for background whatsapp web and synchronisation notifications
                if (packageName?.contains("whatsapp") == true && (channelId?.contains("chat_history_backup") == true || channelId?.contains(
                        "other_notifications"
                    ) == true)
                ) {
                    TogLogger.logDebug(
                        TogPrivacy.N,
                        "Whatsapp web and synchronisation notifications. Channel: $channelId; packageName: $packageName;"
                    )
                    // Matches on channel id regardless of category, so it can replace an
                    // INCOMING_CALL set just above with SOCIAL.
                    ancsCategory = AncsCategory.SOCIAL
                    needRemoveNotificationAfterActionHandling = false
                }

                //specific for Gmail
                if (packageName?.contains("android.gm") == true) {
                    // For "android.gm" packages the title becomes the short text, and the body is
                    // rebuilt from the text lines or the big text.
                    notificationTitle = AncsNotificationClassifier.readBundleString(extras, Notification.EXTRA_TEXT)
                    var notificationTextRaw: String? = null
                    val notificationLines =
                        this.notification.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)
                    if (notificationLines != null && notificationLines.isNotEmpty()) {
                        // Joins non-empty lines with the system line separator, then trims the
                        // ends of characters at or below a space.
                        val textWithLinesWithoutEmptyLines = StringBuilder()
                        for (line in notificationLines) {
                            if (line.isNotEmpty()) {
                                textWithLinesWithoutEmptyLines.append(line.toString())
                                textWithLinesWithoutEmptyLines.append(System.getProperty("line.separator"))
                            }
                        }
                        notificationTextRaw = textWithLinesWithoutEmptyLines.toString().trim { it <= ' ' }
                    }

                    val notificationTextBig =
                        this.notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)
                    // A non-empty big text replaces the joined lines completely.
                    if (notificationTextBig != null && notificationTextBig.isNotEmpty()) {
                        notificationTextRaw = notificationTextBig.toString()
                    }

                    notificationText = notificationTextRaw?.trim()
                    if (notificationTitle != null && notificationText != null && notificationText.startsWith(
                            notificationTitle
                        )
                    ) {
                        // Removes a repeated title from the start of the body. For example title
                        // "Hi" and text "Hi\nbody" give "body".
                        notificationText = notificationText.drop(notificationTitle.length).trim()
                    }
                    TogLogger.logDebug(
                        TogPrivacy.N,
                        "GMail mail content is not located in text but in extra lines. Text: $notificationText.; packageName: $packageName;"
                    )
                } else {
                    // Every other package sends an empty title, so the title field carries data
                    // only for "android.gm" packages.
                    notificationTitle = ""
                }

                if (ancsCategory == AncsCategory.INCOMING_CALL) {
                    TogLogger.logDebug(
                        TogPrivacy.N,
                        "Call category check; Was : $ancsCategory; packageName: $packageName;"
                    )
                    // classifyCategory gets the final say on every notification marked as a call,
                    // including ones marked by the caller-name lookup.
                    ancsCategory = AncsNotificationClassifier.classifyCategory(notificationKey, packageName, notificationUniqueIdentifier, channelId)
                    TogLogger.logDebug(
                        TogPrivacy.N,
                        "Call category check; Became: $ancsCategory; packageName: $packageName;"
                    )
                }

                // Uses the original category string, not ancsCategory as changed above.
                val catASM = AncsCategory.getNotificationCategory(category)
                if (catASM == AncsCategory.MISSED_CALL || catASM == AncsCategory.VOICEMAIL) {
                    // Keeps the phone copy only when the lowercased key contains
                    // "missedcall_content" and the package contains "com.google.android.dialer",
                    // ignoring case.
                    if (notificationKey!!.lowercase(Locale.getDefault()).contains("missedcall_content", true) && packageName?.contains("com.google.android.dialer", true) == true) {
                        TogLogger.logDebug(
                            TogPrivacy.N,
                            "Missed Call scpecific case; Category : $category; packageName: $packageName; Key $notificationKey"
                        )
                        needRemoveNotificationAfterActionHandling = false
                    }
                }

                if (packageName?.contains("com.samsung.android.messaging", true) == true &&
                    notificationKey!!.contains("GROUP_RECEIVED", true)) {

                    TogLogger.logDebug(TogPrivacy.N,"Samsung phone, SMS group message; packageName: $packageName; Key $notificationKey")
                    // Keeps the phone copy of "com.samsung.android.messaging" notifications whose
                    // key contains "GROUP_RECEIVED", ignoring case.
                    needRemoveNotificationAfterActionHandling = false
                }

                //outgoing call

                val outgoingCallBehaviour = packageName?.contains("android.incallui") == true &&
                        category?.contains("PRIORITY_CATEGORY_CALLS") == true ||
                        packageName?.contains("android.incallui") == true && category == null ||
                        packageName?.contains("android.dialer") == true && channelId?.contains("ongoing") == true

                // The flag above is true in any of three cases, because && binds tighter than ||:
                // an "android.incallui" package with a category containing
                // "PRIORITY_CATEGORY_CALLS"; an "android.incallui" package with no category; or an
                // "android.dialer" package on a channel containing "ongoing".
                if (outgoingCallBehaviour) {
                    TogLogger.logDebug(
                        TogPrivacy.A,
                        "Outgoing call; Category : $category; Channel: $channelId; packageName: $packageName;"
                    )
                    needRemoveNotificationAfterActionHandling = false
                    // Outgoing calls are sent with the same category as incoming calls and always
                    // keep their phone copy.
                    ancsCategory = AncsCategory.INCOMING_CALL
                }

                //fallback for not-clearable notifications
                if (!this.isClearable &&
                    ancsCategory != AncsCategory.INCOMING_CALL &&
                    ancsCategory != AncsCategory.SOCIAL
                ) {
                    TogLogger.logDebug(TogPrivacy.N,"Notification is not clearable")
                    // A non-clearable notification keeps its phone copy unless it is a call or
                    // SOCIAL, in which case earlier rules stand.
                    needRemoveNotificationAfterActionHandling = false
                }
                //INLINE REPLY
                val messageExtras = this.notification.extras
                // The notification counts as bundled when it has more than one text line.
                var hasBundledNotifications =
                    messageExtras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)?.size?.let {
                        it > 1
                    } ?: false
                // On API 33 and later the typed getParcelableArray overload is used; older
                // releases use the untyped one.
                val messages: Array<Parcelable>? = if (Build.VERSION.SDK_INT >= 33) {
                    messageExtras.getParcelableArray(Notification.EXTRA_MESSAGES, Parcelable::class.java)
                } else {
                    messageExtras.getParcelableArray(Notification.EXTRA_MESSAGES)
                }

                // More than one message in the messaging extras also marks the notification as
                // bundled.
                if (messages!=null && messages.size > 1) {
                    hasBundledNotifications = true
                }

                // UNKNOWN skips construction, so notificationData stays null and the caller gets a
                // failed Result.
                if (ancsCategory != AncsCategory.UNKNOWN) {
                    if (ancsCategory == AncsCategory.MISSED_CALL && android.os.Build.MANUFACTURER?.contains("huawei",true) ==
                                false && android.os.Build.MANUFACTURER?.contains("honor",true) ==
                                false) {
                        TogLogger.logDebug(
                            TogPrivacy.N,
                            "Missed call. Swap text and title; Category : $ancsCategory; Manufacturer: ${android.os.Build.MANUFACTURER};"
                        )
                        // For missed calls on devices whose manufacturer contains neither "huawei"
                        // nor "honor", text and identifier swap places compared with the default
                        // call below.
                        notificationData = PhoneNotificationData(
                            this.id,
                            notificationText,
                            notificationTitle,
                            notificationUniqueIdentifier,
                            ancsCategory,
                            packageName,
                            notificationKey,
                            postTimeMS,
                            hasBundledNotifications,
                            needRemoveNotificationAfterActionHandling
                        )
                    } else if (ancsCategory == AncsCategory.MISSED_CALL && (android.os.Build.MANUFACTURER?.contains("huawei",true) ==
                                true || android.os.Build.MANUFACTURER?.contains("honor",true) ==
                                true)
                    ) {
                        TogLogger.logDebug(
                            TogPrivacy.N,
                            "Missed call. HUAWEI or HONOR. Title instead of text; Category : $ancsCategory; Manufacturer: ${android.os.Build.MANUFACTURER};"
                        )
                        // For missed calls on "huawei" or "honor" devices the identifier is passed
                        // in both the first and third positions, and the text is not passed.
                        notificationData = PhoneNotificationData(
                            this.id,
                            notificationUniqueIdentifier,
                            notificationTitle,
                            notificationUniqueIdentifier,
                            ancsCategory,
                            packageName,
                            notificationKey,
                            postTimeMS,
                            hasBundledNotifications,
                            needRemoveNotificationAfterActionHandling
                        )
                    } else {
                        // Default order: identifier, then title (empty except for "android.gm"
                        // packages), then text.
                        notificationData = PhoneNotificationData(
                            this.id,
                            notificationUniqueIdentifier,
                            notificationTitle,
                            notificationText,
                            ancsCategory,
                            packageName,
                            notificationKey,
                            postTimeMS,
                            hasBundledNotifications,
                            needRemoveNotificationAfterActionHandling
                        )
                    }
                    TogLogger.logDebug(
                        TogPrivacy.P,
                        "NotificationService : ... Notification model constructed: " + notificationData
                    )
                }
            }

        TogLogger.logDebug(TogPrivacy.P, "Converted notification data: $notificationData")

      // Null when the notification was secret or invalid or ended up UNKNOWN. Earlier returns
      // cover blacklisted packages, the matching tag and the matching channel.
      return notificationData
    }
}

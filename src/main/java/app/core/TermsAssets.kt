/*
 * Builds a file URL for the localized terms-of-use or privacy-notice HTML in the privacyNotice
 * asset folder, then reads the terms file as XML into a string. termsLoader gets the URL from
 * termsOfUseUrl, which uses the current app locale, strips the asset prefix and parses the file.
 * The class also passes Glide resources through unchanged and removes all notifications from a
 * connected watch.
 */
package app.core

import android.content.Context
import android.util.Xml
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.flow.first
import com.bumptech.glide.load.Options as LoadOptions
import app.logging.TogLogger
import markup.readContent
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import theme.AppTheme
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import app.device.DeviceSession as Watch
import app.sync7.removeAllNotifications

/**
 * Resolves the localized terms-of-use and privacy-notice assets.
 */
class TermsAssets(tag: Any?) : ResourceTranscoder<Any, Any> {

    override fun transcode(
        resource: com.bumptech.glide.load.engine.Resource<Any>,
        options: LoadOptions,
    ): com.bumptech.glide.load.engine.Resource<Any> {
        // The same resource comes back untouched, and options are ignored.
        return resource
    }

    @JvmName("removeAllNotifications")
    suspend fun removeAllNotifications(watch: Watch): Result<Unit> {
        TogLogger.logInfo(TogPrivacy.N, "Start remove all notification flow.  Watch: ${watch.serialNumber}")
        // Only the first value of the connection flow is read. False or null fails early, and
        // nothing is sent to the watch.
        if (watch.observeConnection().first() != true) {
            TogLogger.logInfo(
                TogPrivacy.N,
                "Notification could not be removed; All notifications; isConnected -> false;",
            )
            return Result.failure(IllegalStateException("The watch is not connected"))
        }
        // The sender's Result is returned as it is. On success, the logged exception is null.
        val result = watch.notificationSender().removeAllNotifications()
        TogLogger.logInfo(
            TogPrivacy.N,
            "Notifications removed on the watchSN=${watch.serialNumber} with result ${result.isSuccess}" +
                " : exception -> ${result.exceptionOrNull()}",
        )
        return result
    }

    /** The bundled terms version text for a country, as [termsLoader] reads it. */
    fun readTermsText(context: Context, countryCode: String): String = termsLoader(context, countryCode)

    companion object {
        // The three instances are separate objects, and the constructor tag is not kept.
        val primary = TermsAssets(null)
        val secondary = TermsAssets(null)
        val tertiary = TermsAssets(null)

        fun termsOfUseUrl(context: Context, countryCode: String): String {
            return resolveAssetPath(context, countryCode, MelteRexType.TERMS_AND_CONDITIONS, AppTheme.getCurrentLocale())
        }

        fun termsLoader(context: Context, countryCode: String): String {
            val assetPath = termsOfUseUrl(context, countryCode).removePrefix("file:///android_asset/")

            // Each failure is logged and yields an empty string instead of throwing.
            // FileNotFoundException is an IOException subclass, so it must stay ahead of the
            // IOException catch to keep its own message.
            return try {
                context.assets.open(assetPath).use { input ->
                    Xml.newPullParser().also {
                        it.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
                        it.setInput(input, null)
                    }.let { parser ->
                        parser.nextTag()
                        parser.readContent()
                    }
                }
            } catch (e: FileNotFoundException) {
                TogLogger.logError(TogPrivacy.N, "Terms of use file is not found - $e")
                ""
            } catch (e: XmlPullParserException) {
                TogLogger.logError(TogPrivacy.N, "Terms of use file with error parsing - $e")
                ""
            } catch (e: IOException) {
                TogLogger.logError(TogPrivacy.N, "Terms of use file, impossible to read file - $e")
                ""
            }
        }

        fun resolveAssetPath(
            context: Context,
            country: String,
            documentType: MelteRexType,
            locale: Locale,
        ): String {
            val assetsFolder = "privacyNotice/"
            // If listing returns null, the list is empty, every lookup misses, and the final
            // English country-less name is used.
            val fileNames = context.assets.list(assetsFolder)?.toList() ?: emptyList()

            // Any document type other than TERMS_AND_CONDITIONS gets the privacy-notice pattern.
            val formatString = when (documentType) {
                MelteRexType.TERMS_AND_CONDITIONS -> "%1\$s-%2\$s_TermsOfUse.html"
                else -> "%1\$s-%2\$s_PrivacyNotice.html"
            }
            // Simplified Chinese tags such as zh-Hans-CN map to zh-hans. Other locales keep only
            // the language, so zh-Hant-TW gives zh.
            val language = if (locale.toLanguageTag().startsWith("zh-hans", ignoreCase = true)) {
                "zh-hans"
            } else {
                locale.language
            }
            // For example, locale fr with country be gives fr-BE_TermsOfUse.html.
            val fileName = formatString.format(language.lowercase(Locale.ROOT), country.uppercase(Locale.ROOT))

            // Falls back to English, then to the country-less file names.
            val finalFileName = when {
                // Example: if fr-BE is not listed but en-BE is, en-BE is used. Otherwise
                // fr_TermsOfUse.html is used if listed, else en_TermsOfUse.html, which is not
                // checked against the listing.
                fileName in fileNames -> fileName
                formatString.format("en", country.uppercase(Locale.ROOT)).let { it in fileNames } ->
                    formatString.format("en", country.uppercase(Locale.ROOT))
                else -> when (documentType) {
                    MelteRexType.TERMS_AND_CONDITIONS -> "%1\$s_TermsOfUse.html"
                    else -> "%1\$s_PrivacyNotice.html"
                }.let {
                    val localeFile = it.format(language)
                    if (localeFile in fileNames) localeFile else it.format("en")
                }
            }

            // The folder and file name are joined directly, since the folder already ends with a
            // slash.
            return "file:///android_asset/$assetsFolder$finalFileName"
        }
    }
}

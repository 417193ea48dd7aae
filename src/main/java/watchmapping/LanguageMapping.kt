package watchmapping

import com.fenbetia.chronosnba.domain.model.settings.Language
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.LanguageWatch

/** The app's watch language as the watch's constant for the same language. */
fun Language.toLanguageWatch(): LanguageWatch = LanguageWatch.valueOf(name)

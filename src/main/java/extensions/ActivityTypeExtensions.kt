package extensions

import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType
import java.util.Locale

/** The activity type as analytics events name it: the constant's name in lower case. */
fun ActivityType.activityTypeName(): String = name.lowercase(Locale.ROOT)

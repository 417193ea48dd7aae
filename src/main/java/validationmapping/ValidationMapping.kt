package validationmapping

import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWithValidation

/** The app's user-interface sound or vibration mode as the watch's constant of the same name. */
fun OffOnWithValidation.toDataModel(): OffOnDataModelWithValidation = when (this) {
    OffOnWithValidation.OFF -> OffOnDataModelWithValidation.OFF
    OffOnWithValidation.ON -> OffOnDataModelWithValidation.ON
    OffOnWithValidation.VALIDATION_ONLY -> OffOnDataModelWithValidation.VALIDATION_ONLY
}

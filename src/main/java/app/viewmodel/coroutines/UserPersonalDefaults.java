/*
 * Builds default personal settings, each a ConnectedSetting over the same IndexedFlowWrapper:
 * birth date, gender, wrist, height and weight.
 */
package app.viewmodel.coroutines;

import app.data.ConnectedSetting;
import app.device.IndexedFlowWrapper;
import com.fenbetia.tissotble.models.UserPersonalDataWatch.Companion.Gender;
import com.fenbetia.tissotble.models.UserPersonalDataWatch.Companion.Wrist;

import java.time.LocalDate;

public final class UserPersonalDefaults {
    public final ConnectedSetting gender;

    public final ConnectedSetting height;
    public final ConnectedSetting weight;
    public final ConnectedSetting birthDate;
    /** The wrist setting, the one the alarm client's ObtaRoCoroutine observes. */
    public final ConnectedSetting store;

    public UserPersonalDefaults(IndexedFlowWrapper flow) {
        // LocalDate.now() is read at construction, so the default birth date is the day each
        // instance is built, not a fixed date.
        this.birthDate = new ConnectedSetting(LocalDate.now(), flow);
        this.gender = new ConnectedSetting(Gender.MALE, flow);
        // the wrist setting
        this.store = new ConnectedSetting(Wrist.RIGHT, flow);

        // The arithmetic gives 1840 for height here and 84000 for weight below.
        this.height = new ConnectedSetting(180 * 10 + 40, flow);
        this.weight = new ConnectedSetting(840 * 100, flow);
    }
}

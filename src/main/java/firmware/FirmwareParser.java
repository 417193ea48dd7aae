/*
 * Turns a firmware file name into a FirmwareVersion by matching one anchored pattern and
 * converting each capture group. The model is resolved through WatchTypeLookup and the edition
 * letter through FirmwareEditionParser.
 */
package firmware;

import com.fenbetia.chronosnba.data.remote.watch.model.FirmwareEdition;
import com.fenbetia.chronosnba.domain.model.WatchType;

import app.watch.WatchTypeLookup;

import kotlin.text.StringsKt;

import util.Checks;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FirmwareParser {
    public static FirmwareVersion parse(String filename) {
        Checks.checkNotNullParameter(filename, "fileName");
        // Groups: 1 watch model, 2 hardware, 3 version, 5 edition, 7 environment
        Pattern pattern = Pattern.compile("^(E32001|E33001)_([0-9]{4})_([0-9]+\\.[0-9]+\\.[0-9]+)(_([a-zA-Z]))?(_([a-zA-Z]+))?$");
        Matcher matcher = pattern.matcher(filename);
        // A name that does not match yields version 0.0.0 holding the raw name, with the default
        // watch type and the standard edition.
        if (!matcher.find()) {
            WatchType watchType = WatchType.FenbetiaTTouchConnect;
            FirmwareEdition edition = FirmwareEdition.STANDARD;
            return new FirmwareVersion(0, 0, 0, filename, watchType, "", edition, "");
        }
        String model = matcher.group(1);
        WatchType watchType = model != null ? WatchTypeLookup.fromValue(model) : WatchType.FenbetiaTTouchConnect;
        String hardware = matcher.group(2);
        if (hardware == null) {
            hardware = "";
        }
        String version = matcher.group(3);
        if (version == null) {
            version = "0.0.0";
        }
        // Group 3 always holds three dot-separated digit runs, so indexes 0 to 2 exist. A run
        // beyond int range makes parseInt throw NumberFormatException.
        List parts = StringsKt.split(version, new String[]{"."}, false, 0);
        int major = Integer.parseInt((String) parts.get(0));
        int minor = Integer.parseInt((String) parts.get(1));
        int patch = Integer.parseInt((String) parts.get(2));
        String editionValue = matcher.group(5);
        if (editionValue == null) {
            editionValue = "";
        }
        FirmwareEdition edition = FirmwareEditionParser.fromValue(editionValue);
        String environment = matcher.group(7);
        if (environment == null) {
            environment = "";
        }
        return new FirmwareVersion(major, minor, patch, filename, watchType, hardware, edition, environment);
    }
}

/*
 * Holds a WelnoLiaRepository and a DeviceSettings kept as developerModeRepository, each passed
 * through dl.b_2.m with its own name before being stored; it has no behaviour of its own.
 */
package app.sync7;

import app.device3.DeviceSettings;
import app.sync.WelnoLiaRepository;

public final class WelnoLiaGate {
    public final WelnoLiaRepository welnoLiaRepository;
    public final DeviceSettings developerModeRepository;

    public WelnoLiaGate(WelnoLiaRepository welnoLiaRepository, DeviceSettings developerModeRepository) {
        dl.b_2.m(welnoLiaRepository, "welnoLiaRepository");
        dl.b_2.m(developerModeRepository, "developerModeRepository");
        this.welnoLiaRepository = welnoLiaRepository;
        this.developerModeRepository = developerModeRepository;
    }
}

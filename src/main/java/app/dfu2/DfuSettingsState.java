package app.dfu2;

/**
 * Base of the firmware settings screen's states (DefaultState, NoFirmwareAvailableState,
 * NewFirmwareOptionalAvailableState, NewFirmwareMandatoryAvailableState, ServiceUnavailableState,
 * ErrorState).
 */
public abstract class DfuSettingsState {
}

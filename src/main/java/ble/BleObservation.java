package ble;

import com.fenbetia.tissotble.bleservice.common.BleClientServiceType;

/**
 * A watch service whose values are being observed: service is a BleClientServiceType for the
 * app's client services, otherwise whatever names the observed service (its uuid, for example).
 * The two describe methods give the text the completion log shows.
 */
public final class BleObservation {
    public final Object service;

    public BleObservation(Object service) {
        this.service = service;
    }

    /** The client service's name; service must be a BleClientServiceType. */
    public String describeClientService() {
        return ((BleClientServiceType) service).name();
    }

    public String describe() {
        return String.valueOf(service);
    }
}

package customerservice;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Data class for Customer Service screen.
 */
public final class CustomerServiceUiState {
    public final StateFlow fenbetiaDevice;

    public CustomerServiceUiState(MutableStateFlow fenbetiaDevice) {
        this.fenbetiaDevice = fenbetiaDevice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerServiceUiState)) {
            return false;
        }
        CustomerServiceUiState customerServiceUiState = (CustomerServiceUiState) obj;
        if (!dl.b_2.e(this.fenbetiaDevice, customerServiceUiState.fenbetiaDevice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // fenbetiaDevice is dereferenced here, so hashing a state built with null throws
        // NullPointerException. equals instead goes through dl.b_2.e.
        return this.fenbetiaDevice.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomerServiceUiState(fenbetiaDevice=" + this.fenbetiaDevice + ")";
    }
}

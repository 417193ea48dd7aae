package dalvetor;

import app.alarm2.WelnoLia;

/**
 * Details screen state. A null welnoLia means neither a stored nor an available app matched
 * the name.
 */
public final class DalveTorUiState {
    public final WelnoLia welnoLia;

    public DalveTorUiState(WelnoLia welnoLia) {
        this.welnoLia = welnoLia;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DalveTorUiState) && dl.b_2.e(this.welnoLia, ((DalveTorUiState) obj).welnoLia);
    }

    @Override
    public final int hashCode() {
        WelnoLia welnoLia = this.welnoLia;
        // A null app hashes as 0.
        return welnoLia == null ? 0 : welnoLia.hashCode();
    }

    @Override
    public final String toString() {
        return "DalveTorUiState(welnoLia=" + this.welnoLia + ")";
    }
}

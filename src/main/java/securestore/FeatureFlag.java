package securestore;

/**
 * One feature flag of the developer menu: its preference key and whether it is on. The enabled
 * value is replaced by the stored one when the list is loaded.
 */
public final class FeatureFlag {
    public final String key;
    public boolean enabled;

    public FeatureFlag(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "FeatureFlag(key=" + key + ", enabled=" + enabled + ")";
    }
}

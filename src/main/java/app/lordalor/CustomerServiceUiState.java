package app.lordalor;

/**
 * Marks the fragment component that fills ConfigurationLordaLorFragment's injected fields
 * (ConfigurationLordaLorFragmentBase casts the fragment's generated component to it).
 */
public interface CustomerServiceUiState {
}

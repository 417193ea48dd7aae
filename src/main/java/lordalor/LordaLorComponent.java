package lordalor;

/**
 * Marks the fragment component that fills PairingWatchFragment's injected fields (its Hilt base casts
 * the fragment's generated component to it).
 */
public interface LordaLorComponent {
}

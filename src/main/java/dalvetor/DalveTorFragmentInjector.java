package dalvetor;

/**
 * Marks the fragment component that fills DalveTorFragment's injected fields (its Hilt base casts the
 * fragment's generated component to it).
 */
public interface DalveTorFragmentInjector {
}

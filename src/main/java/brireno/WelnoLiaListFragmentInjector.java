package brireno;

/**
 * Marks the fragment component that fills WelnoLiaListFragment's injected fields (its Hilt base casts the
 * fragment's generated component to it).
 */
public interface WelnoLiaListFragmentInjector {
}

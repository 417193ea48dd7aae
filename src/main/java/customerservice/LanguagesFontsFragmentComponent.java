package customerservice;

/**
 * Marks the fragment component that fills CustomerServiceFragment's injected fields (its Hilt base,
 * customerservice.HiltFragment, casts the fragment's generated component to it).
 */
public interface LanguagesFontsFragmentComponent {
}

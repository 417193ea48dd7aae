package feature.languagesfonts;

/**
 * Marks the fragment component that fills LanguagesFontsFragment's injected fields
 * (BaseLanguagesFontsFragment casts the fragment's generated component to it).
 */
public interface LanguagesFontsFragment_GeneratedInjector {
}

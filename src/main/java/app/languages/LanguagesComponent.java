package app.languages;

/**
 * Marks the fragment component that fills LanguagesFragment's injected fields
 * (BaseHiltFragment casts the fragment's generated component to it).
 */
public interface LanguagesComponent {
}

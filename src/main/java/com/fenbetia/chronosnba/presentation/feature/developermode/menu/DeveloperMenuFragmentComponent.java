/*
 * Marker interface with no methods. HiltDeveloperMenuFragment casts its generated component to
 * this type before casting it on to ActivityCImpl.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu;

public interface DeveloperMenuFragmentComponent {
}

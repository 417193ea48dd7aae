package com.fenbetia.chronosnba.presentation.feature.developermode.nba;

// Declares the fragment component for a fake NBA game.
public interface FakeNbaGameFragmentComponent {
}

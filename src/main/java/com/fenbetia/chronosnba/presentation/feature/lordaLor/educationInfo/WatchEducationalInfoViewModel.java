/*
 * Supplies the pages of the watch education screen: two fixed lists of three pages each, built
 * once per view model. getState picks one list by the paired watch's type and wraps it as the
 * screen's content. Each page carries a title and a description string resource, plus either a
 * static image or a pair of animations.
 */
package com.fenbetia.chronosnba.presentation.feature.lordaLor.educationInfo;

import androidx.lifecycle.ViewModel;

import com.tissotwatches.smartwatch.solar.R;

import app.zip.CoroutineLauncher;

import education.WatchEducationPage;

import java.util.List;

public final class WatchEducationalInfoViewModel extends ViewModel {
    /**
     * Static pages: each has a drawable as its image and null for both animation resources.
     */
    public final List featureSlides = CoroutineLauncher.listOf(new WatchEducationPage[]{
            new WatchEducationPage(R.string.PairWatchEducationScreen_Title_SolarAutonomy,
                    R.string.PairWatchEducationScreen_Description_SolarAutonomy, R.drawable.ic_educational_1,
                    null, null),
            new WatchEducationPage(R.string.PairWatchEducationScreen_Title_TactileFingertips,
                    R.string.PairWatchEducationScreen_Description_TactileFingertips, R.drawable.ic_educational_2,
                    null, null),
            new WatchEducationPage(R.string.PairWatchEducationScreen_Title_SecurityPriority,
                    R.string.PairWatchEducationScreen_Description_SecurityPriority, R.drawable.ic_educational_3,
                    null, null)});

    /**
     * Animated pages: no drawable; the fourth and fifth arguments are raw resources whose names
     * mark a light-mode and a dark-mode version.
     */
    public final List animatedSlides = CoroutineLauncher.listOf(new WatchEducationPage[]{
            new WatchEducationPage(R.string.PairWatchEducationScreen_Title_Effortless,
                    R.string.PairWatchEducationScreen_Description_Effortless, null,
                    R.raw.onboarding_lightmode_chronos_e33, R.raw.onboarding_darkmode_chronos_e33),
            new WatchEducationPage(R.string.PairWatchEducationScreen_Title_TrackProgress,
                    R.string.PairWatchEducationScreen_Description_TrackProgress, null,
                    R.raw.onboarding_lightmode_dailystats_e33, R.raw.onboarding_darkmode_dailystats_e33),
            new WatchEducationPage(R.string.PairWatchEducationScreen_Title_ActivitiesClickAway,
                    R.string.PairWatchEducationScreen_Description_ActivitiesClickAway, null,
                    R.raw.onboarding_lightmode_activities_e33, R.raw.onboarding_darkmode_activities_e33)});

    /**
     * The screen's pages for the paired watch's type (the WatchType name the pairing passes on): the
     * animated slides for a Sport Connect watch, the feature slides for any other.
     */
    public final WatchEducationalInfoState getState(String watchType) {
        // Calling equals on the enum name keeps a null watchType from throwing. Null, or any name
        // other than FenbetiaSportConnect, yields false and so the feature slides.
        boolean sport = com.fenbetia.chronosnba.domain.model.WatchType.FenbetiaSportConnect.name().equals(watchType);
        return new WatchEducationalInfoState.Content(sport ? this.animatedSlides : this.featureSlides);
    }
}

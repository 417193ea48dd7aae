package com.fenbetia.chronosnba.presentation.feature.nba

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tissotwatches.smartwatch.solar.R

/** The tabs of the NBA screen, in tab order, each with its title and its icon. */
enum class NbaTabs(@StringRes val title: Int, @DrawableRes val icon: Int) {
    SCHEDULE(R.string.NBAScreen_Title_Schedule, R.drawable.ic_calendar_2),
    STANDINGS(R.string.NBAScreen_Title_Standings, R.drawable.ic_nba_standings),
    STATISTICS(R.string.NBAScreen_Title_Statistics, R.drawable.ic_nba_statistics)
}

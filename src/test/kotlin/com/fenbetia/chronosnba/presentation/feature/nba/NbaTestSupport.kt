package com.fenbetia.chronosnba.presentation.feature.nba

import app.test.AppHost
import app.test.AppTestRunner
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID

/** The NBA tests' league on the backend stand-in (app.test's shared host starts it). */
internal object NbaStandIns {
    /** A small league: Boston beat New York, is playing Denver, and plays Miami next week. */
    val league: League by lazy {
        val nba = AppHost.standIns.backend.store().nba()
        nba.setSeason(2024, "REG", "2024-10-22", "2025-04-13")
        val boston = nba.addTeam("Celtics", "Boston", "BOS", "EASTERN", "ATLANTIC")
        val newYork = nba.addTeam("Knicks", "New York", "NYK", "EASTERN", "ATLANTIC")
        val miami = nba.addTeam("Heat", "Miami", "MIA", "EASTERN", "SOUTHEAST")
        val denver = nba.addTeam("Nuggets", "Denver", "DEN", "WESTERN", "NORTHWEST")
        val played = nba.scheduleGame(boston, newYork, time(-2))
        nba.updateGame(played, "closed", 110, 101, 4)
        nba.putBoxScore(played, boston, 18, 48.5f, 37.5f, 80f, 25, 44, 12, 2)
        val next = nba.scheduleGame(miami, boston, time(7))
        // Boston plays Denver now: a game in progress, not yet a result.
        val live = nba.scheduleGame(boston, denver, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .format(Instant.now().minus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).atOffset(ZoneOffset.UTC)))
        nba.updateGame(live, "inprogress", 55, 49, 2)
        League(boston, newYork, miami, denver, played, next)
    }

    private fun time(days: Long): String = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
        .format(Instant.now().plus(days, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).atOffset(ZoneOffset.UTC))
}

internal class League(val boston: UUID, val newYork: UUID, val miami: UUID, val denver: UUID, val played: UUID, val next: UUID)

// The old names, for tests written on them (app.test.AppTestRunner and AppHost hold them now).
internal fun signIn() = AppHost.signIn()
internal fun pairedWatch() = AppHost.pairedWatch()
internal fun appComponent() = AppHost.component()
internal inline fun <reified T> viewModel(vararg args: Pair<String, Any?>): T = AppHost.viewModel(*args)
internal fun <T : Any> awaitValue(timeoutMs: Long = 15_000, probe: () -> T?) = AppHost.awaitValue(timeoutMs, probe = probe)

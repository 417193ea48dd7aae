/*
 * Builds per-team goal scorer lists from a match timeline. getGoalScorers keeps goal events with a
 * usable time, splits them into team 1 and team 2 lists, and returns null when neither list has a
 * named scorer. Otherwise parseScorers runs prepareScorersList for each team, which merges repeat
 * goals by one player through updateScorerObj, records each player's earliest goal time, and
 * orders players by that time.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score.helpers;

import ag.sportradar.mobile.widgets.us.data.model.MatchTimelineData;
import ag.sportradar.mobile.widgets.us.data.model.common.Event;
import ag.sportradar.mobile.widgets.us.data.model.common.Player;
import ag.sportradar.mobile.widgets.us.data.model.enums.EventTypeId;
import ag.sportradar.mobile.widgets.us.domain.models.GoalScorer;
import ag.sportradar.mobile.widgets.us.domain.models.GoalScorersData;

import dl.b_2;

import fo.p_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.jobs.e0_2;

import app.collections.x_2;
import kotlin.collections.EmptyList;

import kotlin.Pair;

/**
 * Reached only through INSTANCE, because the constructor is private.
 */
public final class GoalsScorersHelper {
	private static final Pair lastTimelineResponse = null;
	public static final GoalsScorersHelper INSTANCE = new GoalsScorersHelper();

	private GoalsScorersHelper() {
	}

	// True when at least one goal event of either team has a non-blank scorer name
	private boolean checkGoalScorers(List<Event> lastRelevantTimelineDataA, List<Event> lastRelevantTimelineDataB) {
		if (lastRelevantTimelineDataA.isEmpty() && lastRelevantTimelineDataB.isEmpty()) {
			return false;
		}

		for (Event element : lastRelevantTimelineDataA) {
			Player scorer = element.getScorer();
			String name = null;
			if (scorer != null) {
				name = scorer.getName();
			}

			if (name != null && !p_2.u0(name)) {
				return true;
			}
		}

		for (Event element : lastRelevantTimelineDataB) {
			Player scorer = element.getScorer();
			String name = null;
			if (scorer != null) {
				name = scorer.getName();
			}

			if (name != null && !p_2.u0(name)) {
				return true;
			}
		}

		return false;
	}

	private GoalScorersData parseScorers(List<Event> eventsA, List<Event> eventsB) {
		// Each team is processed on its own, so a player is merged only with goals from the same
		// team's list.
		List goalScorersA = this.prepareScorersList(eventsA);
		List goalScorersB = this.prepareScorersList(eventsB);
		return new GoalScorersData(goalScorersA, goalScorersB);
	}

	private List<GoalScorer> prepareScorersList(List<Event> data) {
		List tempList = (List) (new ArrayList());
		Iterator eventIterator = data.iterator();

		while (eventIterator.hasNext()) {
			Event event = (Event) eventIterator.next();
			// updateScorerObj changes tempList in place, either updating a matching entry or
			// appending a new one.
			this.updateScorerObj(tempList, event);
		}

		Iterator scorerIterator = tempList.iterator();

		while (scorerIterator.hasNext()) {
			GoalScorer scorer = (GoalScorer) scorerIterator.next();
			// Finds the smallest goal time for this scorer, and on ties keeps the earlier one. For
			// times [34, 12, 78]: it starts at 34, switches to 12 because 12 is smaller, and stays
			// there because 78 is not, giving 12.
			Iterator timesIterator = ((Iterable) scorer.getTimes()).iterator();
			Object next;
			if (!timesIterator.hasNext()) {
				next = null;
			} else {
				next = timesIterator.next();
				if (timesIterator.hasNext()) {
					int lesser = ((Number) next).intValue();

					do {
						Object candidate = timesIterator.next();
						int candidateTime = ((Number) candidate).intValue();
						if (lesser > candidateTime) {
							next = candidate;
							lesser = candidateTime;
						}
					} while (timesIterator.hasNext());
				}
			}

			Number lesserTime = (Integer) next;
			// An empty times list leaves next null, so this scorer's lesser time is not set here.
			if (lesserTime != null) {
				scorer.setLesserTime(lesserTime.intValue());
			}
		}

		// The comparator orders scorers by lesser time, ascending, so a player whose first goal
		// came at 12 comes before one whose first goal came at 34.
		return (List) x_2.e1((Collection) x_2.X0((Iterable) tempList, new Comparator<GoalScorer>() {
			@Override
			public int compare(GoalScorer a, GoalScorer b) {
				return Integer.compare(a.getLesserTime(), b.getLesserTime());
			}
		}));
	}

	private List<GoalScorer> updateScorerObj(List<GoalScorer> scorers, Event event) {
		GoalScorer currentPlayer = null;
		// A match needs the event to have a scorer with an equal id. An event without a scorer
		// never matches and goes to the else branch.
		for (GoalScorer candidate : scorers) {
			Player eventScorer = event.getScorer();
			if (eventScorer != null && candidate.getScorerId() == eventScorer.getId()) {
				currentPlayer = candidate;
				break;
			}
		}

		if (currentPlayer != null) {
			GoalScorer firstMatch = null;
			for (GoalScorer candidate : scorers) {
				Player eventScorer = event.getScorer();
				if (eventScorer != null && candidate.getScorerId() == eventScorer.getId()) {
					firstMatch = candidate;
					break;
				}
			}

			// Hands the event to the existing entry instead of adding a second entry for the same
			// player.
			currentPlayer.update$shared_release(event);
		} else {
			// from$shared_release may return null, and then this event adds no scorer.
			GoalScorer newPlayer = GoalScorer.Companion.from$shared_release(event);
			if (newPlayer != null) {
				scorers.add(newPlayer);
			}
		}

		return scorers;
	}

	public final GoalScorersData getGoalScorers(MatchTimelineData timeline) {
		List events;
		if (timeline != null) {
			events = timeline.getEvents();
		} else {
			events = null;
		}

		// A null timeline or a null event list counts as empty, and that leads to a null result
		// further down.
		if (events == null) {
			events = EmptyList.INSTANCE;
		}

		List timelineData = events;
		List<Event> lastRelevantTimelineDataA = new ArrayList<>();
		List<Event> lastRelevantTimelineDataB = new ArrayList<>();
		boolean isFreshData = lastTimelineResponse == null;

		for (Event event : (List<Event>) timelineData) {
			if (event.getEventTypeId() == EventTypeId.Goal) {
				Integer time = event.getTime();
				// Goals whose time is -1 are skipped. A goal with no time at all is still kept.
				if (time == null || time.intValue() != -1) {
					Event lastItem = null;
					// Team 1 is checked first, so an event flagged for both teams goes only into
					// list A, and an event flagged for neither is dropped. Example: goals for [T1,
					// T2, T1] give A two events and B one.
					if (event.isTeam1()) {
						lastRelevantTimelineDataA.add(event);
						Pair lastResponse;
						List lastListA;
						if (!isFreshData && (lastResponse = lastTimelineResponse) != null
								&& (lastListA = (List) lastResponse.getFirst()) != null) {
							lastItem = (Event) lastListA.get(lastRelevantTimelineDataA.size() - 1);
						}
					} else if (event.isTeam2()) {
						lastRelevantTimelineDataB.add(event);
						Pair lastResponse;
						List lastListB;
						if (!isFreshData && (lastResponse = lastTimelineResponse) != null
								&& (lastListB = (List) lastResponse.getSecond()) != null) {
							lastItem = (Event) lastListB.get(lastRelevantTimelineDataB.size() - 1);
						}
					}

					if (!isFreshData && (lastItem == null || lastItem.getId() != event.getId()
							|| !b_2.e(lastItem.getUpdated_uts(), event.getUpdated_uts()))) {
						isFreshData = true;
					}
				}
			}
		}

		// When no scorer is named anywhere, the method returns null rather than empty lists.
		if (!this.checkGoalScorers(lastRelevantTimelineDataA, lastRelevantTimelineDataB)) {
			return null;
		}

		boolean hasScorersChanged;
		if (isFreshData) {
			hasScorersChanged = true;
		} else {
			Pair lastResponse = lastTimelineResponse;
			List lastListA;
			boolean sameSizeA = lastResponse != null && (lastListA = (List) lastResponse.getFirst()) != null
					&& lastListA.size() == lastRelevantTimelineDataA.size();
			hasScorersChanged = !sameSizeA || ((List) lastResponse.getSecond()).size() != lastRelevantTimelineDataA.size();
		}

		return hasScorersChanged ? this.parseScorers(lastRelevantTimelineDataA, lastRelevantTimelineDataB) : null;
	}
}

/*
 * Receives values from flows observed on the pairing watch screen and turns them into navigation.
 * collectorId is fixed at construction and picks the branch used for every value. Both branches
 * read originId from the fragment's navigation arguments, build directions from it, and dispatch a
 * PairingNavigateLambda that carries the fragment and those directions.
 */
package lordalor;

import com.fenbetia.chronosnba.presentation.feature.lordaLor.search.PairingWatchFragment;

import app.connection.ConnectionUiState;

import fo.p_2;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import theme.AppTheme;

public final class HttpErrorListener implements FlowCollector {
   public final int collectorId;
   public final PairingWatchFragment fragment;

   public HttpErrorListener(PairingWatchFragment fragment, int collectorId) {
      this.collectorId = collectorId;
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      int collectorId = this.collectorId;
      PairingWatchFragment fragment = this.fragment;
      // 0 collects scanned watch ids, any other id collects the watch-ready flag
      switch (collectorId) {
         case 0:
            String watchId = (String)value;
            // Only when p_2.u0 returns false is the id stored as the view model's search query and
            // the configuration screen requested; otherwise nothing happens.
            if (!p_2.u0(watchId)) {
               fragment.getViewModel().searchQuery = watchId;
               PairingWatchFragmentArgs args = (PairingWatchFragmentArgs)fragment.navArgs.getValue();
               ActionPairingWatchFragmentToConfigurationLordaLor directions = new ActionPairingWatchFragmentToConfigurationLordaLor(watchId, args.originId);
               AppTheme.dispatch(new PairingNavigateLambda(fragment, directions, 0));
            }
            break;
         default:
            // A false value does nothing; only true triggers the reset and the navigation.
            if ((Boolean)value) {
               ConnectionUiState state = (ConnectionUiState)fragment.getWatchViewModel().uiHttpErrorState.getValue();
               ((MutableStateFlow)state.connectionFail).setValue(Boolean.FALSE);
               fragment.getWatchViewModel().setReadyToStartLaunch(true);
               PairingWatchFragmentArgs args = (PairingWatchFragmentArgs)fragment.navArgs.getValue();
               ActionPairingWatchFragmentToSelnoViaFragment directions = new ActionPairingWatchFragmentToSelnoViaFragment(args.originId);
               // Passes 2 as the last argument, where the watch-id branch passes 0.
               AppTheme.dispatch(new PairingNavigateLambda(fragment, directions, 2));
            }
      }

      // Returns Unit directly; nothing in emit suspends.
      return unit;
   }
}

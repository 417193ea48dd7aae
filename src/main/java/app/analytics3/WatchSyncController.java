/*
 * Keeps a UserAccountDao, two injected providers and a coroutine dispatcher. syncWatchData passes
 * the caller's continuation, that dispatcher and a new WatchSyncBlock bound to this controller to
 * uk.e.e0 and returns its result.
 */
package app.analytics3;

import app.user.dao.UserAccountDao;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WatchSyncController {
   public final CoroutineDispatcher ioDispatcher;
   public final UserAccountDao loggerBufferFlusher;
   public final javax.inject.Provider watchManager;
   public final javax.inject.Provider userAuthentication;

   public WatchSyncController(UserAccountDao localSource, dagger.internal.Provider watchManager, dagger.internal.Provider userAuthentication, CoroutineDispatcher ioDispatcher) {
      // Only the two providers go through dl.b_2.m, each with its parameter name; localSource and
      // ioDispatcher are stored unchecked.
      dl.b_2.m(watchManager, "watchManager");
      dl.b_2.m(userAuthentication, "userAuthentication");
      this.loggerBufferFlusher = localSource;
      this.watchManager = watchManager;
      this.userAuthentication = userAuthentication;
      this.ioDispatcher = ioDispatcher;
   }

   public final Object syncWatchData(Continuation continuation) {
      return uk.e.e0(continuation, this.ioDispatcher, new WatchSyncBlock(this, null));
   }
}

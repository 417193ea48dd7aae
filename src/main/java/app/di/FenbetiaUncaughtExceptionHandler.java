package app.di;

import android.util.Log;

import com.fenbetia.chronosnba.presentation.FenbetiaApplication;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.logging.TogLogger;
import kotlinx.coroutines.CoroutineScope;

/**
 * Logs the crash, then always hands it to the application's stored default handler, so the usual
 * crash path still runs.
 */
public final class FenbetiaUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
  public final FenbetiaApplication application;
  
  public FenbetiaUncaughtExceptionHandler(FenbetiaApplication application) {
    this.application = application;
  }
  
  /**
   * Method invoked when the given thread terminates due to the
   * given uncaught exception.
   * <p>Any exception thrown by this method will be ignored by the
   * Java Virtual Machine.
   *
   * @param t the thread
   * @param e the exception
   */
  @Override
  public final void uncaughtException(Thread t, Throwable e) {
    CoroutineScope scope = FenbetiaApplication.applicationScope;
    FenbetiaApplication application = this.application;
    // A failure while logging is caught and must not replace the crash being reported.
    try {
      TogLogger logger = TogLogger.INSTANCE;
      // the last argument is the bit mask of parameters left at their defaults
      TogLogger.logError(
              TogPrivacy.N,
              "Uncaught exception",
              e,
              56
      );
    } catch(Exception exception) {
      String message = exception.getMessage();
      // Log.e is given an empty string when the caught exception has no message.
      if (message == null) {
        message = "";
      }
      Log.e("FenbetiaApplication An error occurred in the uncaught exception handler", message);
    } finally {
      // This runs on both paths, and also when logging throws an Error that the catch does not
      // handle. The stored handler must be set before this handler is installed.
      Thread.UncaughtExceptionHandler defaultHandler = application.defaultUncaughtHandler;
      defaultHandler.uncaughtException(t, e);
    }
    
  }
}

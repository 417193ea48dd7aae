/*
 * Holds state for UserSettingsViewModel.processProfilePicture across suspensions. When resumed, it
 * stores the incoming result, sets the top bit of resultState while keeping its other bits, and
 * calls that method again with null, the owning view model and itself as the continuation.
 */
package app.usersettings;

import android.graphics.Bitmap;

import com.fenbetia.chronosnba.presentation.feature.settings.usersettings.model.UserSettingsViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAvatarContinuation extends ContinuationImpl {
    public Bitmap avatarBitmap;
    public UserSettingsViewModel viewModel;
    public final UserSettingsViewModel owner;
    public Object result;
    public int resultState;

    public LoadAvatarContinuation(UserSettingsViewModel userSettingsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = userSettingsViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        UserSettingsViewModel userSettingsViewModel = this.owner;
        return UserSettingsViewModel.processProfilePicture(null, userSettingsViewModel, this);
    }
}

/*
 * Passes the permission result, granted or not, to the auto-update use case.
 */
package app.main

private suspend fun ApplyPreferenceEffect(viewModel: MainViewModel, isGranted: Boolean) {
    viewModel.startAutoUpdateOnLocationPermissionChangeUseCase.updatePermission(isGranted)
}

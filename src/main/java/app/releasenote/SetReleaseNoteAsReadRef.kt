/*
 * A no-argument callback that calls checkVersion on the release-note view model.
 */
package app.releasenote

internal class SetReleaseNoteAsReadRef(private val viewModel: ReleaseNoteViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.checkVersion()
    }
}

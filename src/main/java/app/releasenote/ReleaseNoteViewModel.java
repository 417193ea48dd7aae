/*
 * View model for release notes. The constructor builds uiState from the repository's
 * application-version and firmware-version flows, joined by ReleaseNoteCombiner and passed through
 * f1_2.W, f1_2.O, SettingFlowMapper and f1_2.C0. checkVersion reads the current state's model and
 * records its version through the repository.
 */
package app.releasenote;

import com.fenbetia.chronosnba.base.BaseViewModel;
import com.fenbetia.chronosnba.data.remote.network.enumeration.ReleaseNote;
import com.fenbetia.chronosnba.domain.model.enumeration.ReleaseNoteType;

import data.ReleaseNoteCombiner;
import app.sync7.ReleaseNoteProvider;

import dl.b_2;

import app.compose.text.f1_2;

import app.integration.s_2;

import kotlinx.coroutines.flow.StateFlow;

import app.watch.ReleaseNoteModel;

import app.sync3.SecureStorageHolderI;

import sync.SettingFlowMapper;
import kotlinx.coroutines.flow.Flow;

public final class ReleaseNoteViewModel extends BaseViewModel {
    public final ReleaseNoteProvider repository;
    public final StateFlow uiState;

    public ReleaseNoteViewModel(ReleaseNoteProvider repository) {
        this.repository = repository;
        Flow combined = f1_2.O(f1_2.W(
                repository.observeApplicationVersions(),
                repository.observeFirmwareVersions(),
                new ReleaseNoteCombiner(repository, null, 0)
        ));

        SettingFlowMapper mapped = new SettingFlowMapper(combined, 24);

        // The start value is a model built from null, APPLICATION and an empty string, so uiState
        // always has a value before either source emits.
        this.uiState = f1_2.C0(mapped, sa.a_2.Q(this), s_2.m(5000L, 2), new ReleaseNoteUiState(new ReleaseNoteModel(null, ReleaseNoteType.APPLICATION, "")));
    }

    public final void checkVersion() {
        ReleaseNoteModel model = ((ReleaseNoteUiState) this.uiState.getValue()).releaseNoteModel;
        ReleaseNoteType type = model.type;
        String version = model.version;
        // Branches on the enum's declaration order, so reordering ReleaseNoteType constants
        // changes which path runs.
        int ordinal = type.ordinal();
        ReleaseNoteProvider repository = this.repository;
        switch (ordinal) {
            case 1:
                repository.getClass();
                b_2.m(version, "currentVersion");
                SecureStorageHolderI storage = repository.getVersionStore();
                storage.getClass();
                // Ordinal 1 saves the version in the version store under FIRMWARE_READ_VERSION.
                storage.storage.save(ReleaseNote.FIRMWARE_READ_VERSION, version);
                return;
            case 0:
                // Ordinal 0 goes through markApplicationVersionRead. Any other ordinal returns
                // without writing.
                repository.markApplicationVersionRead(version);
                return;
            default:
                return;
        }
    }
}

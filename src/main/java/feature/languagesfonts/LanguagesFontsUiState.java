/*
 * Immutable screen state: a watch id, a flow of language data, a state flow of font data and a
 * font transfer state. The constructor passes each of the four to dl.b_2.m before storing it.
 * Equality and hash use all four fields, and FontViewUpdateCoroutine builds a replacement from
 * these values.
 */
package feature.languagesfonts;

import app.mywatch.FontTransferState2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class LanguagesFontsUiState {
    public final String watchId;
    public final Flow languageFlow;
    public final StateFlow fontFlow;
    public final FontTransferState2 fontView;

    public LanguagesFontsUiState(String watchId, Flow languageFlow, StateFlow fontFlow, FontTransferState2 fontView) {
        dl.b_2.m(watchId, "watchId");
        dl.b_2.m(languageFlow, "languageFlow");
        dl.b_2.m(fontFlow, "fontFlow");
        dl.b_2.m(fontView, "fontView");
        this.watchId = watchId;
        this.languageFlow = languageFlow;
        this.fontFlow = fontFlow;
        this.fontView = fontView;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LanguagesFontsUiState)) {
            return false;
        }
        LanguagesFontsUiState that = (LanguagesFontsUiState) o;
        if (!dl.b_2.e(this.watchId, that.watchId)) {
            return false;
        }
        // The flows are compared as objects through dl.b_2.e, not by their emitted contents.
        if (!dl.b_2.e(this.languageFlow, that.languageFlow)) {
            return false;
        }
        if (!dl.b_2.e(this.fontFlow, that.fontFlow)) {
            return false;
        }
        if (!dl.b_2.e(this.fontView, that.fontView)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the nested form of
        // 31*(31*(31*h(watchId)+h(languageFlow))+h(fontFlow))+h(fontView).
        return this.fontView.hashCode() + ((this.fontFlow.hashCode() + ((this.languageFlow.hashCode() + (this.watchId.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The flows and fontView appear through their own toString.
        return "LanguagesFontsUiState(watchId=" + this.watchId + ", languageFlow=" + this.languageFlow + ", fontFlow=" + this.fontFlow + ", fontView=" + this.fontView + ")";
    }
}

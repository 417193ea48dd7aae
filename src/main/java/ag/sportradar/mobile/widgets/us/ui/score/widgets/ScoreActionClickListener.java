/*
 * Click listener shared by several unrelated views: the action code picks a branch, and that
 * branch casts the stored target to its own type and acts on it. Small branches forward to a
 * handler, or clear or toggle a text field, while action 5 opens a playoffs bracket's matchups,
 * either through a BracketLayout listener or in a dialog built on the spot. A target whose type
 * does not match the action fails with a ClassCastException.
 */
package ag.sportradar.mobile.widgets.us.ui.score.widgets;

import ag.sportradar.mobile.widgets.us.R;
import ag.sportradar.mobile.widgets.us.domain.models.BlockData;
import ag.sportradar.mobile.widgets.us.domain.models.Series;
import ag.sportradar.mobile.widgets.us.strings.Language;
import ag.sportradar.mobile.widgets.us.ui.playoffs.widgets.OnBracketClickListener;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.maps.plugin.compass.CompassViewImpl;

import app.compose.text.f1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import kotlin.Pair;

import app.playoffs.BracketAdapter;
import app.playoffs.BracketLayout;
import app.playoffs.PlayoffsBracketView2;

import valvofen.TabLinkView;

import kotlin.collections.MapsKt;

import z8.d;
import z8.k_2;
import z8.u_2;

public final class ScoreActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 to 5 have their own branches and any other value, negative
     * included, goes to the TabLink branch.
     */
    public final int action;

    public ScoreActionClickListener(Object obj, int action) {
        this.target = obj;
        this.action = action;
    }

    /**
     * Object each branch casts and acts on; its runtime type must match what the chosen action
     * expects.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // These locals are shared by the branches below; only action 5 uses them.
        List matchups;
        int noMatchups;
        List seriesList;
        Object obj = target;
        switch (action) {
            case 0:
                // Cases 0, 2 and 4 only forward the target, and for 0 and 4 the clicked view, to
                // handlers elsewhere.
                TalbeRel.onGameInfoLabelClick((TalbeRel) obj, view);
                break;
            case 1: {
                d delegate = (d) obj;

                // When the field i is null the click does nothing, and q() is not called either.
                EditText editText = delegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Clearing in place keeps the same Editable rather than setting new text.
                        text.clear();
                    }
                    delegate.q();
                    break;
                }
                break;
            }
            case 2:
                ((k_2) obj).u();
                break;
            case 3: {
                u_2 delegate = (u_2) obj;

                // All work, including the call to q(), is skipped when f is null.
                TextView textView = delegate.f;
                if (textView != null) {
                    // The cursor position is saved first so it can be put back after the masking
                    // changes.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = delegate.f;
                    int passwordHidden = 0;
                    if (textView2 != null) {
                        // passwordHidden is 1 when the text is masked: masked text is shown plain
                        // by removing the method, and plain text gets masked again.
                        if (textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            passwordHidden = 1;
                        }
                    }

                    if (passwordHidden != 0) {
                        delegate.f.setTransformationMethod(null);
                    } else {
                        delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no cursor, so the guard avoids
                    // restoring an invalid position.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    delegate.q();
                    break;
                }
                break;
            }
            case 4:
                CompassViewImpl.c((CompassViewImpl) obj, view);
                break;
            case 5: {
                PlayoffsBracketView2 bracketView = (PlayoffsBracketView2) obj;

                // Reads the static field so the class is initialised.
                int defaultValue = PlayoffsBracketView2.DEFAULT_STATE;
                // Each link of bracket data, series and matchups may be null; a null or empty
                // result ends the click with no callback and no dialog.
                BlockData blockData = bracketView.getBracketData();
                if (blockData != null) {
                    Series series = blockData.getSeries();
                    if (series != null) {
                        matchups = series.getMatchups();
                    } else {
                        matchups = null;
                    }
                } else {
                    matchups = null;
                }
                if (matchups == null || matchups.isEmpty()) {
                    noMatchups = 1;
                } else {
                    noMatchups = 0;
                }
                if (noMatchups != 0) {
                    break;
                }
                // A listener is looked up only on the direct parent, and only when it is a
                // BracketLayout; otherwise the dialog path runs.
                ViewParent viewParent = bracketView.getParent();
                BracketLayout parent;
                if (viewParent instanceof BracketLayout) {
                    parent = (BracketLayout) viewParent;
                } else {
                    parent = null;
                }
                OnBracketClickListener onBracketClickListener;
                if (parent != null) {
                    onBracketClickListener = parent.getOnBracketClickListener();
                } else {
                    onBracketClickListener = null;
                }
                // Substituted wherever the matchups come back null, so receivers never get null.
                List emptyList = EmptyList.INSTANCE;
                if (onBracketClickListener != null) {
                    // Matchups are read again from the bracket view rather than taken from the
                    // check above.
                    BlockData listBlockData = bracketView.getBracketData();
                    if (listBlockData != null) {
                        Series listSeries = listBlockData.getSeries();
                        if (listSeries != null) {
                            seriesList = listSeries.getMatchups();
                        } else {
                            seriesList = null;
                        }
                    } else {
                        seriesList = null;
                    }
                    onBracketClickListener.onBracketClicked(seriesList != null ? seriesList : emptyList);
                    // Once a listener handles the click no dialog is built.
                    break;
                }

                Context context = bracketView.getContext();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // Inflated without attaching, since builder.setView places it in the dialog.
                View inflate = LayoutInflater.from(bracketView.getContext()).inflate(R.layout.playoffs_widget_bracket_details_dialog, null, false);
                int headerId = R.id.headerItem;
                // Required views are checked in order header, game count label, series label,
                // recycler view; the first missing one throws a NullPointerException naming its
                // resource.
                View header = f1_2.P(inflate, headerId);
                if (header != null) {
                    int labelId = R.id.game_count_label;
                    TextView textView2 = (TextView) f1_2.P(header, labelId);
                    if (textView2 != null) {
                        labelId = R.id.series_label;
                        TextView textView3 = (TextView) f1_2.P(header, labelId);
                        if (textView3 != null) {
                            ConstraintLayout headerLayout = (ConstraintLayout) header;
                            RecyclerView recyclerView = (RecyclerView) f1_2.P(inflate, R.id.recycler_view);
                            if (recyclerView != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                builder.setView(constraintLayout);
                                // Dialog colours come from the bracket view's series colour
                                // fields.
                                constraintLayout.setBackgroundColor(bracketView.seriesPopupBackgroundColor);
                                Language language = Language.INSTANCE;
                                // Both header labels take their text from the current translation
                                // in Language.
                                textView2.setText(language.getTranslation().getPlayoffs_widget_dialog_game_count_label());
                                textView2.setTextColor(bracketView.seriesTitleColor);
                                textView2.setBackgroundColor(bracketView.seriesTitleBackgroundColor);

                                textView3.setText(language.getTranslation().getPlayoffs_widget_dialog_series_label());
                                textView3.setTextColor(bracketView.seriesTitleColor);
                                textView3.setBackgroundColor(bracketView.seriesTitleBackgroundColor);
                                // The adapter receives colours keyed by styleable index; for
                                // example PlayoffsWidget_sr_seriesDataTextColor maps to the
                                // bracket view's seriesDataTextColor.
                                Map entryEntry = MapsKt.mapOf(
                                        new Pair(Integer.valueOf(R.styleable.PlayoffsWidget_sr_seriesTitleBackgroundColor), bracketView.seriesTitleBackgroundColor),
                                        new Pair(Integer.valueOf(R.styleable.PlayoffsWidget_sr_seriesTitleColor), bracketView.seriesTitleColor),
                                        new Pair(Integer.valueOf(R.styleable.PlayoffsWidget_sr_seriesPopupBackgroundColor), bracketView.seriesPopupBackgroundColor),
                                        new Pair(Integer.valueOf(R.styleable.PlayoffsWidget_sr_seriesDataTextColor), bracketView.seriesDataTextColor));
                                BracketAdapter bracketAdapter = new BracketAdapter(entryEntry);
                                recyclerView.setAdapter(bracketAdapter);
                                recyclerView.getContext();
                                // Orientation 1 is LinearLayoutManager.VERTICAL, and reverseLayout
                                // is false, so matchups run top to bottom in list order.
                                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                                // Matchups go straight into the adapter's matches list; they are
                                // added before show(), so the list holds them when the dialog
                                // appears.
                                ArrayList items = bracketAdapter.matches;
                                BlockData blockData2 = bracketView.getBracketData();
                                if (blockData2 != null) {
                                    Series series2 = blockData2.getSeries();
                                    if (series2 != null) {
                                        seriesList = series2.getMatchups();
                                    } else {
                                        seriesList = null;
                                    }
                                } else {
                                    seriesList = null;
                                }
                                if (seriesList == null) {
                                    seriesList = emptyList;
                                }

                                List list = seriesList;
                                items.addAll(list);
                                builder.create().show();
                                break;
                            }
                            throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(R.id.recycler_view));
                        }
                        // labelId was reassigned to the series label id, so this message names
                        // that view.
                        throw new NullPointerException("Missing required view with ID: " + header.getResources().getResourceName(labelId));
                    }
                    // labelId still holds the game count label id here.
                    throw new NullPointerException("Missing required view with ID: " + header.getResources().getResourceName(labelId));
                }
                throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(headerId));
            }
            default: {
                // Default branch: the target must be a TabLink, whose click callback is invoked
                // directly.
                TabLink tabLink = (TabLink) obj;

                // Reads the static field so the class is initialised.
                int defaultValue2 = TabLinkView.DEFAULT_VALUE;
                tabLink.getTabClickListener().invoke();
                break;
            }
        }
    }
}

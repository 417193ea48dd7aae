/*
 * Builds an onboarding profile form with Jetpack Compose. OnboardingContent lays out a column with
 * three input fields and then a gender selector. The fields use the weight, height and
 * date-of-birth string resources. All three fields go through labeledTextField, and each gets a
 * picker launcher, an info launcher and an EditedValueFormatter over the same OnBoardingUiState.
 * Every launcher shares the bottom-sheet state, the MutableState picker holder and one coroutine
 * scope that OnboardingContent remembers. Gender choices pass from genderSelector into three
 * genderOption cells, and selection goes to an OnBoardingSelectionHandler built over the view
 * model.
 */
package app.onboarding3;

import activitydetail.FragmentHelpers;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.z8_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.NoWhenBranchMatchedException;
import app.activity.graph.ComposableContentLambda;
import androidx.compose.foundation.text.KeyboardOptions;
import app.compose.ComposeUtils;
import androidx.compose.runtime.Applier;
import q0.SkippableUpdaters;
import androidx.compose.runtime.Composer;
import q0.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.internal.LabeledFieldLambda;
import app.compose.lambda.ScreenContentLambda;
import app.compose.lambdas.CallbackForwarder;
import app.compose.lambdas.ComposeHelpers;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.text.TextStyle;
import app.dashboard.DispatchLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import h1.r_2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.jobs.ApiConstants;
import kotlinx.coroutines.CoroutineScope;
import b0.k_2;
import b0.y_2;
import androidx.compose.foundation.layout.Arrangement;
import b0.e1_2;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.onboarding.OnBoardingSelectionHandler;
import app.onboarding.OnBoardingUiState;
import androidx.compose.ui.graphics.painter.Painter;
import app.presentation.lambdas2.ActionReducer;
import app.pushtag.ComposableLambdas;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import c2.c0_2;
import theme.AppTheme;
import app.ui.screens.ScreenComposables;
import app.ui.compose3.ComposeSlotLambda;
import androidx.compose.foundation.ScrollState;
import app.ui2.ColoredButtonConfig;
import com.fenbetia.chronosnba.domain.model.enumeration.Gender;
import com.fenbetia.chronosnba.presentation.feature.onboarding.EditedValue;
import com.fenbetia.chronosnba.presentation.feature.onboarding.OnBoardingViewModel;
import com.fenbetia.chronosnba.presentation.feature.onboarding.pages.userdetails.GenderPick;
import com.tissotwatches.smartwatch.solar.R;

/**
 * Holds only static composable functions. No state lives here between calls except what each
 * function stores in the composer's remembered slots.
 */
public abstract class OnboardingScreens {

    /**
     * Fetches the DOB label and placeholder strings, then delegates all drawing to
     * labeledTextField. The $changed1 value is not used for skipping here; it is only handed to
     * the restart lambda.
     */
    public static final void dobInput(int $changed1, ModalBottomSheetState bottomSheetState, Composer $composer, MutableState bottomSheetPicker, OnBoardingUiState pageModel, CoroutineScope scope) {
       String label;
       BornPickerLauncher BornClick2;
       BornInfoPickerLauncher InfoOpener;
       EditedValueFormatter pageValuesProvider;
       Composer $composer1 = (Composer) $composer;

       // The key must stay unique to this function so the composer matches this group across
       // passes. Every startRestartGroup has to be closed by the endRestartGroup below, or the
       // composer's group stack is left unbalanced.
       $composer1.startRestartGroup(142524176);
       label = ComposeUtils.stringResource(R.string.OnboardingKYUScreen_Label_DOB, $composer1);
       String hint = ComposeUtils.stringResource(R.string.OnboardingKYUScreen_Placeholder_DOB, $composer1);
       // Fresh launcher and formatter instances are created on every pass. labeledTextField is
       // also called with a change mask of 0, so its identity checks report these arguments as
       // changed and its body runs rather than being skipped.
       BornClick2 = new BornPickerLauncher(bottomSheetState, bottomSheetPicker, scope);
       InfoOpener = new BornInfoPickerLauncher(bottomSheetState, bottomSheetPicker, scope);
       // The index argument is the only thing that separates this formatter from the ones
       // heightInput (1) and weightInput (2) build over the same pageModel.
       pageValuesProvider = new EditedValueFormatter(pageModel,0);
       OnboardingScreens.labeledTextField(label, hint, BornClick2,InfoOpener,pageValuesProvider, $composer1, 0);
       ScopeUpdateScope endRestartGroup = $composer1.endRestartGroup();
       // endRestartGroup returns null when nothing in the group read observable state. Otherwise
       // the lambda keeps pageModel, the sheet state, the picker holder, the scope and $changed1,
       // so the runtime can run this function again with the same inputs.
       if (endRestartGroup != null) {
          endRestartGroup.updateScope(new ProfileEditContentLambda(pageModel, bottomSheetState, bottomSheetPicker, scope, $changed1));
       }
    }

    /**
     * Draws one gender cell. When checked, it shows a Card in the primary colour. Otherwise it
     * shows an ActionButton in the chip background colour, and onClick is referenced only in that
     * branch. Both branches chain the caller's modifier after the same a_2.r step and use the
     * RoundedCornerShape from i0.g.a(10).
     */
    public static final void genderOption(Modifier modifier, GenderPick gender, boolean checked, Function1 onClick, Composer $composer, int $changed) {
        // A null modifier, gender or onClick throws here, before any group is opened, so the
        // composer stays balanced.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer1 = (Composer) $composer;
        int i;
        $composer1.startRestartGroup(-284846992);
        // Each parameter owns a 3-bit slot of $changed starting at bit 1 (masks 14, 112, 896 and
        // 7168). A zero slot means the caller passed no information, so the composer is asked. The
        // slot then gets the "different" value (4, 32, 256, 2048) or the "same" value (2, 16, 128,
        // 1024).
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            int i2;
            if ($composer1.changed(modifier)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            $dirty = $changed | i2;
        }
        if (($changed & 112) == 0) {
            if ($composer1.changed(gender)) {
                i = 32;
            } else {
                i = 16;
            }
            $dirty |= i;
        }
        int i3;
        if (($changed & 896) == 0) {
            if ($composer1.changed(checked)) {
                i3 = 256;
            } else {
                i3 = 128;
            }
            $dirty |= i3;
        }
        if (($changed & 7168) == 0) {
            int i4 = 1024;
            // Function arguments are compared with changedInstance, which checks identity rather
            // than equality.
            if ($composer1.changedInstance(onClick)) {
                i4 = 2048;
            }
            $dirty |= i4;
        }
        // Mask 5851 keeps bit 0 plus the lowest and highest bit of each slot, and 1170 =
        // 2+16+128+1024 is the all-"same" pattern. For example, if all four arguments report
        // unchanged, $dirty is 1170 and the XOR is 0. In that case, when getSkipping() is true,
        // skipToGroupEnd reuses the previous output.
        if ((($dirty & 5851) ^ 1170) != 0 || !$composer1.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            // Each branch opens a replaceable group with its own key. Flipping checked therefore
            // replaces the cell's slots instead of reusing slots laid out for the other branch.
            if (checked) {
                $composer1.startReplaceableGroup(-1897455323);
                String text = ComposeUtils.stringResource(gender.getTitle(), $composer1);
                long primary = AppTheme.colors($composer1).getPrimary();
                ColoredButtonConfig buttonConfig = new ColoredButtonConfig(text, primary, null, androidx.compose.foundation.layout.a_2.r(companion, 8, 0.0f, 2).then(modifier), 20);
                ScreenComposables.Card(AppTheme.colors($composer1).H(), 0L, null, i0.g.a(10), buttonConfig, null, $composer1, 32774, 38);
                $composer1.endReplaceableGroup();
            } else {
                $composer1.startReplaceableGroup(-1897454866);
                String text = ComposeUtils.stringResource(gender.getTitle(), $composer1);
                long primary = AppTheme.colors($composer1).getChipBackground();
                Modifier style = androidx.compose.foundation.layout.a_2.r(companion, 8, 0.0f, 2).then(modifier);
                RoundedCornerShape cornerRadius = i0.g.a(10);
                // The click wrapper is remembered with onClick and gender as keys. It is rebuilt
                // only when either one changes or the slot is still empty, so ActionButton keeps
                // getting the same Function0 instance across passes.
                $composer1.startReplaceableGroup(511388516);
                boolean invalid = $composer1.changed(onClick) | $composer1.changed(gender);
                Object it = $composer1.rememberedValue();
                if (invalid || it == Composer.Companion.getEmpty()) {
                    // DispatchLambda is handed onClick and this cell's gender, and serves as the
                    // ActionButton's Function0 click handler.
                    Object onClick1 = new DispatchLambda(23, onClick, gender);
                    $composer1.updateRememberedValue(onClick1);
                    it = onClick1;
                }
                $composer1.endReplaceableGroup();
                ScreenComposables.ActionButton(text, primary, style, false, cornerRadius, null, (Function0) it, $composer1, 0, 40);
                $composer1.endReplaceableGroup();
            }
        } else {
            // Leaves the nodes and slots from the previous pass untouched.
            $composer1.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer1.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the caller's original $changed, not the locally computed
            // $dirty.
            endRestartGroup.updateScope(new ComposableContentLambda(modifier, gender, checked, onClick, $changed, 5));
        }
    }

    /**
     * Lays out two rows. The first holds the gender title text and an info icon whose click
     * reaches onInfoClick through a remembered OnClickInvoker. The second holds three equally
     * weighted genderOption cells for MALE, FEMALE and OTHER. A cell is checked only when its
     * constant equals selectedGender, so UNKNOWN leaves all three unchecked.
     */
    public static final void genderSelector(GenderPick selectedGender, Function1 onSelect, Function0 onInfoClick, Composer $composer, int $changed) {
        Composer $composer1 = (Composer) $composer;
        int i;
        $composer1.startRestartGroup(898216871);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            if ($composer1.changed(selectedGender)) {
                i = 4;
            } else {
                i = 2;
            }
            $dirty |= i;
        }
        int i2;
        if (($changed & 112) == 0) {
            if ($composer1.changedInstance(onSelect)) {
                i2 = 32;
            } else {
                i2 = 16;
            }
            $dirty |= i2;
        }
        if (($changed & 896) == 0) {
            if ($composer1.changedInstance(onInfoClick)) {
                i = 256;
            } else {
                i = 128;
            }
            $dirty |= i;
        }
        // This uses the same skip test as genderOption, here for three slots: 146 = 2+16+128 means
        // all three arguments are known to be unchanged.
        if ((($dirty & 731) ^ 146) != 0 || !$composer1.getSkipping()) {
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.a_2.t(companion, 0.0f, 27, 0.0f, 0.0f, 13);
            $composer1.startReplaceableGroup(693286680);
            MeasurePolicy invalid$iv = e1_2.a(k_2.a, vertical, $composer1);
            $composer1.startReplaceableGroup(-1323940314);
            int currentCompoundKeyHash = $composer1.getCompoundKeyHash();
            CompositionLocalMap localMap$iv = $composer1.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.h_2.t.getClass();
            Function0 factory$iv = androidx.compose.ui.node.g.b;
            ComposableLambda materialized$iv = androidx.compose.ui.layout.r_2.o(modifier);
            // The result is kept and checked again before the option row's node is started.
            boolean validApplier = $composer1.getApplier() instanceof Applier;
            if (!validApplier) {
                ApiConstants.throwIllegalState();
                throw null;
            }
            // When the composer is inserting, createNode builds a fresh layout node from
            // factory$iv; otherwise useNode reuses the node already at this position. The measure
            // policy and composition-local map are then set on it.
            $composer1.startNode();
            if ($composer1.getInserting()) {
                $composer1.createNode(factory$iv);
            } else {
                $composer1.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.g.f;
            ComposeUtils.set($composer1, invalid$iv, setMeasurePolicy);
            Function2 setLocalMap = androidx.compose.ui.node.g.e;
            ComposeUtils.set($composer1, localMap$iv, setLocalMap);
            Function2 block = androidx.compose.ui.node.g.i;
            // The compound key hash is written only on insertion or when the remembered hash
            // differs, which avoids a redundant update on every pass.
            if ($composer1.getInserting() || !Intrinsics.areEqual($composer1.rememberedValue(), Integer.valueOf(currentCompoundKeyHash))) {
                ee.o_2.q(currentCompoundKeyHash, $composer1, currentCompoundKeyHash, block);
            }
            ee.o_2.r(0, materialized$iv, q0.SkippableUpdaters.r2_2($composer1), $composer1, 2058660585);
            Painter icon = com.bumptech.glide.c.L(R.drawable.ic_info, $composer1);
            String text = ComposeUtils.stringResource(R.string.OnboardingKYUScreen_Label_Gender, $composer1);
            TextStyle base = androidx.compose.ui.text.g0_2.b(16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography($composer1).getBody(), null, c0_2.h, null, null);
            z8_2.b(text, null, AppTheme.colors($composer1).getTitleText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, base, $composer1, 0, 0, 65530);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d.t(companion, 9), $composer1, 6);
            Modifier clickModifier = androidx.compose.foundation.layout.d.q(companion, 13);
            $composer1.startReplaceableGroup(1157296644);
            boolean invalid$iv2 = $composer1.changed(onInfoClick);
            Object it = $composer1.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The info-click wrapper is rebuilt only when onInfoClick changes, so the icon's click
            // modifier keeps a stable handler.
            if (invalid$iv2 || it == empty) {
                Object onInfoClick1 = new OnClickInvoker(onInfoClick, 11);
                $composer1.updateRememberedValue(onInfoClick1);
                it = onInfoClick1;
            }
            $composer1.endReplaceableGroup();
            androidx.compose.foundation.a_2.c(icon, "", androidx.compose.foundation.a_2.m(clickModifier, false, (Function0) it, 7), null, null, 0.0f, null, $composer1, 56, 120);
            ee.o_2.y($composer1, false, true, false, false);
            Modifier rowModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a_2.t(companion, 0.0f, 22, 0.0f, 0.0f, 13));
            Arrangement.Horizontal horizontal2 = k_2.a;
            $composer1.startReplaceableGroup(693286680);
            MeasurePolicy bcont = e1_2.a(horizontal2, Alignment.Companion.getCenterVertically(), $composer1);
            $composer1.startReplaceableGroup(-1323940314);
            int $changed$iv3 = $composer1.getCompoundKeyHash();
            CompositionLocalMap localMap$iv2 = $composer1.getCurrentCompositionLocalMap();
            ComposableLambda materialized$iv2 = androidx.compose.ui.layout.r_2.o(rowModifier);
            if (!validApplier) {
                ApiConstants.throwIllegalState();
                throw null;
            }
            $composer1.startNode();
            if ($composer1.getInserting()) {
                $composer1.createNode(factory$iv);
            } else {
                $composer1.useNode();
            }
            ComposeUtils.set($composer1, bcont, setMeasurePolicy);
            ComposeUtils.set($composer1, localMap$iv2, setLocalMap);
            if ($composer1.getInserting() || !Intrinsics.areEqual($composer1.rememberedValue(), Integer.valueOf($changed$iv3))) {
                ee.o_2.q($changed$iv3, $composer1, $changed$iv3, block);
            }
            ee.o_2.r(0, materialized$iv2, q0.SkippableUpdaters.r2_2($composer1), $composer1, 2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // RowScope.weight with 1.0f and fill set to true gives each of the three cells an
            // equal share of the row's width.
            Modifier weightModifier = rowScope.weight(companion, 1.0f, true);
            GenderPick male = GenderPick.MALE;
            // Enum identity comparison: for example, selectedGender FEMALE makes only the second
            // cell checked.
            boolean selected = male == selectedGender;
            $composer1.startReplaceableGroup(1157296644);
            boolean invalid$iv3 = $composer1.changed(onSelect);
            Object it2 = $composer1.rememberedValue();
            if (invalid$iv3 || it2 == empty) {
                // Each cell has its own remember group and its own CallbackForwarder, all wrapping
                // the same onSelect. Each wrapper is rebuilt only when onSelect changes.
                Object onSelect1 = new CallbackForwarder(26, onSelect);
                $composer1.updateRememberedValue(onSelect1);
                it2 = onSelect1;
            }
            $composer1.endReplaceableGroup();
            // The value 48 fills the gender slot (mask 112) with bits 16 and 32. Because of that,
            // genderOption skips its own changed(gender) call for the constant passed here.
            genderOption(weightModifier, male, selected, (Function1) it2, $composer1, 48);
            Modifier weightModifier2 = rowScope.weight(companion, 1.0f, true);
            GenderPick female = GenderPick.FEMALE;
            boolean selected2 = female == selectedGender;
            $composer1.startReplaceableGroup(1157296644);
            boolean invalid$iv4 = $composer1.changed(onSelect);
            Object it3 = $composer1.rememberedValue();
            if (invalid$iv4 || it3 == empty) {
                Object onSelect2 = new CallbackForwarder(27, onSelect);
                $composer1.updateRememberedValue(onSelect2);
                it3 = onSelect2;
            }
            $composer1.endReplaceableGroup();
            genderOption(weightModifier2, female, selected2, (Function1) it3, $composer1, 48);
            Modifier weightModifier3 = rowScope.weight(companion, 1.0f, true);
            GenderPick other = GenderPick.OTHER;
            boolean selected3 = other == selectedGender;
            $composer1.startReplaceableGroup(1157296644);
            boolean invalid$iv5 = $composer1.changed(onSelect);
            Object it4 = $composer1.rememberedValue();
            if (invalid$iv5 || it4 == empty) {
                Object onSelect3 = new CallbackForwarder(28, onSelect);
                $composer1.updateRememberedValue(onSelect3);
                it4 = onSelect3;
            }
            $composer1.endReplaceableGroup();
            genderOption(weightModifier3, other, selected3, (Function1) it4, $composer1, 48);
            // The second row is closed before the restart group ends.
            ee.o_2.y($composer1, false, true, false, false);
        } else {
            $composer1.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer1.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda gets the original arguments and $changed so the selector can be
            // recomposed on its own.
            endRestartGroup.updateScope(new ScreenContentLambda(selectedGender, onSelect, onInfoClick, $changed, 26));
        }
    }

    /**
     * Follows the same pattern as dobInput, using the height strings, HeightPickerLauncher,
     * HeightInfoLauncher and formatter index 1. Its restart lambda is ProfileEditDialogLambda.
     */
    public static final void heightInput(int $changed1, ModalBottomSheetState bottomSheetState, Composer $composer, MutableState bottomSheetPicker, OnBoardingUiState pageModel, CoroutineScope scope) {
       String label;
       HeightPickerLauncher BornClick2;
       HeightInfoLauncher InfoOpener;
       EditedValueFormatter pageValuesProvider;
       Composer $composer1 = (Composer) $composer;
       $composer1.startRestartGroup(361302073);
       label = ComposeUtils.stringResource(R.string.OnboardingKYUScreen_Label_Height, $composer1);
       String hint = ComposeUtils.stringResource(R.string.OnboardingKYUScreen_Placeholder_Height, $composer1);
       BornClick2 = new HeightPickerLauncher(bottomSheetState, bottomSheetPicker, scope);
       InfoOpener = new HeightInfoLauncher(bottomSheetState, bottomSheetPicker, scope);
       pageValuesProvider = new EditedValueFormatter(pageModel, 1);
       OnboardingScreens.labeledTextField(label, hint, BornClick2,InfoOpener, pageValuesProvider, $composer1, 0);
       ScopeUpdateScope endRestartGroup = $composer1.endRestartGroup();
       if (endRestartGroup != null) {
          endRestartGroup.updateScope(new ProfileEditDialogLambda(pageModel, bottomSheetState, bottomSheetPicker, scope, $changed1));
        }
    }

    /**
     * Draws a label row, made of the label text and an info icon wired to onInfoClick, above a
     * text field. The field's text comes from pageValuesProvider, and a remembered wrapper makes
     * its decorated surface clickable through onClick. When the provider returns a non-empty
     * value, fieldColor is the primary colour and the border width is 0; otherwise the border is 1
     * wide in the theme border colour. The hint is not drawn directly here; it goes into the
     * ComposeSlotLambda slot.
     */
    public static final void labeledTextField(String label, String hint, Function0 onClick, Function0 onInfoClick, Function0 pageValuesProvider, Composer $composer, int $changed) {
        boolean hasValue;
        Composer $composer1 = (Composer) $composer;
        $composer1.startRestartGroup(-27838210);
        int $dirty2 = $changed;
        if (($changed & 14) == 0) {
            int i = 2;
            if ($composer1.changed(label)) {
                i = 4;
            }
            $dirty2 |= i;
        }
        if (($changed & 112) == 0) {
            $dirty2 |= $composer1.changed(hint) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            int i2 = 128;
            if ($composer1.changedInstance(onClick)) {
                i2 = 256;
            }
            $dirty2 |= i2;
        }
        if (($changed & 7168) == 0) {
            int i3 = 1024;
            if ($composer1.changedInstance(onInfoClick)) {
                i3 = 2048;
            }
            $dirty2 |= i3;
        }
        if (($changed & 57344) == 0) {
            int i4 = 8192;
            if ($composer1.changedInstance(pageValuesProvider)) {
                i4 = 16384;
            }
            $dirty2 |= i4;
        }
        // This checks five slots: 9362 = 2+16+128+1024+8192 is the all-"same" pattern under mask
        // 46811.
        if ((($dirty2 & 46811) ^ 9362) != 0 || !$composer1.getSkipping()) {
            Painter icon = com.bumptech.glide.c.L(R.drawable.ic_info, $composer1);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.a_2.t(companion, 0.0f, 27, 0.0f, 0.0f, 13);
            $composer1.startReplaceableGroup(693286680);
            MeasurePolicy bcont = e1_2.a(k_2.a, vertical, $composer1);
            $composer1.startReplaceableGroup(-1323940314);
            int currentCompoundKeyHash = $composer1.getCompoundKeyHash();
            CompositionLocalMap localMap$iv = $composer1.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.h_2.t.getClass();
            Function0 factory$iv = androidx.compose.ui.node.g.b;
            ComposableLambda materialized$iv = androidx.compose.ui.layout.r_2.o(modifier);
            if (!($composer1.getApplier() instanceof Applier)) {
                ApiConstants.throwIllegalState();
                throw null;
            }
            $composer1.startNode();
            if ($composer1.getInserting()) {
                $composer1.createNode(factory$iv);
            } else {
                $composer1.useNode();
            }
            ComposeUtils.set($composer1, bcont, androidx.compose.ui.node.g.f);
            ComposeUtils.set($composer1, localMap$iv, androidx.compose.ui.node.g.e);
            Function2 block = androidx.compose.ui.node.g.i;
            if ($composer1.getInserting() || !Intrinsics.areEqual($composer1.rememberedValue(), Integer.valueOf(currentCompoundKeyHash))) {
                ee.o_2.q(currentCompoundKeyHash, $composer1, currentCompoundKeyHash, block);
            }
            // The modifier's materialized content is applied before the row's children group
            // opens.
            materialized$iv.invoke(q0.SkippableUpdaters.r2_2($composer1), $composer1, 0);
            $composer1.startReplaceableGroup(2058660585);
            TextStyle base = androidx.compose.ui.text.g0_2.b(16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography($composer1).getBody(), null, c0_2.h, null, null);
            long j = AppTheme.colors($composer1).H();
            // Passing $dirty2 & 14 forwards the label's change bits, so the text composable can
            // rely on the comparison already made here.
            z8_2.b(label, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, base, $composer1, $dirty2 & 14, 0, 65530);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d.t(companion, 9), $composer1, 6);
            Modifier clickModifier = androidx.compose.foundation.layout.d.q(companion, 13);
            $composer1.startReplaceableGroup(1157296644);
            boolean invalid$iv = $composer1.changed(onInfoClick);
            Object it = $composer1.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid$iv || it == empty) {
                Object onInfoClick1 = new OnClickInvoker(onInfoClick, 12);
                $composer1.updateRememberedValue(onInfoClick1);
                it = onInfoClick1;
            }
            $composer1.endReplaceableGroup();
            androidx.compose.foundation.a_2.c(icon, "", androidx.compose.foundation.a_2.m(clickModifier, false, (Function0) it, 7), null, null, 0.0f, null, $composer1, 56, 120);
            ee.o_2.y($composer1, false, true, false, false);
            // The provider result is read as a CharSequence. An empty string gives hasValue false,
            // a string such as "5" gives true, and a null result would throw a
            // NullPointerException at length().
            CharSequence value = (CharSequence) pageValuesProvider.invoke();
            if (value.length() > 0) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            // The interaction source is created only when the slot is empty. The same instance is
            // then given to the text field and to ComposeSlotLambda.
            $composer1.startReplaceableGroup(-492369756);
            Object remembered = $composer1.rememberedValue();
            Object interactionValue = remembered == empty ? ComposeHelpers.createInteractionSource($composer1) : remembered;
            $composer1.endReplaceableGroup();
            MutableInteractionSource interaction = (MutableInteractionSource) interactionValue;
            // The provider is called a second time here. The drawn text and hasValue come from
            // separate calls, so the provider must return the same value within one pass.
            String text = (String) pageValuesProvider.invoke();
            TextStyle titleTextStyle = AppTheme.typography($composer1).getBody().merge(androidx.compose.ui.text.g0_2.create(AppTheme.colors($composer1).H(), 0L, null, null, 0L, null, null, 0L, 16777214));
            Modifier fillModifier = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.d.g(companion, 1.0f), 0.0f, 22, 0.0f, 0.0f, 13);
            $composer1.startReplaceableGroup(-1676285026);
            // Each conditional colour lookup has its own replaceable group. This keeps the
            // AppTheme.colors read at a stable slot position whether hasValue is true or false.
            long fieldColor = hasValue ? AppTheme.colors($composer1).getPrimary() : r_2.b(r_2.d, 0.0f);
            $composer1.endReplaceableGroup();
            float cornerRadius = 10;
            Modifier bgModifier = androidx.compose.foundation.a_2.f(fillModifier, fieldColor, i0.g.a(cornerRadius));
            // the border is only drawn while the field is still empty
            float strokeWidth = hasValue ? 0 : 1;
            $composer1.startReplaceableGroup(-1676284793);
            long strokeColor = hasValue ? r_2.b(r_2.d, 0.0f) : AppTheme.colors($composer1).getBorder();
            $composer1.endReplaceableGroup();
            // The border uses the same 10-unit rounded shape as the background.
            Modifier borderModifier = androidx.compose.foundation.a_2.h(bgModifier, strokeWidth, strokeColor, i0.g.a(cornerRadius));
            $composer1.startReplaceableGroup(1157296644);
            boolean invalid$iv2 = $composer1.changed(onClick);
            Object it2 = $composer1.rememberedValue();
            if (invalid$iv2 || it2 == empty) {
                Object onClick1 = new OnClickInvoker(onClick, 13);
                $composer1.updateRememberedValue(onClick1);
                it2 = onClick1;
            }
            $composer1.endReplaceableGroup();
            // The click modifier is chained after background and border, so it wraps the whole
            // decorated field. Its wrapper is remembered with onClick as the key.
            Modifier clickModifier2 = androidx.compose.foundation.a_2.m(borderModifier, false, (Function0) it2, 7);
            KeyboardOptions keyboardOptions = KeyboardOptions.Companion.getDefault();
            KeyboardActions keyboardActions = KeyboardActions.Companion.getDefault();
            VisualTransformation.Companion.getClass();
            VisualTransformation visualTransformation = VisualTransformation.Companion.getNone();
            // The slot content gets a fixed key from composableLambda, so its ComposeSlotLambda,
            // holding the provider, interaction source, hasValue and hint, is matched to the same
            // slot on each pass.
            com.bumptech.glide.d.h(text, ActionReducer.instance1, clickModifier2, false, false, titleTextStyle, keyboardOptions, keyboardActions, true, 1, 0, visualTransformation, null, interaction, null, ComposableLambdas.composableLambda($composer1, 896288180, new ComposeSlotLambda(pageValuesProvider, interaction, hasValue, hint)), $composer1, 920128560, 199728, 21520);
        } else {
            $composer1.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer1.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LabeledFieldLambda(label, hint, onClick, onInfoClick, pageValuesProvider, $changed, 14));
        }
    }

    /**
     * Callers must pass a non-null viewModel, bottomSheetState and bottomSheetPicker, or
     * checkNotNullParameter throws. The function remembers a coroutine scope, builds the column
     * node, reads the view model's UI state and emits the four inputs in a fixed order.
     */
    public static final void OnboardingContent(OnBoardingViewModel viewModel, ModalBottomSheetState bottomSheetState, MutableState bottomSheetPicker, Composer $composer, int $changed) {
       Intrinsics.checkNotNullParameter(viewModel, "viewModel");
       Intrinsics.checkNotNullParameter(bottomSheetState, "bottomSheetState");
       Intrinsics.checkNotNullParameter(bottomSheetPicker, "bottomSheetPicker");
       Composer $composer1 = (Composer) $composer;
       $composer1.startRestartGroup(1946303356);
       $composer1.startReplaceableGroup(773894976);
       // The scope holder is created once, on first composition, from the current context. Later
       // passes read it back from the slot, so all launchers built on any pass share one scope.
       $composer1.startReplaceableGroup(-492369756);
       Object it = $composer1.rememberedValue();
       Object holder = it == Composer.Companion.getEmpty() ? v.h_2.u(ApiConstants.currentContext($composer1), $composer1) : it;
       $composer1.endReplaceableGroup();
       // The remembered holder must be a CompositionScopedCoroutineScopeCanceller; its field a
       // supplies the scope.
       CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) holder).a;
       $composer1.endReplaceableGroup();
       ScrollState insets = androidx.compose.foundation.a_2.q($composer1);
       Modifier contentModifier = androidx.compose.foundation.a_2.s(androidx.compose.foundation.layout.d.g(Modifier.Companion, 1.0f), insets);
       $composer1.startReplaceableGroup(-483455358);
       MeasurePolicy bcont = y_2.a(k_2.c, mq.a_2.Y, $composer1);
       $composer1.startReplaceableGroup(-1323940314);
       int currentCompoundKeyHash = $composer1.getCompoundKeyHash();
       CompositionLocalMap localMap$iv = $composer1.getCurrentCompositionLocalMap();
       androidx.compose.ui.node.h_2.t.getClass();
       Function0 factory$iv = androidx.compose.ui.node.g.b;
       ComposableLambda materialized$iv = androidx.compose.ui.layout.r_2.o(contentModifier);
       if (!($composer1.getApplier() instanceof Applier)) {
          ApiConstants.throwIllegalState();
          throw null;
       }
       $composer1.startNode();
       if ($composer1.getInserting()) {
          $composer1.createNode(factory$iv);
       } else {
          $composer1.useNode();
       }
       ComposeUtils.set($composer1, bcont, androidx.compose.ui.node.g.f);
       ComposeUtils.set($composer1, localMap$iv, androidx.compose.ui.node.g.e);
       Function2 block = androidx.compose.ui.node.g.i;
       if ($composer1.getInserting() || !Intrinsics.areEqual($composer1.rememberedValue(), Integer.valueOf(currentCompoundKeyHash))) {
          ee.o_2.q(currentCompoundKeyHash, $composer1, currentCompoundKeyHash, block);
       }
       materialized$iv.invoke(q0.SkippableUpdaters.r2_2($composer1), $composer1, 0);
       $composer1.startReplaceableGroup(2058660585);
       // One state snapshot is taken for the three fields. The gender branch below calls
       // getUiState2 again, so it reads the state at the moment of each call.
       OnBoardingUiState pageModel = viewModel.getUiState2();
       // The caller's bits under masks 112 and 896 are kept, and the constant 4168 is ORed in. For
       // example, $changed 0 gives 4168. The input functions pass this only to their restart
       // lambdas.
       int $changed1 = ($changed & 112) | 4168 | ($changed & 896);
       // Call order fixes both the vertical order in the column and the slot positions. Reordering
       // these calls moves fields and changes which remembered slots each field reads.
       OnboardingScreens.weightInput($changed1, bottomSheetState, $composer1,
               bottomSheetPicker, pageModel, scope);
       OnboardingScreens.heightInput($changed1, bottomSheetState, $composer1,
               bottomSheetPicker, pageModel, scope);
       OnboardingScreens.dobInput($changed1, bottomSheetState, $composer1,
               bottomSheetPicker, pageModel, scope);
       GenderPick genderPick;
       // If GENDER is absent from valueEdited, the pick is UNKNOWN and no cell is checked,
       // whatever gender holds. Otherwise MALE, FEMALE and OTHER map one to one. Any other Gender
       // constant throws NoWhenBranchMatchedException, and a null gender throws
       // NullPointerException from the switch.
       if (!viewModel.getUiState2().valueEdited.contains(EditedValue.GENDER)) {
          genderPick = GenderPick.UNKNOWN;
       } else {
          Gender gender = viewModel.getUiState2().gender;
          switch (gender) {
             case MALE:
                genderPick = GenderPick.MALE;
                break;
             case FEMALE:
                genderPick = GenderPick.FEMALE;
                break;
             case OTHER:
                genderPick = GenderPick.OTHER;
                break;
             default:
                throw new NoWhenBranchMatchedException();
          }
       }
       // A new OnBoardingSelectionHandler and GenderInfoLauncher are built on each pass and passed
       // with $changed 0, so genderSelector compares both callbacks by identity itself.
       OnboardingScreens.genderSelector(genderPick, new OnBoardingSelectionHandler(viewModel, 1), new GenderInfoLauncher(bottomSheetState, bottomSheetPicker, scope), $composer1, 0);
       // Groups and the node are closed in the reverse order they were opened. Dropping or
       // reordering any of these calls leaves the composer unbalanced.
       $composer1.endReplaceableGroup();
       $composer1.endNode();
       $composer1.endReplaceableGroup();
       $composer1.endReplaceableGroup();
       ScopeUpdateScope endRestartGroup = $composer1.endRestartGroup();
       if (endRestartGroup != null) {
          // The restart lambda gets the caller's original $changed, not $changed1.
          endRestartGroup.updateScope(new OnBoardingScreenLambda(viewModel, bottomSheetState, bottomSheetPicker, $changed));
       }
    }

    /**
     * Follows the same pattern as dobInput, using the weight title and placeholder strings,
     * WeightPickerLauncher, WeightInfoLauncher and formatter index 2. Its restart lambda is
     * ProfileEditSheetLambda.
     */
    public static final void weightInput(int $changed1, ModalBottomSheetState bottomSheetState, Composer $composer, MutableState bottomSheetPicker, OnBoardingUiState pageModel, CoroutineScope scope) {
       String label;
       WeightPickerLauncher BornClick2;
       WeightInfoLauncher InfoOpener;
       EditedValueFormatter pageValuesProvider;
       Composer $composer1 = (Composer) $composer;
       $composer1.startRestartGroup(-1159765110);
       label = ComposeUtils.stringResource(R.string.OnboardingKYUScreen_Title_Weight, $composer1);
       String hint = ComposeUtils.stringResource(R.string.OnboardingKYUScreen_Placeholder_Weight, $composer1);
       BornClick2 = new WeightPickerLauncher(bottomSheetState, bottomSheetPicker, scope);
       InfoOpener = new WeightInfoLauncher(bottomSheetState, bottomSheetPicker, scope);
       pageValuesProvider = new EditedValueFormatter(pageModel, 2);
       OnboardingScreens.labeledTextField(label, hint, BornClick2,InfoOpener, pageValuesProvider, $composer1, 0);
       ScopeUpdateScope endRestartGroup = $composer1.endRestartGroup();
       if (endRestartGroup != null) {
          endRestartGroup.updateScope(new ProfileEditSheetLambda(pageModel, bottomSheetState, bottomSheetPicker, scope, $changed1));
       }
    }
}

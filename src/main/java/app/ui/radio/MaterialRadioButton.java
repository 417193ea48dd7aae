/*
 * Radio button that can tint its circle with colours taken from the theme. The constructor wraps
 * the context in a theme overlay, applies an explicit button tint if the attributes give one, and
 * stores the use-theme-colours flag. onAttachedToWindow applies the theme tint only when the flag
 * is set and no tint exists yet, so an explicit tint wins. The theme tint list is built once and
 * cached in tintList.
 */
package app.ui.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import app.ui.helpers.ComposeHelpers;
import app.ui.screens.ScreenComposables;
import app.pushtag.ComposableLambdas;
import app.user.dao.AppUtils;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Four state sets, in order: enabled and checked, enabled and unchecked, disabled and checked,
     * disabled and unchecked. Colour i in getMaterialThemeColorsTintList belongs to set i.
     */
    public static final int[][] checkedStates = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        super(AppUtils.applyThemeOverlay(context, attributeSet, com.google.android.material.R.attr.radioButtonStyle, com.google.android.material.R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attributeSet);
        Context themedContext = getContext();
        TypedArray attributes = com.google.android.material.internal.ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, com.google.android.material.R.styleable.MaterialRadioButton, com.google.android.material.R.attr.radioButtonStyle, com.google.android.material.R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // index 0: button tint, index 1: use material theme colors
        if (attributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, ScreenComposables.getColorStateList(themedContext, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        // recycle() must follow the last read from the attributes, so the flag is read before it.
        attributes.recycle();
    }

    /**
     * Each colour comes from withAlphaScaled with an alpha and colorSurface. The enabled checked
     * state uses colorControlActivated at 1.0, the enabled unchecked state uses colorOnSurface at
     * 0.54, and both disabled states use colorOnSurface at 0.38.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int[] colors = new int[4];
            int colorControlActivated = ComposeHelpers.getThemeColor(this, com.google.android.material.R.attr.colorControlActivated);
            int colorOnSurface = ComposeHelpers.getThemeColor(this, com.google.android.material.R.attr.colorOnSurface);
            int colorSurface = ComposeHelpers.getThemeColor(this, com.google.android.material.R.attr.colorSurface);
            colors[0] = ComposeHelpers.withAlphaScaled(1.0f, colorSurface, colorControlActivated);
            colors[1] = ComposeHelpers.withAlphaScaled(0.54f, colorSurface, colorOnSurface);
            colors[2] = ComposeHelpers.withAlphaScaled(0.38f, colorSurface, colorOnSurface);
            colors[3] = ComposeHelpers.withAlphaScaled(0.38f, colorSurface, colorOnSurface);
            this.tintList = new ColorStateList(checkedStates, colors);
        }
        return this.tintList;
    }

    @Override // androidx.appcompat.widget.AppCompatRadioButton, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Without the null check, attaching would replace a tint set in XML or code with the theme
        // colours.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Passing null clears the button tint, so turning the flag off also removes any tint
            // set earlier.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}

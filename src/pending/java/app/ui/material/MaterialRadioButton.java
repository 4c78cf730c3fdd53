/*
 * Radio button whose button tint comes either from styled attribute index 0 or from a four-state
 * list built from theme colors. The constructor reads both options. An explicit tint is applied at
 * once. The theme-color flag (index 1) is acted on only when the view attaches to a window, and
 * only if no tint exists by then. setUseMaterialThemeColors is the single switch between the
 * cached theme list and no tint at all.
 */
package app.ui.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.activity.d0_2;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.calnotro.ir.R;

import colors.ColorResources;
import overlay.ThemeOverlay;
import styleable.MaterialStyleables;
import theme.ThemeEnforcer;
import widget.ButtonTintCompat;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Rows are matched in order and the first match wins: enabled+checked, enabled+unchecked,
     * disabled+checked, disabled+unchecked. Each row lines up with the same index in the colors
     * array built in getMaterialThemeColorsTintList.
     */
    public static final int[][] STATE_COLORS = {
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        // The context is wrapped before it reaches super, so getContext() afterwards returns the
        // wrapped context; that is why attributes are read from context2 rather than the raw
        // argument.
        super(ThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs, 0);
        Context context2 = getContext();

        // Load attributes
        TypedArray attributes =
                ThemeEnforcer.obtainStyledAttributes(context2, attrs, MaterialStyleables.MATERIAL_RADIO_BUTTON, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

        // A tint is applied only when index 0 is present; otherwise the tint is not touched here.
        if (attributes.hasValue(0)) {
            ButtonTintCompat.Impl.setTintList(this, ColorResources.getColorStateList(0, context2, attributes));
        }

        useMaterialThemeColors = attributes.getBoolean(1, false);
        // The TypedArray must not be read after recycle, so both values are taken out first.
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built on the first request and reused afterwards, so the theme attributes are read once
        // per view instance.
        if (tintList == null) {
            int[][] states = STATE_COLORS;
            int[] colors = new int[states.length];
            int colorControlActivated = d0_2.q(this, R.attr.colorControlActivated);
            int colorOnSurface = d0_2.q(this, R.attr.colorOnSurface);
            int colorSurface = d0_2.q(this, R.attr.colorSurface);
            // The two disabled rows (indexes 2 and 3) use the same 0.38 weight and inputs, so
            // checked and unchecked look the same when disabled.
            colors[0] = d0_2.C(1f, colorSurface, colorControlActivated);
            colors[1] = d0_2.C(0.54f, colorSurface, colorOnSurface);
            colors[2] = d0_2.C(0.38f, colorSurface, colorOnSurface);
            colors[3] = d0_2.C(0.38f, colorSurface, colorOnSurface);
            tintList = new ColorStateList(states, colors);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint set from index 0 in the constructor wins: the theme list is applied only when no
        // tint exists at attach time.
        if (useMaterialThemeColors && ButtonTintCompat.Impl.getTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean themeColors) {
        useMaterialThemeColors = themeColors;
        if (themeColors) {
            ButtonTintCompat.Impl.setTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Null removes the tint entirely; it does not restore a tint read from attributes in
            // the constructor.
            ButtonTintCompat.Impl.setTintList(this, null);
        }
    }
}

package app.theme

import androidx.activity.d0_2
import app.graphics.e0_2
import o0.z_2
import p0.q_2
import p0.s_2
import q0.h2_2
import q0.i_2
import q0.j_2
import q0.l0_2
import r2.k_2
import w1.i1_2
import x0.b_2
import y.r0_2

fun AppTheme(
    content: (i_2, Int) -> Unit,
    compose: i_2?,
    changed: Int
) {
    var dirtyOne: Int
    var compShared: j_2 = compose!!.q(-226811996)
    dirtyOne = changed
    if ((dirtyOne and 14) == 0) {
        dirtyOne = dirtyOne or (if (compShared.k(content)) 4 else 2)
    }
    if ((dirtyOne and 11) == 2 && compShared.t()) {
        compShared.w()
    } else {
        compShared.e(-492369756)
        var rememberedColors = compShared.e0()
        val empty = i_2.a_2.a
        if (rememberedColors == empty) {
            val defaults = ColorLocals.IranYekanColors
            val onPrimaryValue = defaults.getOnPrimary()
            val primaryContainerValue = (defaults.primaryContainerState.getValue() as e0_2).a
            val onPrimaryContainerValue = (defaults.onPrimaryContainerState.getValue() as e0_2).a
            val secondaryValue = (defaults.secondaryState.getValue() as e0_2).a
            val onSecondaryValue = (defaults.onSecondaryState.getValue() as e0_2).a
            val secondaryContainerValue = defaults.getSecondaryContainer()
            val onSecondaryContainerValue = defaults.getOnSecondaryContainer()
            val tertiaryValue = (defaults.tertiaryState.getValue() as e0_2).a
            val onTertiaryValue = (defaults.onTertiaryState.getValue() as e0_2).a
            val accentValue = (defaults.accentState.getValue() as e0_2).a
            val onAccentValue = (defaults.onAccentState.getValue() as e0_2).a
            val accentContainerValue = (defaults.accentContainerState.getValue() as e0_2).a
            val onAccentContainerValue = (defaults.onAccentContainerState.getValue() as e0_2).a
            val tertiaryContainerValue = (defaults.tertiaryContainerState.getValue() as e0_2).a
            val onTertiaryContainerValue = (defaults.onTertiaryContainerState.getValue() as e0_2).a
            val outlineValue = (defaults.outlineState.getValue() as e0_2).a
            val errorContainerValue = defaults.getErrorContainer()
            val errorValue = (defaults.errorState.getValue() as e0_2).a
            val onErrorValue = (defaults.onErrorState.getValue() as e0_2).a
            val onErrorContainerValue = (defaults.onErrorContainerState.getValue() as e0_2).a
            val successValue = defaults.getSuccess()
            val successContainerValue = defaults.getSuccessContainer()
            val onSuccessContainerValue = defaults.getOnSuccessContainer()
            val warningValue = (defaults.warningState.getValue() as e0_2).a
            val warningContainerValue = defaults.getWarningContainer()
            val onWarningContainerValue = defaults.getOnWarningContainer()
            val infoValue = defaults.getInfo()
            val infoContainerValue = defaults.getInfoContainer()
            val onInfoContainerValue = (defaults.onInfoContainerState.getValue() as e0_2).a
            val backgroundValue = defaults.getBackground()
            val surfaceValue = (defaults.surfaceState.getValue() as e0_2).a
            val surfaceVariantValue = (defaults.surfaceVariantState.getValue() as e0_2).a
            val surfaceContainerLowestValue = (defaults.surfaceContainerLowestState.getValue() as e0_2).a
            val surfaceContainerLowValue = (defaults.surfaceContainerLowState.getValue() as e0_2).a
            val surfaceContainerValue = (defaults.surfaceContainerState.getValue() as e0_2).a
            val surfaceContainerHighValue = (defaults.surfaceContainerHighState.getValue() as e0_2).a
            val surfaceContainerHighestValue = (defaults.surfaceContainerHighestState.getValue() as e0_2).a
            val surfaceBrightValue = (defaults.surfaceBrightState.getValue() as e0_2).a
            val surfaceDimValue = (defaults.surfaceDimState.getValue() as e0_2).a
            val surfaceTintValue = (defaults.surfaceTintState.getValue() as e0_2).a
            val onSurfaceValue = (defaults.onSurfaceState.getValue() as e0_2).a
            val onSurfaceVariantValue = (defaults.onSurfaceVariantState.getValue() as e0_2).a
            val onBackgroundValue = (defaults.onBackgroundState.getValue() as e0_2).a
            val inverseSurfaceValue = (defaults.inverseSurfaceState.getValue() as e0_2).a
            val inverseOnSurfaceValue = (defaults.inverseOnSurfaceState.getValue() as e0_2).a
            val inversePrimaryValue = (defaults.inversePrimaryState.getValue() as e0_2).a
            val inverseSecondaryValue = (defaults.inverseSecondaryState.getValue() as e0_2).a
            val inverseTertiaryValue = (defaults.inverseTertiaryState.getValue() as e0_2).a
            val dividerValue = (defaults.dividerState.getValue() as e0_2).a
            val borderValue = (defaults.borderState.getValue() as e0_2).a
            val borderAccentValue = (defaults.borderAccentState.getValue() as e0_2).a
            val scrimValue = (defaults.scrimState.getValue() as e0_2).a
            val shadowValue = (defaults.shadowState.getValue() as e0_2).a
            val overlayValue = (defaults.overlayState.getValue() as e0_2).a
            val disabledValue = (defaults.disabledState.getValue() as e0_2).a
            val onDisabledValue = (defaults.onDisabledState.getValue() as e0_2).a
            val linkValue = (defaults.linkState.getValue() as e0_2).a
            val iconValue = defaults.getIcon()
            val iconVariantValue = (defaults.iconVariantState.getValue() as e0_2).a
            val placeholderValue = (defaults.placeholderState.getValue() as e0_2).a
            val selectionValue = (defaults.selectionState.getValue() as e0_2).a
            val highlightValue = (defaults.highlightState.getValue() as e0_2).a
            val badgeValue = (defaults.badgeState.getValue() as e0_2).a
            val onBadgeValue = (defaults.onBadgeState.getValue() as e0_2).a
            val cardValue = (defaults.cardState.getValue() as e0_2).a
            val onCardValue = (defaults.onCardState.getValue() as e0_2).a
            val topBarValue = (defaults.topBarState.getValue() as e0_2).a
            val onTopBarValue = (defaults.onTopBarState.getValue() as e0_2).a
            val bottomBarValue = (defaults.bottomBarState.getValue() as e0_2).a
            val focusRingValue = (defaults.focusRingState.getValue() as e0_2).a
            val navigationBarValue = defaults.getNavigationBar()
            val onNavigationBarValue = defaults.getOnNavigationBar()
            val navigationIndicatorValue = (defaults.navigationIndicatorState.getValue() as e0_2).a
            val inputValue = (defaults.inputState.getValue() as e0_2).a
            val onInputValue = (defaults.onInputState.getValue() as e0_2).a
            val inputBorderValue = defaults.getInputBorder()
            val tooltipValue = (defaults.tooltipState.getValue() as e0_2).a
            val onTooltipValue = (defaults.onTooltipState.getValue() as e0_2).a
            val rippleValue = (defaults.rippleState.getValue() as e0_2).a
            val skeletonValue = defaults.getSkeleton()
            val skeletonHighlightValue = (defaults.skeletonHighlightState.getValue() as e0_2).a
            val chipValue = (defaults.chipState.getValue() as e0_2).a
            val onChipValue = (defaults.onChipState.getValue() as e0_2).a
            val tableHeaderBgValue = defaults.getTableHeaderBackground()
            val tableRowHoverValue = (defaults.tableRowHoverState.getValue() as e0_2).a
            val isDarkValue = defaults.isDarkState.getValue() as Boolean
            rememberedColors = AppColors(
                onPrimaryValue, primaryContainerValue, onPrimaryContainerValue, secondaryValue, onSecondaryValue,
                secondaryContainerValue, onSecondaryContainerValue, tertiaryValue, onTertiaryValue, accentValue,
                onAccentValue, accentContainerValue, onAccentContainerValue, tertiaryContainerValue,
                onTertiaryContainerValue, outlineValue, errorContainerValue, errorValue, onErrorValue,
                onErrorContainerValue, successValue, successContainerValue, onSuccessContainerValue, warningValue,
                warningContainerValue, onWarningContainerValue, infoValue, infoContainerValue, onInfoContainerValue,
                backgroundValue, surfaceValue, surfaceVariantValue, surfaceContainerLowestValue,
                surfaceContainerLowValue, surfaceContainerValue, surfaceContainerHighValue,
                surfaceContainerHighestValue, surfaceBrightValue, surfaceDimValue, surfaceTintValue, onSurfaceValue,
                onSurfaceVariantValue, onBackgroundValue, inverseSurfaceValue, inverseOnSurfaceValue,
                inversePrimaryValue, inverseSecondaryValue, inverseTertiaryValue, dividerValue, borderValue,
                borderAccentValue, scrimValue, shadowValue, overlayValue, disabledValue, onDisabledValue, linkValue,
                iconValue, iconVariantValue, placeholderValue, selectionValue, highlightValue, badgeValue,
                onBadgeValue, cardValue, onCardValue, topBarValue, onTopBarValue, bottomBarValue, focusRingValue,
                navigationBarValue, onNavigationBarValue, navigationIndicatorValue, inputValue, onInputValue,
                inputBorderValue, tooltipValue, onTooltipValue, rippleValue, skeletonValue, skeletonHighlightValue,
                chipValue, onChipValue, tableHeaderBgValue, tableRowHoverValue, isDarkValue
            )
            compShared.H0(rememberedColors)
        }
        compShared.U(false)
        val colors = rememberedColors as AppColors
        val otherColors = ColorLocals.IranYekanColors
        // Every color state is written back with its own current value; only isDark is taken from the defaults.
        var colorsCopy: e0_2
        colors.onPrimaryState.setValue(e0_2(colors.getOnPrimary()))
        colorsCopy = colors.primaryContainerState.getValue() as e0_2
        colors.primaryContainerState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.onPrimaryContainerState.getValue() as e0_2
        colors.onPrimaryContainerState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.secondaryState.getValue() as e0_2
        colors.secondaryState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.onSecondaryState.getValue() as e0_2
        colors.onSecondaryState.setValue(e0_2(colorsCopy.a))
        colors.secondaryContainerState.setValue(e0_2(colors.getSecondaryContainer()))
        colors.onSecondaryContainerState.setValue(e0_2(colors.getOnSecondaryContainer()))
        colorsCopy = colors.tertiaryState.getValue() as e0_2
        colors.tertiaryState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.onTertiaryState.getValue() as e0_2
        colors.onTertiaryState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.accentState.getValue() as e0_2
        colors.accentState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.onAccentState.getValue() as e0_2
        colors.onAccentState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.accentContainerState.getValue() as e0_2
        colors.accentContainerState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.onAccentContainerState.getValue() as e0_2
        colors.onAccentContainerState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.tertiaryContainerState.getValue() as e0_2
        colors.tertiaryContainerState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.onTertiaryContainerState.getValue() as e0_2
        colors.onTertiaryContainerState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.outlineState.getValue() as e0_2
        colors.outlineState.setValue(e0_2(colorsCopy.a))
        colors.errorContainerState.setValue(e0_2(colors.getErrorContainer()))
        colorsCopy = colors.errorState.getValue() as e0_2
        colors.errorState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.onErrorState.getValue() as e0_2
        colors.onErrorState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.onErrorContainerState.getValue() as e0_2
        colors.onErrorContainerState.setValue(e0_2(colorsCopy.a))
        colors.successState.setValue(e0_2(colors.getSuccess()))
        colors.successContainerState.setValue(e0_2(colors.getSuccessContainer()))
        colors.onSuccessContainerState.setValue(e0_2(colors.getOnSuccessContainer()))
        colorsCopy = colors.warningState.getValue() as e0_2
        colors.warningState.setValue(e0_2(colorsCopy.a))
        colors.warningContainerState.setValue(e0_2(colors.getWarningContainer()))
        colors.onWarningContainerState.setValue(e0_2(colors.getOnWarningContainer()))
        colors.infoState.setValue(e0_2(colors.getInfo()))
        colors.infoContainerState.setValue(e0_2(colors.getInfoContainer()))
        colorsCopy = colors.onInfoContainerState.getValue() as e0_2
        colors.onInfoContainerState.setValue(e0_2(colorsCopy.a))
        colors.backgroundState.setValue(e0_2(colors.getBackground()))
        colorsCopy = colors.surfaceState.getValue() as e0_2
        colors.surfaceState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.surfaceVariantState.getValue() as e0_2
        colors.surfaceVariantState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.surfaceContainerLowestState.getValue() as e0_2
        colors.surfaceContainerLowestState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.surfaceContainerLowState.getValue() as e0_2
        colors.surfaceContainerLowState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.surfaceContainerState.getValue() as e0_2
        colors.surfaceContainerState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.surfaceContainerHighState.getValue() as e0_2
        colors.surfaceContainerHighState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.surfaceContainerHighestState.getValue() as e0_2
        colors.surfaceContainerHighestState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.surfaceBrightState.getValue() as e0_2
        colors.surfaceBrightState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.surfaceDimState.getValue() as e0_2
        colors.surfaceDimState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.surfaceTintState.getValue() as e0_2
        colors.surfaceTintState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.onSurfaceState.getValue() as e0_2
        colors.onSurfaceState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.onSurfaceVariantState.getValue() as e0_2
        colors.onSurfaceVariantState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.onBackgroundState.getValue() as e0_2
        colors.onBackgroundState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.inverseSurfaceState.getValue() as e0_2
        colors.inverseSurfaceState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.inverseOnSurfaceState.getValue() as e0_2
        colors.inverseOnSurfaceState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.inversePrimaryState.getValue() as e0_2
        colors.inversePrimaryState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.inverseSecondaryState.getValue() as e0_2
        colors.inverseSecondaryState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.inverseTertiaryState.getValue() as e0_2
        colors.inverseTertiaryState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.dividerState.getValue() as e0_2
        colors.dividerState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.borderState.getValue() as e0_2
        colors.borderState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.borderAccentState.getValue() as e0_2
        colors.borderAccentState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.scrimState.getValue() as e0_2
        colors.scrimState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.shadowState.getValue() as e0_2
        colors.shadowState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.overlayState.getValue() as e0_2
        colors.overlayState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.disabledState.getValue() as e0_2
        colors.disabledState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.onDisabledState.getValue() as e0_2
        colors.onDisabledState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.linkState.getValue() as e0_2
        colors.linkState.setValue(e0_2(colorsCopy.a))
        colors.iconState.setValue(e0_2(colors.getIcon()))
        colorsCopy = colors.iconVariantState.getValue() as e0_2
        colors.iconVariantState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.placeholderState.getValue() as e0_2
        colors.placeholderState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.selectionState.getValue() as e0_2
        colors.selectionState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.highlightState.getValue() as e0_2
        colors.highlightState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.badgeState.getValue() as e0_2
        colors.badgeState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.onBadgeState.getValue() as e0_2
        colors.onBadgeState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.cardState.getValue() as e0_2
        colors.cardState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.onCardState.getValue() as e0_2
        colors.onCardState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.topBarState.getValue() as e0_2
        colors.topBarState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.onTopBarState.getValue() as e0_2
        colors.onTopBarState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.bottomBarState.getValue() as e0_2
        colors.bottomBarState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.focusRingState.getValue() as e0_2
        colors.focusRingState.setValue(e0_2(colorsCopy.a))
        colors.navigationBarState.setValue(e0_2(colors.getNavigationBar()))
        colors.onNavigationBarState.setValue(e0_2(colors.getOnNavigationBar()))
        colorsCopy = colors.navigationIndicatorState.getValue() as e0_2
        colors.navigationIndicatorState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.inputState.getValue() as e0_2
        colors.inputState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.onInputState.getValue() as e0_2
        colors.onInputState.setValue(e0_2(colorsCopy.a))
        colors.inputBorderState.setValue(e0_2(colors.getInputBorder()))
        colorsCopy = colors.tooltipState.getValue() as e0_2
        colors.tooltipState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.onTooltipState.getValue() as e0_2
        colors.onTooltipState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.rippleState.getValue() as e0_2
        colors.rippleState.setValue(e0_2(colorsCopy.a))
        colors.skeletonState.setValue(e0_2(colors.getSkeleton()))
        colorsCopy = colors.skeletonHighlightState.getValue() as e0_2
        colors.skeletonHighlightState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.chipState.getValue() as e0_2
        colors.chipState.setValue(e0_2(colorsCopy.a))
        colorsCopy = colors.onChipState.getValue() as e0_2
        colors.onChipState.setValue(e0_2(colorsCopy.a))
        colors.tableHeaderBackgroundState.setValue(e0_2(colors.getTableHeaderBackground()))
        colorsCopy = colors.tableRowHoverState.getValue() as e0_2
        colors.tableRowHoverState.setValue(e0_2(colorsCopy.a))
        colors.isDarkState.setValue(otherColors.isDarkState.getValue() as Boolean)
        val ripple = q_2.a(false, 0.0f, 0L, compShared, 0, 7)
        compShared.e(-492369756)
        var rememberedSkeletonColors = compShared.e0()
        if (rememberedSkeletonColors == empty) {
            rememberedSkeletonColors = ColorPair(colors.getSkeleton(), (colors.skeletonHighlightState.getValue() as e0_2).a)
            compShared.H0(rememberedSkeletonColors)
        }
        compShared.U(false)
        val skeletonColors = rememberedSkeletonColors as ColorPair
        compShared.e(-492369756)
        var rememberedInputBorderColors = compShared.e0()
        if (rememberedInputBorderColors == empty) {
            rememberedInputBorderColors = ColorPair(colors.getInputBorder(), colors.getSuccess())
            compShared.H0(rememberedInputBorderColors)
        }
        compShared.U(false)
        val inputBorderColors = rememberedInputBorderColors as ColorPair
        val providedValues = arrayOfNulls<h2_2>(9)
        providedValues[0] = ColorLocals.LocalAppColors.b(colors)
        providedValues[1] = ContentHolder.LocalContentStyle.b(compShared.u(ContentHolder.LocalContentStyle) as ContentStyle)
        providedValues[2] = IranYekanFonts.LocalPulseTypography.b(compShared.u(IranYekanFonts.LocalPulseTypography) as PulseTypography)
        providedValues[3] = s_2.a_5.b(Dimens.INSTANCE)
        providedValues[4] = r0_2.a_5.b(ripple)
        providedValues[5] = z_2.a_5.b(d0_2.s(compShared, 0))
        providedValues[6] = i1_2.k_3.b(k_2.Rtl)
        providedValues[7] = IranYekanTypography.LocalSemanticTypography.b(skeletonColors)
        providedValues[8] = IranYekanTypography.LocalRemoteSemanticTypography.b(inputBorderColors)
        l0_2.a(providedValues, b_2.b(compShared, 617501796, object : Function2<i_2, Int, Unit> {
            override fun invoke(composer: i_2, i: Int) {
                if (((i and 11) == 2) && composer.t()) {
                    composer.w()
                } else {
                    content(composer, dirtyOne and 14)
                }
            }
        }), compShared, 56)
    }
    val endRestartGroup = compShared.X()
    if (endRestartGroup != null) {
        endRestartGroup.d = object : Function2<i_2, Int, Unit> {
            override fun invoke(composer: i_2, i: Int) {
                AppTheme(content, composer, xb.a_2.N(changed or 0x1))
            }
        }
    }
}

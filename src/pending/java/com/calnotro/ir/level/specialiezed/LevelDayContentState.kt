/*
 * Draws the body of a level-day screen as a composable lambda that takes PaddingValues, a Composer
 * and change flags, and picks one of three layouts from the captured LevelDayUiState. Error shows
 * a centered retry button with a label. Loading shows a centered label above a progress bar.
 * Success shows a scrolling column (header image, overlapping card with title, day count, day row,
 * status and description) under a bottom bar holding a start button, followed by a top bar with a
 * back button. invoke emits layout nodes directly through the Composer, opening and closing
 * replaceable groups and nodes in strictly nested pairs. Any other state value emits only an empty
 * group.
 */
package com.calnotro.ir.level.specialiezed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.day.DayCount
import app.day.DayStatus
import app.day.LazyLevelDayViewRow
import app.model.LevelStatus
import app.model.level.LevelDayView
import app.textfield.PulseButton
import app.textfield.PulseProgressIndicator
import app.textfield.PulseTopBar
import app.theme.LocalPulseColors
import app.theme.LocalPulseGradients
import app.theme.LocalPulseTypography
import com.calnotro.ir.R
import com.calnotro.ir.level.challenge.LevelDayUiState
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import melvevik.LevelScreenComposables
import ui.compose.AsyncImage

/**
 * Screen content of a specialized level day, drawn for the current [LevelDayUiState].
 */
class LevelDayContentState(
    private val state: LevelDayUiState,
    private val onBackClick: () -> Unit,
    private val changed: Int,
    private val onRetryClick: () -> Unit,
    private val onLevelClick: (LevelDayView) -> Unit,
    private val onStartClick: () -> Unit
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {
    /**
     * Compose calls this with the padding, the composer and the caller's change flags. The body is
     * a single when over state, and each branch wraps its output in a replaceable group with its
     * own key. So when state switches, for example from Loading to Success, the previous branch's
     * nodes are replaced rather than reused for a different layout.
     */
    override fun invoke(it: PaddingValues, composer: Composer, int: Int) {
        // Skip only when the inputs are unchanged and the composer allows skipping
        if ((int and 81 xor 16) != 0 || !composer.skipping) {
            // Error and Loading are matched by equality, while Success is matched by type because
            // it carries the level, days, status and counts read in that branch; each state value
            // falls into exactly one branch.
            when {
                // Error layout: a full-size box centers both the retry icon button and the
                // try-again label, and the label's 60dp top padding pushes its text below the
                // button instead of on top of it.
                state == LevelDayUiState.Error -> {
                    // This branch group must be closed by the last endReplaceableGroup of this
                    // branch; any unbalanced start/end pair would misalign the composer's groups
                    // for everything after it.
                    composer.startReplaceableGroup(-1636648095)
                    val boxModifier = Modifier.fillMaxSize(1.0f)
                    // Box centered on the screen
                    composer.startReplaceableGroup(733328855)
                    // Center alignment applies to every child without its own align, and
                    // propagateMinConstraints false lets the button and label keep their own sizes
                    // instead of being stretched to the box's minimum.
                    val boxPolicy = rememberBoxMeasurePolicy(Alignment.Center, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // compoundKeyHash identifies this position in the composition; it is handed to
                    // the node through SetCompositeKeyHash further down.
                    val keyHash = composer.compoundKeyHash
                    // The composition locals in scope here are captured and set on the node, so
                    // modifiers that resolve locals see the values from this point of the tree.
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = ComposeUiNode.Constructor
                    // The materializer turns the modifier chain into the node's modifier; it only
                    // runs later in the SkippableUpdater call, once the node exists.
                    val materializer = modifierMaterializerOf(boxModifier)
                    // Layout nodes can only be emitted into an Applier; invalidApplier stops
                    // composition otherwise, so no node is created against the wrong applier.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition (inserting) a new node comes from the factory; on
                    // recomposition the node already at this position is reused, so the setters
                    // below must run in both cases.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set pushes a value only when the node is new or the value differs
                    // from the remembered one, so recomposing with the same policy and locals does
                    // no node work.
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash follows the same rule by hand: it is written on insert or when
                    // the remembered hash differs from the current one.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    // Applies the box modifier after the policy, locals and key hash are set and
                    // before any child is composed, so the children land inside a fully configured
                    // node.
                    materializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    // Group around the box's children; it is the first of the closes below, before
                    // endNode finishes the box.
                    composer.startReplaceableGroup(2058660585)
                    // Retry button: a click goes straight to onRetryClick, and the icon content
                    // comes from LevelScreenComposables.retryIconContent; the last-but-one
                    // argument is built from the captured changed value.
                    IconButton(
                        onRetryClick,
                        null,
                        false,
                        null,
                        LevelScreenComposables.retryIconContent,
                        composer,
                        ((changed shr 12) and 14) or 24576,
                        14
                    )
                    val labelModifier = Modifier.padding(top = 60.dp)
                    // The label is read through the composer each time this branch composes, so it
                    // is not cached across compositions by this code.
                    val label = stringResource(R.string.label_try_again, composer)
                    // Typography and colours come from the Pulse theme locals via consume, so this
                    // branch recomposes when those locals change.
                    val labelStyle = composer.consume(LocalPulseTypography).labelLarge(composer)
                    // Only the text, modifier, colour and style are set here; every other
                    // positional argument is passed as zero, false or null.
                    Text(
                        label,
                        labelModifier,
                        composer.consume(LocalPulseColors).textPrimary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelStyle,
                        composer,
                        48,
                        0,
                        65528
                    )
                    // Closes in reverse order of opening: the children group, then the box node,
                    // the node-setup group, the Box group and finally the branch group.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }

                // Loading layout: a full-size box centers a column that spans the width minus 16dp
                // on each side and holds a label above a progress bar.
                state == LevelDayUiState.Loading -> {
                    composer.startReplaceableGroup(-1636647103)
                    val boxModifier = Modifier.fillMaxSize(1.0f)
                    // Box centered on the screen
                    composer.startReplaceableGroup(733328855)
                    val boxPolicy = rememberBoxMeasurePolicy(Alignment.Center, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = ComposeUiNode.Constructor
                    val materializer = modifierMaterializerOf(boxModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setter keys are read once here and reused for both the box node and the
                    // inner column node.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    materializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // The column fills the width with 16dp side padding, so with a 360dp-wide
                    // screen its content, including the bar, is 328dp wide.
                    val columnModifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 16.dp)
                    // Column with the loading label and progress bar
                    composer.startReplaceableGroup(-483455358)
                    // Top arrangement with Start alignment keeps the label left-aligned above the
                    // bar, even though the box centers the column as a whole.
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterializer = modifierMaterializerOf(columnModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        // The same nodeFactory builds the column node; the nodes here differ only
                        // in the measure policy, locals and modifier set on them afterwards.
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        composer.updateRememberedValue(columnKeyHash)
                        composer.apply(columnKeyHash, setKeyHash)
                    }
                    columnMaterializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // The 4dp bottom padding is the only gap between the label and the progress
                    // bar.
                    val labelModifier = Modifier.padding(bottom = 4.dp)
                    val label = stringResource(R.string.label_in_receiving_data, composer)
                    val labelStyle = composer.consume(LocalPulseTypography).labelMedium(composer)
                    Text(
                        label,
                        labelModifier,
                        composer.consume(LocalPulseColors).textPrimary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelStyle,
                        composer,
                        48,
                        0,
                        65528
                    )
                    // The progress bar spans the column's full inner width.
                    PulseProgressIndicator(
                        Modifier.fillMaxWidth(1.0f), 0L, null, 1, composer, 6, 6
                    )
                    // Unwinds two nested layouts: the column's children group, node, setup group
                    // and Column group, then the box's children group, node, setup group and Box
                    // group, then the branch group.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }

                // Success layout: a root box layers the scrolling content and then the bottom bar,
                // and the top bar is emitted after that box closes, as its sibling.
                state is LevelDayUiState.Success -> {
                    composer.startReplaceableGroup(-1636645897)
                    // Root box holding the scrolling content and the bottom action bar
                    composer.startReplaceableGroup(733328855)
                    val topStart = Alignment.TopStart
                    // TopStart is where children without their own align are placed; the scrolling
                    // column uses it, while the bottom bar aligns itself to BottomCenter.
                    val boxPolicy = rememberBoxMeasurePolicy(topStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = ComposeUiNode.Constructor
                    // The root box has no modifier of its own, so its size comes from its children
                    // and the incoming constraints.
                    val materializer = modifierMaterializerOf(Modifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    materializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // BoxScopeInstance supplies align for the bottom bar and, inside it, for the
                    // start button; align only takes effect on direct children of a Box.
                    val boxScope = BoxScopeInstance
                    // The column fills the height and scrolls, and the padding sits inside the
                    // scroll, adding 112dp of empty space after the description. At the end of the
                    // scroll, the last content therefore ends 112dp above the bottom, and the
                    // 156dp bar still covers its lowest 44dp.
                    val scrollModifier = Modifier.fillMaxHeight(1.0f)
                        .verticalScroll(rememberScrollState(composer))
                        .padding(bottom = 112.dp)
                    // CenterHorizontally centers the image and the card within the scrolling
                    // width.
                    val centerHorizontally = Alignment.CenterHorizontally
                    // Scrolling column with the image and the day card
                    composer.startReplaceableGroup(-483455358)
                    val top = Arrangement.Top
                    val contentPolicy = columnMeasurePolicy(top, centerHorizontally, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val contentKeyHash = composer.compoundKeyHash
                    val contentLocalMap = composer.currentCompositionLocalMap
                    val contentMaterializer = modifierMaterializerOf(scrollModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(contentPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(contentLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                        composer.updateRememberedValue(contentKeyHash)
                        composer.apply(contentKeyHash, setKeyHash)
                    }
                    contentMaterializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // The image is full width and 300dp tall, cropped to fill that area, with only
                    // its bottom corners rounded by 20dp.
                    val imageModifier = Modifier.fillMaxWidth(1.0f).height(300.dp)
                    val largeSpacing = 20.dp
                    val imageShape = RoundedCornerShape(bottomEnd = largeSpacing, bottomStart = largeSpacing)
                    val crop = ContentScale.Crop
                    val level = state.level
                    // AsyncImage gets the level's image URL and title; largeSpacing (20dp) is
                    // reused below for the header's top padding and the status section's top
                    // padding.
                    AsyncImage(
                        level.imageUrl,
                        level.title,
                        imageModifier,
                        imageShape,
                        0L,
                        null,
                        crop, null, null,
                        composer, 1573248, 432
                    )
                    // The card is moved up 25dp so it overlaps the rounded bottom of the image.
                    // Offset changes only placement, so the column still reserves the card's space
                    // at its unshifted position, leaving 25dp of blank space below it.
                    val offsetModifier = Modifier.offset(y = (-25).dp)
                    val spacing = 16.dp
                    // Padding comes before clip and background, so the 16dp side insets stay
                    // outside the card, and the 16dp rounded top corners and card colour apply
                    // only to the inner area.
                    val cardModifier = offsetModifier.padding(start = spacing, end = spacing)
                        .clip(RoundedCornerShape(topStart = spacing, topEnd = spacing))
                    val colorsLocal = LocalPulseColors
                    val cardColor = composer.consume(colorsLocal).cardBackground
                    val rectangle = RectangleShape
                    // The clip already rounds the top corners, so the background is drawn as a
                    // plain rectangle and is cut to the rounded shape by that clip.
                    val cardBackground = cardModifier.background(cardColor, rectangle)
                    // Card column overlapping the bottom of the image
                    composer.startReplaceableGroup(-483455358)
                    // Card children are stacked from the top and left-aligned: header row, day
                    // row, status section, description.
                    val cardPolicy = columnMeasurePolicy(top, Alignment.Start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val cardKeyHash = composer.compoundKeyHash
                    val cardLocalMap = composer.currentCompositionLocalMap
                    val cardMaterializer = modifierMaterializerOf(cardBackground)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(cardPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(cardLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != cardKeyHash) {
                        composer.updateRememberedValue(cardKeyHash)
                        composer.apply(cardKeyHash, setKeyHash)
                    }
                    cardMaterializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // Header insets are 16dp start, 20dp top, 16dp end and 34dp bottom, so the day
                    // row starts 34dp below the title line.
                    val headerModifier = Modifier.padding(spacing, largeSpacing, spacing, 34.dp)
                    val centerVertically = Alignment.CenterVertically
                    // Header row: crown icon, title and day count
                    composer.startReplaceableGroup(693286680)
                    // Row children are vertically centered, so the icon, title and day count share
                    // a center line whatever the title's height.
                    val headerPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val headerKeyHash = composer.compoundKeyHash
                    val headerLocalMap = composer.currentCompositionLocalMap
                    val headerMaterializer = modifierMaterializerOf(headerModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(headerPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(headerLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                        composer.updateRememberedValue(headerKeyHash)
                        composer.apply(headerKeyHash, setKeyHash)
                    }
                    headerMaterializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val crownPadding = Modifier.padding(end = 8.dp)
                    val mediumSpacing = 24.dp
                    // Padding before size gives a 24dp crown icon followed by an 8dp gap, 32dp of
                    // row width in total.
                    val crownModifier = crownPadding.size(mediumSpacing)
                    Icon(
                        painterResource(R.drawable.ic_crown, composer),
                        null,
                        crownModifier,
                        g1.e0_2.g,
                        composer,
                        3512,
                        0
                    )
                    // Title takes the remaining width of the row (weight 1f)
                    require(1.0f > 0.0) { "invalid weight ${1.0f}; must be greater than zero" }
                    // With weight 1f and fill true, the title is measured after the icon and the
                    // day count and takes all remaining row width, so a long title cannot push the
                    // count off the row.
                    val weightElement = LayoutWeightElement(1.0f, true)
                    Modifier.then(weightElement)
                    val typographyLocal = LocalPulseTypography
                    val titleStyle = composer.consume(typographyLocal).titleMedium(composer)
                    // The title gets the weight element as its modifier, the theme highlight
                    // colour and the titleMedium style.
                    Text(
                        level.title,
                        weightElement,
                        composer.consume(colorsLocal).highlight,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        0,
                        0,
                        65528
                    )
                    // days.size is the number of entries in the Success day list; an empty list
                    // shows a count of 0, and the same size is passed to DayStatus as the total.
                    val days = state.days
                    DayCount(null, days.size, true, composer, 384, 1)
                    // Closes the header row: its children group, row node, setup group and Row
                    // group.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // Horizontal day row under the header; it receives the same day list as the
                    // count and forwards onLevelClick, with its flags masked from the captured
                    // changed value.
                    LazyLevelDayViewRow(changed and 0x380, 1, composer, null, state.days, onLevelClick)
                    // Status section: full width, top corners rounded 16dp, sectionBackground fill
                    // and inner padding 16/20/16/16. It gets currentDay, status, completedDays and
                    // the total, for example a 30-item days list gives a total of 30.
                    DayStatus(
                        Modifier.fillMaxWidth(1.0f)
                            .clip(RoundedCornerShape(topStart = spacing, topEnd = spacing))
                            .background(composer.consume(colorsLocal).sectionBackground, rectangle)
                            .padding(spacing, largeSpacing, spacing, spacing),
                        state.currentDay,
                        state.status,
                        state.completedDays,
                        days.size,
                        composer,
                        0,
                        0
                    )
                    // The description uses the same sectionBackground as the status section,
                    // rounds only the bottom corners and has no top padding, so the two sections
                    // join into one block with rounded top and bottom.
                    val descriptionModifier = Modifier.fillMaxWidth(1.0f)
                        .clip(RoundedCornerShape(bottomEnd = spacing, bottomStart = spacing))
                        .background(composer.consume(colorsLocal).sectionBackground, rectangle)
                        .padding(start = spacing, end = spacing, bottom = mediumSpacing)
                    val description = level.description
                    val descriptionStyle = composer.consume(typographyLocal).bodyMedium(composer)
                    Text(
                        description,
                        descriptionModifier,
                        composer.consume(colorsLocal).textPrimary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        descriptionStyle,
                        composer,
                        0,
                        0,
                        65528
                    )
                    // Unwinds the card column and then the scrolling column, each with its
                    // children group, node, setup group and Column group, returning to the root
                    // box's children.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // The bottom bar is 156dp tall across the full width, aligned to the root
                    // box's bottom and painted with the theme overlay gradient; because it is
                    // emitted after the scrolling column, it draws over it.
                    val bottomBarSize = Modifier.fillMaxWidth(1.0f).height(156.dp)
                    val bottomCenter = Alignment.BottomCenter
                    val bottomBarModifier = with(boxScope) { bottomBarSize.align(bottomCenter) }
                        .background(composer.consume(LocalPulseGradients).overlay)
                    // Bottom bar with the start button
                    composer.startReplaceableGroup(733328855)
                    // The bar box itself uses TopStart, but its only child, the button, aligns
                    // itself to BottomCenter.
                    val bottomBarPolicy = rememberBoxMeasurePolicy(topStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val bottomBarKeyHash = composer.compoundKeyHash
                    val bottomBarLocalMap = composer.currentCompositionLocalMap
                    val bottomBarMaterializer = modifierMaterializerOf(bottomBarModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(bottomBarPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(bottomBarLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != bottomBarKeyHash) {
                        composer.updateRememberedValue(bottomBarKeyHash)
                        composer.apply(bottomBarKeyHash, setKeyHash)
                    }
                    bottomBarMaterializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // The button is inset 55dp on each side, 24dp above and 40dp below, so inside
                    // the 156dp bar it has at most 156 - 24 - 40 = 92dp of height.
                    val buttonSpacing = 55.dp
                    val buttonModifier = with(boxScope) { Modifier.align(bottomCenter) }
                        .fillMaxWidth(1.0f)
                        .padding(buttonSpacing, mediumSpacing, buttonSpacing, 40.dp)
                    val active = LevelStatus.ACTIVE
                    val status = state.status
                    // The third argument is true only when status is ACTIVE or DONE and false for
                    // every other LevelStatus; the label content comes from
                    // LevelScreenComposables.startLevelLabelContent.
                    PulseButton(
                        onStartClick,
                        buttonModifier,
                        status == active || status == LevelStatus.DONE,
                        false,
                        null,
                        LevelScreenComposables.startLevelLabelContent,
                        composer,
                        ((changed shr 9) and 14) or 0x6000000,
                        248
                    )
                    // Closes the bar's children group, node, setup group and Box group, then the
                    // root box's children group, node, setup group and Box group.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // The top bar is placed after the root box, outside it, with the back-arrow
                    // drawable and onBackClick; it is emitted last in this branch.
                    PulseTopBar(
                        null, null,
                        R.drawable.ic_back_arrow_with_background,
                        null, onBackClick, null, null, null, composer, (changed shl 9) and 0xe000, 235
                    )
                    // Closes the Success branch group, balancing its opening start.
                    composer.endReplaceableGroup()
                }

                else -> {
                    // Any other state emits only an empty group with its own key, so moving into
                    // such a state drops the nodes of whichever branch ran before.
                    composer.startReplaceableGroup(-1636639039)
                    composer.endReplaceableGroup()
                }
            }
        } else {
            // When skipping, everything emitted last time for this lambda is kept as it is, and
            // neither the state nor the callbacks are read.
            composer.skipToGroupEnd()
        }
    }
}

package testing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.children
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/** Runs the main looper (and lets the IO threads work) until [done] gives a value, [tries] times 0.1 s at most. */
fun <T : Any> awaitMain(tries: Int = 300, done: () -> T?): T {
    repeat(tries) {
        done()?.let { return it }
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
    return done() ?: throw AssertionError("timed out")
}

/**
 * From here on in this test, frames come as the clock goes, as on a device. Robolectric's choreographer moves the clock
 * on by a frame for each frame asked for, so an animation runs to its end within one idle of the main looper: a screen
 * that moves on once its progress fills (the plan's preparation, the purchase's finalization) would be gone before a wait
 * saw it.
 */
fun framesWithTheClock() = ShadowChoreographer.setPaused(true)

/** Leaves a picture of the screen in target/screenshots/ (the start command's record of what it showed). */
fun screenshot(view: View, name: String) {
    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    File("target/screenshots").apply { mkdirs() }.resolve("$name.png").outputStream().use {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
    }
}

/**
 * Closes the notification-permission sheet that the home opens over itself at a first start (once online, the start's
 * update is done), as its close icon does.
 */
fun com.calnotro.ir.main.MainActivity.closePermissionSheet() {
    awaitMain {
        connectNetwork(application)
        navController.currentDestination?.takeIf { it.id == com.calnotro.ir.R.id.quanoTixBottomSheet }
    }
    navController.popBackStack()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The texts that the Compose nodes under [root] show, in their order. */
fun composeTexts(root: View): List<String> = composeNodes(root).flatMap { node ->
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}

/** Clicks the Compose node under [root] that shows [text] once the screen shows it (or its clickable parent; [after]: the first clickable node after it), as a touch would. */
fun clickComposeText(root: View, text: String, after: Boolean = false) {
    fun shows(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
    val nodes = awaitMain { composeNodes(root).takeIf { it.any(::shows) } }
    val index = nodes.indexOfFirst(::shows)
    var node: SemanticsNode? = if (after) nodes.drop(index + 1).first { SemanticsActions.OnClick in it.config } else nodes[index]
    while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Types [text] into the first text field under [root], as a keyboard would. */
fun typeComposeText(root: View, text: String) {
    composeNodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    shadowOf(Looper.getMainLooper()).idle()
}

private fun composeNodes(root: View): List<SemanticsNode> {
    fun composeRoots(view: View): List<RootForTest> = listOfNotNull(view as? RootForTest) +
        ((view as? ViewGroup)?.children?.flatMap { composeRoots(it) }?.toList() ?: emptyList())
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
    // Compose lays out its changes when the window draws, which nothing does here: lay them out first, as a frame would
    return composeRoots(root).onEach { it.measureAndLayoutForTest() }.flatMap { all(it.semanticsOwner.rootSemanticsNode) }
}

/** The entries a chart's producer now holds (its model's first series; none before the first). */
val com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer.entries
    get() = getModel()?.entries?.firstOrNull().orEmpty()

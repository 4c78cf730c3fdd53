/*
 * Runs one deferred job, chosen by the integer kind given at construction, and casts the three
 * captured values to the types that kind expects when run() is called. Kinds 4, 3 and 2 forward a
 * media format, a DRM error or load data to their holders and listeners. Kind 1 drops a pending
 * operation from a waiting list. Kind 0 loads the emoji font configuration on the given executor
 * and reports any failure to the callback. Kind 7 refreshes chart entries, and any other kind
 * shows a balloon popup anchored to a view.
 */
package app.tasks2

import android.content.res.ColorStateList
import android.os.Handler
import android.util.Pair
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.fragment.app.u0_2
import com.calnotro.ir.R
import balloon.AutoDismissRunnable
import balloon.BalloonPopup
import balloon.OverlayAnimation
import chart.ChartEntry
import chart.ChartEntryModel
import chart.ReportsChartState
import database.QueryDatabase
import database.QueryInterceptorProgram
import effects.ViewDelayedRunnable
import lists.EmptyLists
import playback.MediaLoadInfo
import playback.MediaSourceEventDispatcher
import renderer.RendererContext
import source.MediaSourceHolder
import sqlite.QueryCursor
import widget.ImageTints
import java.util.concurrent.ThreadPoolExecutor

// Runs one of several deferred tasks, chosen by kind, with up to three captured values.
class TaskRunnable(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : Runnable {

    override fun run() {
        // Each branch assumes first, second and third were supplied in the order its casts expect;
        // a value of the wrong type fails with ClassCastException before that branch does any
        // work.
        when (kind) {
            6 -> {
                val db = first as QueryDatabase
                val query = second as String
                val inputArguments = third as List<*>
                throw NullPointerException()
            }
            5 -> {
                val db = first as QueryDatabase
                val query = second as QueryCursor
                val program = third as QueryInterceptorProgram
                query.toSql()
                throw NullPointerException()
            }
            4 -> {
                val relay = first as MediaSourceHolder.EventRelay
                val format = second as androidx.media3.common.i_2
                val loadInfo = third as MediaLoadInfo
                // Both calls go to the holder owned by the relay, not to the relay itself, and
                // beginUpdate is always issued before the format and load info are applied.
                val holder = relay.holder
                holder.beginUpdate()
                holder.applyFormat(format, loadInfo)
            }
            3 -> {
                val eventInfo = first as androidx.media3.exoplayer.drm.b_2.a_2
                val drmSession = second as androidx.media3.exoplayer.drm.b_2
                val exc = third as Exception
                drmSession.o0(eventInfo.a, eventInfo.b, exc)
            }
            2 -> {
                val forwarder = first as MediaSourceEventDispatcher.Forwarder
                val pair = second as Pair<*, *>
                val rendererContext = third as RendererContext
                // Both halves of the pair are cast to nullable types, so either may be null when
                // it is passed to the listener together with the renderer context.
                forwarder.dispatcher.eventListener.notifyLoadData(
                    pair.first as Int?,
                    pair.second as androidx.media3.exoplayer.source.i_2.b_2?,
                    rendererContext
                )
            }
            1 -> {
                val awaitingContainerChanges = first as MutableList<Any?>
                val operation = second as u0_2.b_2
                val controller = third as androidx.fragment.app.i_2
                // The membership check means the removal and the static call after it happen only
                // while the operation is still waiting; a second run for the same operation does
                // nothing.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation)
                    androidx.fragment.app.i_2.n(operation)
                }
            }
            0 -> {
                val loader = first as EmojiCompatInitializer.c_2
                val callback = second as androidx.emoji2.text.d_2.i_2
                val threadPoolExecutor = third as ThreadPoolExecutor
                // Any failure in this block, including the missing-provider case below, goes to
                // the callback and shuts the executor down, so a failed load does not leave its
                // pool running.
                try {
                    val config = androidx.emoji2.text.a_2.a(loader.a)
                    // A null config means no font provider was found; throwing here sends that
                    // case through the same catch path as every other error.
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val fontLoader = config.a as androidx.emoji2.text.g_2.b_2
                    // The executor is assigned while holding the loader's lock object d, so code
                    // that synchronizes on d sees either the old value or the new one.
                    synchronized(fontLoader.d) {
                        fontLoader.f = threadPoolExecutor
                    }
                    // On success the executor is not shut down here; it stays with the loader that
                    // was just given it.
                    config.a.a(androidx.emoji2.text.e_2(callback, threadPoolExecutor))
                    return
                } catch (th: Throwable) {
                    callback.a(th)
                    threadPoolExecutor.shutdown()
                    return
                }
            }
            7 -> {
                val state = first as ReportsChartState
                val getOldModel = second as wp.a_2
                val updateListener = third as wp.a_2
                // The supplier may return null, and then entries is null too.
                val model = getOldModel.invoke() as ChartEntryModel?
                val entries: List<List<ChartEntry>>? = model?.chartEntries()
                // The empty list stands in for a missing model, so the differ always receives a
                // non-null list.
                val newEntries = entries ?: EmptyLists.EMPTY
                val currentEntries = state.entries
                // The differ compares the new entries against the state's current ones, and the
                // update listener runs only after this call returns.
                state.entryDiffer.update(newEntries, currentEntries)
                updateListener.invoke()
            }
            else -> {
                val balloonPopup = first as BalloonPopup
                val view = second as View
                val balloonPlacement = third as ko.t_2
                // Nothing happens unless the popup reports that it can be shown on the anchor
                // view.
                if (balloonPopup.canShowOn(view)) {
                    val balloonConfig = balloonPopup.options
                    balloonPopup.isShowing = true
                    balloonPopup.currentAlign = balloonPlacement.c
                    val autoDismissDuration = balloonConfig.autoDismissDuration
                    // A value of -1 turns auto-dismiss off; any other value posts the auto-dismiss
                    // runnable on the popup's handler after that many milliseconds.
                    if (autoDismissDuration != -1L) {
                        (balloonPopup.handlerLazy.value as Handler).postDelayed(
                            balloonPopup.autoDismissRunnableLazy.value as AutoDismissRunnable,
                            autoDismissDuration
                        )
                    }
                    val binding = balloonPopup.binding
                    // A custom layout takes the place of text content; otherwise the text is
                    // applied to the text view inside the card.
                    if (balloonConfig.layout != null) {
                        val balloonCard = binding.balloonCard
                        balloonPopup.applyCustomLayout(balloonCard)
                    } else {
                        val balloonText = binding.balloonText
                        val balloonCard = binding.balloonCard
                        balloonPopup.applyTextContent(balloonText, balloonCard)
                    }
                    // A measure spec of 0 is UNSPECIFIED, so the root reports its natural size,
                    // and the window's width and height below are taken from that measurement.
                    binding.root.measure(0, 0)
                    val popupWindow = balloonPopup.bodyWindow
                    popupWindow.setWidth(balloonPopup.measuredWidth())
                    popupWindow.setHeight(balloonPopup.measuredHeight())
                    // -1 is MATCH_PARENT, so the text view fills the card in both directions.
                    val layoutParams = FrameLayout.LayoutParams(-1, -1)
                    binding.balloonText.setLayoutParams(layoutParams)
                    val arrowSize = balloonConfig.arrowSize
                    // The arrow is a square with arrowSize on each side, and its padding is
                    // cleared.
                    val layoutParams2 = FrameLayout.LayoutParams(arrowSize, arrowSize)
                    val imageView = binding.arrow
                    imageView.setLayoutParams(layoutParams2)
                    imageView.setAlpha(balloonConfig.arrowAlpha)
                    imageView.setPadding(0, 0, 0, 0)
                    val arrowColor = balloonConfig.arrowColor
                    // Int.MIN_VALUE means no arrow color was set, and then the arrow takes the
                    // balloon's background color.
                    if (arrowColor != Int.MIN_VALUE) {
                        ImageTints.setTintList(imageView, ColorStateList.valueOf(arrowColor))
                    } else {
                        ImageTints.setTintList(imageView, ColorStateList.valueOf(balloonConfig.backgroundColor))
                    }
                    imageView.setOutlineProvider(ViewOutlineProvider.BOUNDS)
                    val arrowTask = androidx.fragment.app.f_2(5, balloonPopup, view, imageView)
                    // The task built from the popup, the anchor and the arrow view is posted to
                    // the card, so it runs later on the card's message queue rather than during
                    // this call.
                    binding.balloonCard.post(arrowTask)
                    balloonPopup.prepareOverlay()
                    val popupWindow2 = balloonPopup.overlayWindow
                    val animationStyle = balloonConfig.animationStyle
                    if (balloonConfig.overlayAnimationStyle == Int.MIN_VALUE) {
                        // When no overlay animation style is set, the overlay's style comes from
                        // overlayAnimation: FADE maps to the fade style and every other value to
                        // the normal style.
                        when (balloonConfig.overlayAnimation) {
                            OverlayAnimation.FADE -> popupWindow2.setAnimationStyle(R.style.Balloon_Fade_Anim)
                            else -> popupWindow2.setAnimationStyle(R.style.Balloon_Normal_Anim)
                        }
                    } else {
                        popupWindow2.setAnimationStyle(animationStyle)
                    }
                    if (animationStyle == Int.MIN_VALUE) {
                        // With no explicit style, the animation's ordinal picks a predefined
                        // style; an ordinal outside 0 to 4 leaves the window's style unchanged.
                        when (balloonConfig.animation.ordinal) {
                            0 -> popupWindow.setAnimationStyle(R.style.Balloon_None_Anim)
                            1 -> popupWindow.setAnimationStyle(R.style.Balloon_Elastic_Anim)
                            2 -> popupWindow.setAnimationStyle(R.style.Balloon_Fade_Anim)
                            3 -> {
                                val contentView = popupWindow.getContentView()
                                // For ordinal 3 the content starts hidden (4 is View.INVISIBLE), a
                                // runnable given circularDuration is posted to it, and the window
                                // uses the normal dispose style.
                                contentView.setVisibility(4)
                                contentView.post(ViewDelayedRunnable(contentView, balloonConfig.circularDuration))
                                popupWindow.setAnimationStyle(R.style.Balloon_Normal_Dispose_Anim)
                            }
                            4 -> popupWindow.setAnimationStyle(R.style.Balloon_Overshoot_Anim)
                        }
                    } else {
                        popupWindow.setAnimationStyle(animationStyle)
                    }
                    val overlayTask = androidx.activity.e_2(21, balloonPopup)
                    binding.balloonWrapper.post(overlayTask)
                    val offsets = balloonPopup.offsetsFor(balloonPlacement)
                    // The popup is shown below the anchor, shifted by the x and y offsets computed
                    // for this placement, each converted to an Int.
                    popupWindow.showAsDropDown(view, (offsets.x as Number).toInt(), (offsets.y as Number).toInt())
                }
            }
        }
    }
}

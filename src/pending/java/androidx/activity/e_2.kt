/*
 * Packs many unrelated deferred actions into a single Runnable: kind picks the branch, and target
 * is cast to the type that branch expects, so a mismatched pair throws ClassCastException only
 * when run. Branches cover menu invalidation, lifecycle pause and stop dispatch, DRM session
 * release, GL surface teardown, flushing of queued text input commands, database live data
 * recomputation, and several single calls. Some branches guard against a repeated run with a flag
 * or by nulling fields.
 */
package androidx.activity

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.view.Surface
import androidx.fragment.app.k0_2
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSession
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.installations.FirebaseInstallations
import dr.DateUtils
import ir.bridavio.bazaarpay.screens.payment.increasecredit.PaymentDynamicCreditFragment
import j2.g0_2
import ko.BalloonPopup
import java.util.ArrayList
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean

class e_2(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as m_2).invalidateMenu()
            1 -> p_2.a(target as p_2)
            2 -> p0.o_2.a(target as p0.o_2)
            3 -> {
                val service = target as g0_2
                service.m = null
                val commands = service.l
                // When a is not focused, the queue is just cleared with f() and nothing reaches
                // b_4.
                if (!service.a.isFocused) {
                    commands.f()
                } else {
                    // null means the queued commands requested nothing of that kind
                    var startInput: Boolean? = null
                    var showKeyboard: Boolean? = null
                    val size = commands.z
                    if (0 < size) {
                        var i = 0
                        do {
                            val command = commands.x[i] as g0_2.a_2
                            // Commands fold left to right, so later ones override earlier ones.
                            // Ordinal 0 sets both flags true and ordinal 1 sets both false.
                            // Ordinals 2 and 3 set showKeyboard to whether the command is
                            // ShowKeyboard, unless startInput is already false. Example: a 0, then
                            // a 2 or 3 that is not ShowKeyboard, gives startInput=true and
                            // showKeyboard=false. A 1 followed by a 2 leaves both false.
                            when (command.ordinal) {
                                0 -> {
                                    startInput = true
                                    showKeyboard = true
                                }
                                1 -> {
                                    startInput = false
                                    showKeyboard = false
                                }
                                2, 3 -> if (startInput != false) showKeyboard = command == g0_2.a_2.ShowKeyboard
                            }
                            i++
                        } while (i < size)
                    }
                    // The queue is emptied whether or not any command set a flag.
                    commands.f()
                    val inputManager = service.b_4
                    // Order matters: when input was started, c() runs before the show or hide
                    // call; when it was stopped, c() runs after it.
                    if (startInput == true) {
                        inputManager.c()
                    }
                    // A null value means no command touched the keyboard, so neither e() nor d()
                    // is called.
                    if (showKeyboard != null) {
                        if (showKeyboard) {
                            inputManager.e()
                        } else {
                            inputManager.d()
                        }
                    }
                    if (startInput == false) {
                        inputManager.c()
                    }
                }
            }
            4 -> k0_2.c(target as ArrayList<*>, 4)
            5 -> {
                // If y is 0 when this runs, z is set and f receives ON_PAUSE. ON_STOP follows only
                // when x is also 0 and z is set, and A then records it. Example: with y=0 and x=1,
                // only ON_PAUSE is sent.
                val owner = target as androidx.lifecycle.p0_2
                val instance = androidx.lifecycle.p0_2.F
                val registry = owner.C
                if (owner.y == 0) {
                    owner.z = true
                    registry.f(androidx.lifecycle.w_2.a_2.ON_PAUSE)
                }
                // z may still be true from an earlier run, so ON_STOP can fire even when this run
                // skipped ON_PAUSE.
                if (owner.x == 0 && owner.z) {
                    registry.f(androidx.lifecycle.w_2.a_2.ON_STOP)
                    owner.A = true
                }
            }
            6 -> {
                val reference = target as DefaultDrmSessionManager.c_2
                // z makes the release happen at most once. The session, if present, gets q with x,
                // and the reference leaves the owner's n collection.
                if (!reference.z) {
                    val session: DrmSession? = reference.y
                    if (session != null) {
                        session.q(reference.x)
                    }
                    reference.`this$0`.n.remove(reference)
                    reference.z = true
                }
            }
            7 -> (target as androidx.media3.exoplayer.source.m_2).d0 = true
            8 -> {
                // Listeners in x are told via r only when a Surface exists. Then the
                // SurfaceTexture and the Surface are released and both fields are nulled, so a
                // second run notifies and releases nothing.
                val glView = target as r5.j_2
                val surface: Surface? = glView.E
                if (surface != null) {
                    for (listener in glView.x) {
                        listener.r()
                    }
                }
                val surfaceTexture: SurfaceTexture? = glView.D
                if (surfaceTexture != null) {
                    surfaceTexture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                glView.D = null
                glView.E = null
            }
            9 -> (target as androidx.media3.ui.b_2).f(false)
            10 -> {
                val controller = target as z6.o_2
                controller.l.start()
                controller.f(controller.u, 2000L)
            }
            11 -> androidx.profileinstaller.c_2.b(target as Context, p.a_2(2), androidx.profileinstaller.c_2.a, false)
            12 -> {
                i_2.e(target)
                throw NullPointerException()
            }
            13 -> {
                target as DateUtils
                throw UninitializedPropertyAccessException("lateinit property observer has not been initialized")
            }
            14 -> {
                target as g7.p_2
                throw NullPointerException()
            }
            15 -> {
                target as g7.r_2
                throw NullPointerException()
            }
            16 -> {
                // h is flipped only once, so the first run alone hands tracker.a a g7.l_2.e_2
                // built from the tracker and e; then the recompute loop below starts.
                val liveData = target as g7.z_2
                val k = g7.z_2.k
                if (liveData.h.compareAndSet(false, true)) {
                    val tracker = liveData.a.e
                    tracker.a(g7.l_2.e_2(tracker, liveData.e))
                }
                while (true) {
                    val computing: AtomicBoolean = liveData.g
                    // Only one caller computes at a time; a caller that loses this compareAndSet
                    // returns at once.
                    if (!computing.compareAndSet(false, true)) {
                        return
                    }
                    var value: Any? = null
                    var computed = false
                    val invalid: AtomicBoolean = liveData.f
                    try {
                        // Each flip of invalid from true to false triggers one call to d, so
                        // several invalidations before this point collapse into a single
                        // computation.
                        while (invalid.compareAndSet(true, false)) {
                            try {
                                value = liveData.d.call()
                                computed = true
                            } catch (ex: Exception) {
                                // Exceptions from d are wrapped, and the outer catch still resets
                                // the computing flag before rethrowing, so a failure does not
                                // block later runs.
                                throw RuntimeException("Exception while computing database live data.", ex)
                            }
                        }
                        // computed, not value, decides whether to post, so a null returned by d is
                        // still posted.
                        if (computed) {
                            liveData.postValue(value)
                        }
                    } catch (t: Throwable) {
                        computing.set(false)
                        throw t
                    }
                    computing.set(false)
                    // Recompute when an invalidation arrived while the value was being computed
                    if (!(computed && invalid.get())) {
                        return
                    }
                }
            }
            17 -> {
                val player = target as x8.b0_2
                val semaphore: Semaphore = player.g0
                val listener = player.M
                // Nothing happens when M is null; an interrupt during acquire makes it skip the t
                // call silently.
                if (listener != null) {
                    try {
                        semaphore.acquire()
                        try {
                            listener.t(player.y.e())
                        } finally {
                            semaphore.release()
                        }
                    } catch (e: InterruptedException) {
                    }
                }
            }
            18 -> {
                val loader = target as bb.l_2
                loader.d.f(g1.k0_2(12, loader))
            }
            19 -> FirebaseInstallations.b(target as FirebaseInstallations)
            20 -> (target as ValueAnimator).start()
            21 -> {
                val popup = target as BalloonPopup
                val i = BalloonPopup.J
                // Posts n_2(20, popup) to the main looper with zero delay, so it runs on the main
                // thread after the current message, even when this run is already on the main
                // thread.
                val handler = Handler(Looper.getMainLooper())
                val action = n_2(20, popup)
                handler.postDelayed(action, 0L)
            }
            else -> PaymentDynamicCreditFragment.g(target as RecyclerView)
        }
    }
}

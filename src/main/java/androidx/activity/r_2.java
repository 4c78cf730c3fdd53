/*
 * Lifecycle observer that, when the activity is destroyed, uses reflection on InputMethodManager
 * to clear its next served view if the current served view is no longer attached to a window. The
 * field lookup runs once per process, and its outcome is kept in static state that every instance
 * shares. Every step returns quietly if reflection fails.
 */
package androidx.activity;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Field;

public final class r_2 implements LifecycleEventObserver {
    public static Field handlerField;
    // 0: fields not looked up yet, 1: fields available, 2: lookup failed
    public static int fieldsState;
    public static Field nextServedViewField;
    public static Field servedViewField;
    /**
     * Must be set before ON_DESTROY arrives, because it supplies the input method service.
     */
    public Activity activity;

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (fieldsState == 0) {
                try {
                    // Marked as failed first, so a missing field leaves the state at 2 and later
                    // events skip both the lookup and the cleanup.
                    fieldsState = 2;
                    Field declaredField = InputMethodManager.class.getDeclaredField("mServedView");
                    servedViewField = declaredField;
                    declaredField.setAccessible(true);
                    Field declaredField2 = InputMethodManager.class.getDeclaredField("mNextServedView");
                    nextServedViewField = declaredField2;
                    declaredField2.setAccessible(true);
                    Field declaredField3 = InputMethodManager.class.getDeclaredField("mH");
                    handlerField = declaredField3;
                    declaredField3.setAccessible(true);
                    fieldsState = 1;
                } catch (NoSuchFieldException unused) {
                }
            }
            if (fieldsState == 1) {
                InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService("input_method");
                Object obj;
                try {
                    obj = handlerField.get(inputMethodManager);
                    if (obj == null) {
                        return;
                    }
                } catch (IllegalAccessException unused) {
                    return;
                }
                // Holds the monitor of the handler object read through mH while the view fields
                // are read and cleared.
                synchronized (obj) {
                    View view;
                    try {
                        view = (View) servedViewField.get(inputMethodManager);
                    } catch (ClassCastException | IllegalAccessException unused) {
                        return;
                    }
                    if (view == null) {
                        return;
                    }
                    // A served view still attached to a window is left alone; only a detached one
                    // has the pending view cleared.
                    if (view.isAttachedToWindow()) {
                        return;
                    }
                    try {
                        nextServedViewField.set(inputMethodManager, null);
                    } catch (IllegalAccessException unused) {
                        return;
                    }
                }
                // Runs after the lock is released, and its return value is not used.
                inputMethodManager.isActive();
            }
        }
    }
}

/*
 * Layout utilities that turn a view's layout params, current size and padding into width and
 * height specs, with small helpers for frame timing, string building and calling composables.
 * measureView runs createSizeSpec once per axis and returns null as soon as one axis has no usable
 * size.
 */
package app.layout;

import android.view.ViewGroup;

import compose.ComposableLambdaHolder;
import compose.Composer;
import clock.FrameClock;
import composables.ComposableCall;
import size.SizeSpec;
import size.SizeTarget;
import size.ViewSizeSpec;
import listeners.ReadyListener;
import callbacks.ComposableCallbacks.InvokeCallback;

public final class LayoutHelper implements InvokeCallback {

    /**
     * Both arguments are ignored, and the instance keeps no state.
     */
    public LayoutHelper(ReadyListener.Event event, float value) {}

    /**
     * Returns whether {@code timeMillis} is at or past the time reported by {@code duration}.
     */
    public static boolean isTimeReached(FrameClock duration, long timeMillis) {
        return timeMillis >= duration.getTime();
    }

    /**
     * The checks run in order: WRAP_CONTENT first, then a positive layout size, then the view's
     * current size, each minus padding. For example, 300 with 20 padding gives an exact 280.
     * MATCH_PARENT (-1) minus 20 is negative, so a 500-pixel view gives 480. If both results are
     * zero or less, null means the size is not known yet.
     */
    public static SizeSpec createSizeSpec(int layoutParamsSize, int viewSize, int paddings) {
        if (layoutParamsSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return SizeSpec.WrapContentSpec.INSTANCE;
        }
        int size;
        if ((size = layoutParamsSize - paddings) > 0) {
            return new SizeSpec.ExactSizeSpec(size);
        }
        if ((size = viewSize - paddings) > 0) {
            return new SizeSpec.ExactSizeSpec(size);
        }
        return null;
    }

    public static ViewSizeSpec measureView(SizeTarget sizeTarget) {
        int paddingsHorizontal = 0;
        final ViewGroup.LayoutParams layoutParamsWidth = sizeTarget.view().getLayoutParams();
        // Missing layout params count as MATCH_PARENT, which is never positive after padding is
        // subtracted, so the view's own width decides.
        final int layoutParamWidth = layoutParamsWidth == null ? ViewGroup.LayoutParams.MATCH_PARENT : layoutParamsWidth.width;

        final int viewWidth = sizeTarget.view().getWidth();

        if (sizeTarget.usesPadding()) {
            paddingsHorizontal = (sizeTarget.view().getPaddingLeft());
            paddingsHorizontal += (sizeTarget.view().getPaddingRight());
        }

        SizeSpec widthSpec = createSizeSpec(layoutParamWidth, viewWidth, paddingsHorizontal);
        // Height is not measured when width is unknown.
        if (widthSpec == null) {
            return null;
        }

        int paddingsVertical = 0;
        final ViewGroup.LayoutParams layoutParamsHeight = sizeTarget.view().getLayoutParams();
        final int layoutParamHeight = layoutParamsHeight == null ? ViewGroup.LayoutParams.MATCH_PARENT : layoutParamsHeight.height;
        final int viewHeight = sizeTarget.view().getHeight();

        if (sizeTarget.usesPadding()) {
            paddingsVertical = sizeTarget.view().getPaddingTop();
            paddingsVertical += sizeTarget.view().getPaddingBottom();
        }

        final SizeSpec heightSpec = createSizeSpec(layoutParamHeight, viewHeight, paddingsVertical);
        if (heightSpec == null) {
            return null;
        }

        return new ViewSizeSpec(widthSpec, heightSpec);
    }

    public static String concat(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * The composable is called before the group with groupKey is started, and flags are boxed as
     * its last argument.
     */
    public static void invokeComposable(int flags, ComposableCall content, ComposableLambdaHolder holder, Composer composer, int groupKey) {
        content.invoke(holder, composer, Integer.valueOf(flags));
        composer.startGroup(groupKey);
    }

    @Override
    public void invoke(Object listener) {
        ((ReadyListener) listener).onReady();
    }

}

package drawables;

import androidx.core.content.ContextCompat;

/** The rows' name for the drawable lookup: getDrawable(Context, id) is ContextCompat's. */
public class DrawableUtils extends ContextCompat {
}

/*
 * Records an editor's surrounding text and selection on an EditorInfo for input methods. From API
 * 30, a delegates to the platform's setInitialSurroundingSubText. Below that, a orders and checks
 * the selection, withholds text for certain input types, and trims long text to at most 2048
 * characters around the selection. b then writes the text and selection into the EditorInfo extras
 * under three fixed keys. The selection it writes is relative to the stored text, not to the whole
 * editor content.
 */
package v3;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

@SuppressLint({"PrivateConstructorForUtilityClass"})
public final class c_2 {
    public static final String[] a = new String[0];

    public static void b(EditorInfo editorInfo, CharSequence charSequence, int selectionHead, int selectionEnd) {
        // Creates the extras bundle on first use; a null text is still written under its key, with
        // selection 0 and 0.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        SpannableStringBuilder spannableStringBuilder = null;
        if (charSequence != null) {
            // The text is copied into a SpannableStringBuilder with its spans, so later changes to
            // the caller's sequence don't reach the stored value.
            spannableStringBuilder = new SpannableStringBuilder(charSequence);
        }
        Bundle bundle = editorInfo.extras;
        bundle.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", spannableStringBuilder);
        Bundle bundle2 = editorInfo.extras;
        bundle2.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    public static void a(EditorInfo editorInfo, CharSequence charSequence) {
        CharSequence concat;
        if (Build.VERSION.SDK_INT >= 30) {
            a_2.a(editorInfo, charSequence);
            return;
        }
        boolean selectionDropped = true;
        // Dereferences the text, so a null argument throws NullPointerException before any bounds
        // are read.
        charSequence.getClass();
        if (Build.VERSION.SDK_INT >= 30) {
            a_2.a(editorInfo, charSequence);
            return;
        }
        // order the selection bounds: selectionStart is the lower, selectionEnd the higher one
        int selectionEnd = editorInfo.initialSelStart;
        int initialEnd = editorInfo.initialSelEnd;
        int selectionStart = selectionEnd > initialEnd ? initialEnd : selectionEnd;
        if (selectionEnd <= initialEnd) {
            selectionEnd = initialEnd;
        }
        int length = charSequence.length();
        // A selection that falls outside the text, such as a negative initialSelStart, clears the
        // stored text.
        if (selectionStart < 0 || selectionEnd > length) {
            b(editorInfo, null, 0, 0);
            return;
        }
        // Masking with 4095 keeps the low 12 bits of inputType; when they equal 129, 225 or 18, no
        // text is stored.
        int typeAndVariation = editorInfo.inputType & 4095;
        if (typeAndVariation != 129 && typeAndVariation != 225 && typeAndVariation != 18) {
            if (length <= 2048) {
                b(editorInfo, charSequence, selectionStart, selectionEnd);
                return;
            }
            // keep at most 2048 characters around the selection, dropping an overlong selection
            int selectionLength = selectionEnd - selectionStart;
            int keptSelection = selectionLength;
            // A selection longer than 1024 characters is not kept: only the text around it is
            // stored, and the new selection collapses to a cursor.
            if (keptSelection > 1024) {
                keptSelection = 0;
            }
            int trailingAvailable = charSequence.length() - selectionEnd;
            int budget = 2048 - keptSelection;
            // At most 80% of the budget goes before the selection. Example: length 5000 and
            // selection 3000..3010 give a budget of 2038; trailing is 408 and leading is min(3000,
            // 1630) = 1630, so the kept text is 1370..3418 with the selection at 1630..1640.
            int trailing = Math.min(trailingAvailable, budget - Math.min(selectionStart, (int) (budget * 0.8d)));
            int leading = Math.min(selectionStart, budget - trailing);
            int leadingStart = selectionStart - leading;
            // Drops a low surrogate at the start and a high surrogate at the end, so no surrogate
            // pair is cut in half.
            if (Character.isLowSurrogate(charSequence.charAt(leadingStart))) {
                leading--;
                leadingStart++;
            }
            if (Character.isHighSurrogate(charSequence.charAt((selectionEnd + trailing) - 1))) {
                trailing--;
            }
            int newSelectionEnd = leading + keptSelection;
            int totalLength = newSelectionEnd + trailing;
            if (keptSelection == selectionLength) {
                selectionDropped = false;
            }
            // When the selection was dropped, the text before it and the text after it are joined,
            // so the new selection start and end both equal leading.
            if (selectionDropped) {
                concat = TextUtils.concat(charSequence.subSequence(leadingStart, leading + leadingStart), charSequence.subSequence(selectionEnd, trailing + selectionEnd));
            } else {
                concat = charSequence.subSequence(leadingStart, totalLength + leadingStart);
            }
            b(editorInfo, concat, leading, newSelectionEnd);
            return;
        }
        b(editorInfo, null, 0, 0);
    }

    public static final class a_2 {
        public static void a(EditorInfo editorInfo, CharSequence charSequence) {
            // Offset 0 tells the platform the given text begins at position 0 of the editor's
            // content.
            editorInfo.setInitialSurroundingSubText(charSequence, 0);
        }
    }
}

/*
 * Adapts an option callback into a Boolean listener that ignores the flag and passes along the
 * stored option.
 */
package app.dorbenia

import app.exercise.done.SurveyOption

private class ValueCallback(val callback: (SurveyOption) -> Unit, val value: SurveyOption) : (Boolean) -> Unit {
    override fun invoke(useEmojiAsPlaceholder: Boolean) {
        callback(value)
    }

}

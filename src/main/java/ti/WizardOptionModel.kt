package ti

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.calnotro.ir.R

/**
 * A row of the older wizard's lists: a user-data row (icon, title, value; epoxy_item_user_data) or, on
 * epoxy_item_wizard_answer, an answer; the chosen one shows selected, a tap goes to [onClick].
 */
class WizardOptionModel(private val layoutRes: Int = R.layout.epoxy_item_user_data) : EpoxyModel<View>() {
    private var title: CharSequence? = null
    private var icon: Drawable? = null
    private var subtitle: CharSequence? = null
    private var onClick: View.OnClickListener? = null
    private var selected = false

    override fun id(id: Long): WizardOptionModel = apply { super.id(id) }
    fun title(title: CharSequence): WizardOptionModel = apply { this.title = title }
    fun icon(icon: Drawable?): WizardOptionModel = apply { this.icon = icon }
    fun subtitle(subtitle: CharSequence): WizardOptionModel = apply { this.subtitle = subtitle }
    fun onClick(onClick: View.OnClickListener): WizardOptionModel = apply { this.onClick = onClick }
    fun selected(selected: Boolean): WizardOptionModel = apply { this.selected = selected }

    override fun getDefaultLayout(): Int = layoutRes

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.optionTitle)?.text = title
        view.findViewById<ImageView>(R.id.optionIcon)?.setImageDrawable(icon)
        view.findViewById<TextView>(R.id.optionSubtitle)?.text = subtitle
        view.isSelected = selected
        view.setOnClickListener(onClick)
    }

    override fun equals(other: Any?): Boolean =
        other is WizardOptionModel && super.equals(other) && other.title == title && other.subtitle == subtitle &&
            other.selected == selected && other.icon == icon

    override fun hashCode(): Int = 31 * (31 * super.hashCode() + title.hashCode()) + selected.hashCode()
}

/** Adds [answers] as answer rows (epoxy_item_wizard_answer), each with its id and label, the [chosen] one selected; a tap hands it to [onChoose]. */
fun <T> EpoxyController.addAnswers(
    answers: List<T>,
    id: (T) -> Int,
    title: (T) -> String,
    chosen: (T) -> Boolean,
    onChoose: (T) -> Unit,
) = answers.forEach { answer ->
    add(
        WizardOptionModel(R.layout.epoxy_item_wizard_answer).id(id(answer).toLong()).title(title(answer))
            .selected(chosen(answer)).onClick { onChoose(answer) }
    )
}

/** A list of answers on its own controller (see [addAnswers]). */
open class AnswersController<T>(
    private val answers: List<T>,
    private val id: (T) -> Int,
    private val title: (T) -> String,
    private val chosen: (T) -> Boolean,
    private val onChoose: (T) -> Unit,
) : EpoxyController() {
    override fun buildModels() = addAnswers(answers, id, title, chosen, onChoose)
}

/*
 * Holds a row's item, tap listener and bound listener, set by chained calls that each call
 * onMutation and return the concrete model type. Epoxy inflates the layout in buildView, and the
 * view's tag carries the binding made by newBinding. At bind time setDataBindingVariables copies
 * the item and tap onto that binding, and handlePostBind then reports the bind. Equality compares
 * the item and only whether a tap listener is set, so swapping one listener for another alone does
 * not count as a change.
 */
package epoxy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener

/**
 * Epoxy's generated data-binding model of a row written out: it binds its item and tap to the
 * row's [ItemBinding] and calls its bound listener after each bind.
 */
abstract class ItemBindingModel<M : ItemBindingModel<M, I, L>, I, L>(
    private val layoutRes: Int,
    private val newBinding: (View) -> ItemBinding<*, *>,
) : DataBindingEpoxyModel(), GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    private var item: I? = null
    private var onClick: L? = null
    private var onBound: OnModelBoundListener<M, DataBindingHolder>? = null

    /**
     * The cast holds only while each subclass passes its own type as M, as the bound M :
     * ItemBindingModel<M, I, L> expects.
     */
    @Suppress("UNCHECKED_CAST")
    private fun self(): M = this as M

    fun item(item: I): M = self().also { onMutation(); this.item = item }

    fun onClick(onClick: L?): M = self().also { onMutation(); this.onClick = onClick }

    fun onBind(listener: OnModelBoundListener<M, DataBindingHolder>): M =
        self().also { onMutation(); onBound = listener }

    override fun getDefaultLayout(): Int = layoutRes

    override fun buildView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        // setDataBindingVariables casts this binding to ItemBinding, so newBinding must build one
        // for this layout.
        view.tag = newBinding(view)
        return view
    }

    @Suppress("UNCHECKED_CAST")
    override fun setDataBindingVariables(binding: ViewDataBinding) {
        (binding as ItemBinding<I, L>).item = item
        binding.onClick = onClick
    }

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: DataBindingHolder, position: Int) {}

    override fun handlePostBind(objectToBind: DataBindingHolder, position: Int) {
        onBound?.onModelBound(self(), objectToBind, position)
    }

    override fun equals(other: Any?): Boolean =
        other is ItemBindingModel<*, *, *> && other.javaClass == javaClass && super.equals(other) &&
            other.item == item && (other.onClick == null) == (onClick == null)

    override fun hashCode(): Int = 31 * super.hashCode() + (item?.hashCode() ?: 0)
}

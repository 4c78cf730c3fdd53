/*
 * Binds a bottom-sheet layout of tag lists to a TagsViewModels and turns a click on the apply
 * button into a JSON event. The constructor maps seven views out of the root and hands five of
 * them to the base class. This class acts as its own click listener through an ItemClickHandler.
 * Setters and requestRebind set bits in dirtyFlags under the lock, and executeBindings takes and
 * clears them in one step.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.ui.binding2.bindClickListener
import binding.BindingComponent
import binding.DataBinding
import click.ItemClickHandler
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.button.MaterialButton
import com.calnotro.ir.R
import com.calnotro.ir.home.tag.TagsViewModels
import events.Event
import kotlinx.serialization.encodeToString

class TagsBottomSheetBinding private constructor(
    component: BindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : TagsBaseBinding(
    component,
    root,
    bindings[6] as MaterialButton?,
    bindings[5] as EpoxyRecyclerView?,
    bindings[3] as EpoxyRecyclerView?,
    bindings[4] as TextView?,
    bindings[2] as TextView?,
), ItemClickHandler.ClickListener {

    /**
     * Slot 0 is the root scroll view and slot 1 the apply button; slots 2 to 6 come from
     * sViewsWithIds.
     */
    constructor(component: BindingComponent?, root: View) : this(
        component,
        root,
        DataBinding.mapBindings(component, root, 7, null, sViewsWithIds),
    )

    val btnApply: MaterialButton
    val callback: ItemClickHandler
    /**
     * Bit 1 marks a new view model and bit 2 a full rebind.
     */
    var dirtyFlags: Long = -1L

    /**
     * The view model is read when the click happens, so with no model the click does nothing. The
     * selected tag values are posted as a JSON list of ints inside an Event.
     */
    override fun onClick() {
        val vm = viewModel
        if (vm != null) {
            val selectedTagsJson = vm.selectedTagsJson
            val values = vm.selectedTags.values.toList()
            selectedTagsJson.setValue(Event(vm.json.encodeToString<List<Int>>(values)))
        }
    }

    override fun executeBindings() {
        val dirty = synchronized(this) {
            val previous = dirtyFlags
            dirtyFlags = 0
            previous
        }
        // Only bit 2 triggers work; bit 1 changes nothing on screen because onClick reads the
        // model directly.
        if (dirty and 2L != 0L) {
            val clickListener = callback
            val view = btnApply
            view.bindClickListener(clickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() = requestRebind()

    override fun requestRebind() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        executePendingBindings()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (41 == variableId) {
            setViewModel(variable as TagsViewModels?)
            return true
        }
        return false
    }

    override fun setViewModel(vm: TagsViewModels?) {
        viewModel = vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(41)
        executePendingBindings()
    }

    companion object {

        val sViewsWithIds: SparseIntArray?

        init {
            val indices = SparseIntArray().apply {
                put(R.id.tv_levelTags_fragmentTagBottomSheet, 2)
                put(R.id.erv_levelTags_fragmentTagBottomSheet, 3)
                put(R.id.tv_equipmentTags_fragmentTagBottomSheet, 4)
                put(R.id.erv_equipmentTags_fragmentTagBottomSheet, 5)
                put(R.id.btn_cancel_fragmentTagBottomSheet, 6)
            }
            sViewsWithIds = indices
        }
    }

    init {
        (bindings[0] as NestedScrollView).setTag(null)
        // callback is created before requestRebind, because that first pass attaches it to this
        // button.
        btnApply = bindings[1] as MaterialButton
        btnApply.setTag(null)
        root.setTag(R.id.dataBinding, this)
        callback = ItemClickHandler(this)
        requestRebind()
    }
}

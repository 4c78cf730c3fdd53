/*
 * Binds the workouts screen to a WorkoutsViewModel: the loading flag drives the categories list,
 * the toolbar title comes from the model, and the workouts list chooses between the list and an
 * included empty-state layout. Each observable gets a dirty bit: 1 loading, 2 title, 4 included
 * binding, 8 workouts, 0x10 new view model and 0x20 full invalidation. onFieldChange and the
 * setters OR bits in under the lock. executeBindings snapshots and clears the bits, then re-reads
 * only the values whose mask is hit. It always finishes by running the included binding.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.include.ViewNoWorkoutsExistBinding
import app.model.Workout
import app.ui.binding2.setVisible
import app.ui.binding2.ScrollAlphaListener
import app.ui.binding2.ViewAttachListener
import app.ui.binding2.ViewDetachListener
import binding.BindingComponent
import binding.DataBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.calnotro.ir.R
import com.calnotro.ir.home.workout.WorkoutsViewModel
import androidx.core.view.ViewCompat

class WorkoutsFragmentBinding private constructor(
    component: BindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : WorkoutsBaseBinding(
    component,
    root,
    bindings[2] as EpoxyRecyclerView?,
    bindings[3] as EpoxyRecyclerView?,
    bindings[5] as ViewNoWorkoutsExistBinding?,
    bindings[1] as MaterialToolbar?,
    bindings[4] as View?,
) {

    constructor(component: BindingComponent?, root: View) : this(
        component,
        root,
        DataBinding.mapBindings(component, root, 7, includedViews, sViewsWithIds),
    )

    /**
     * Starts with every bit set, so the first pass evaluates every branch.
     */
    var dirtyFlags: Long = -1L

    init {
        categoriesRecycler.setTag(null)
        workoutsRecycler.setTag(null)
        val included: DataBinding? = sectionView
        if (included != null) {
            setContainedBinding(included)
        }
        (bindings[0] as ConstraintLayout).setTag(null)
        toolbar.setTag(null)
        divider.setTag(null)
        root.setTag(R.id.dataBinding, this)
        requestRebind()
    }

    override fun executeBindings() {

        val workoutsEmpty: Boolean

        var workouts: List<Workout>? = null

        val isLoading: Boolean

        val tagTitle: String?
        val notShowEmptyState: Boolean

        val dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0
        }
        val vm: WorkoutsViewModel? = viewModel

        // 0x3b is the union of the 0x31, 0x32 and 0x38 masks below. It skips all reads when only
        // bit 4 is set.
        if ((dirty and 0x3bL) != 0L) {

            // Each branch re-registers its observable under the same local id that onFieldChange
            // later receives, so a change to that value sets the matching bit. For example, after
            // setViewModel dirty is 0x10, which hits 0x31, 0x32 and 0x38, so all three values are
            // read again from the new model.
            if ((dirty and 0x31L) != 0L) {
                val isLoadingData = vm?.isLoading
                updateRegistration(0, isLoadingData)
                isLoading = safeUnbox(isLoadingData?.value)
            } else {
                isLoading = false
            }

            if ((dirty and 0x32L) != 0L) {
                val toolbarTitle = vm?.toolbarTitle
                updateRegistration(1, toolbarTitle)
                if (toolbarTitle != null) {
                    tagTitle = toolbarTitle.value
                } else {
                    tagTitle = null
                }
            } else {
                tagTitle = null
            }

            if ((dirty and 0x38L) != 0L) {
                val workoutsData = vm?.workouts
                updateRegistration(3, workoutsData)
                // A null LiveData or value leaves workouts null, which counts as not empty, so the
                // list and divider show and the empty state hides. An empty list does the
                // opposite.
                if (workoutsData != null) {
                    workouts = workoutsData.value
                }
                workoutsEmpty = if (workouts != null) {
                    workouts.isEmpty()
                } else {
                    false
                }

                notShowEmptyState = !workoutsEmpty
            } else {
                workoutsEmpty = false
                notShowEmptyState = false
            }

        } else {
            isLoading = false
            tagTitle = null
            workoutsEmpty = false
            notShowEmptyState = false
        }

        if ((dirty and 0x31) != 0L) {
            // The categories list is visible exactly while isLoading is true.
            categoriesRecycler.setVisible(isLoading)
        }

        if ((dirty and 0x38L) != 0L) {
            workoutsRecycler.setVisible(notShowEmptyState)
            sectionView.setVisible(workoutsEmpty)
            divider.setVisible(notShowEmptyState)
        }

        // Bit 0x20 is set only by the initial -1 and by invalidateAll. It also sets the
        // empty-state title and subtitle, which come from fixed string resources.
        if (dirty and 0x20L != 0L) {
            val recycler = workoutsRecycler
            val dividerView = divider
            val scrollListener = ScrollAlphaListener(dividerView)
            // The scroll listener is added while the list is attached and removed once it is detached.
            if (ViewCompat.isAttachedToWindow(recycler)) {
                recycler.addOnScrollListener(scrollListener)
            } else {
                recycler.addOnAttachStateChangeListener(ViewAttachListener(recycler, recycler, scrollListener))
            }
            if (!ViewCompat.isAttachedToWindow(recycler)) {
                recycler.removeOnScrollListener(scrollListener)
            } else {
                recycler.addOnAttachStateChangeListener(ViewDetachListener(recycler, recycler, scrollListener))
            }
            sectionView.setSubtitle(root.resources.getString(R.string.msg_change_filter_or_search_again))
            sectionView.setTitle(root.resources.getString(R.string.label_workout_not_found))
        }

        if ((dirty and 0x32) != 0L) {
            toolbar.title = tagTitle
        }

        // Runs the included layout's pending bindings in place.
        val included: DataBinding = sectionView
        // This runs on every pass, including one where only bit 4 is dirty.
        executeBindingsOn(included)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included layout also counts, so an outer executePendingBindings
        // reaches it.
        if (sectionView.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 0x20 instead of ORing loses nothing, because 0x20 lies in every mask read
            // above.
            dirtyFlags = 0x20L
        }
        sectionView.invalidateAll()
        executePendingBindings()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeIsLoading(fieldId)

            1 ->
                return onChangeTitle(fieldId)

            2 ->
                return onChangeEmptyStateBinding(fieldId)

            3 -> {
                // For every slot, only fieldId 0 marks the binding dirty; any other id returns
                // false and leaves the flags alone.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 8L
                    }
                    return true
                }
                return false
            }

            else -> return false
        }
    }

    fun onChangeEmptyStateBinding(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            return true
        }
        return false
    }

    fun onChangeIsLoading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    fun onChangeTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(observer: LifecycleOwner?) {
        super.setLifecycleOwner(observer)
        // The included binding gets the same lifecycle owner as this one.
        sectionView.setLifecycleOwner(observer)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (41 == variableId) {
            setViewModel(variable as WorkoutsViewModel?)
        } else {
            return false
        }
        return true
    }

    override fun setViewModel(vm: WorkoutsViewModel?) {
        viewModel = vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(41)
        executePendingBindings()
    }

    companion object {

        private val includedViews: ViewDataBinding.IncludedLayouts?
        val sViewsWithIds: SparseIntArray?

        init {
            // The include table is sized to the seven slots. It says the root, slot 0, includes
            // layout_no_workouts_exists at slot 5.
            val includes = ViewDataBinding.IncludedLayouts(7)
            includes.layouts[0] = arrayOf("layout_no_workouts_exists")
            includes.indexes[0] = intArrayOf(5)
            includes.layoutIds[0] = intArrayOf(R.layout.layout_no_workouts_exists)
            includedViews = includes
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.abl_fragmentWorkouts, 6)
            }
        }
    }
}

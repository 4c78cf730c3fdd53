/*
 * Concrete binding for the chart guide bottom sheet with no bound variables. The constructor maps
 * the layout's views into six slots, hands the four kept ones to the parent, tags the root view
 * with this binding and marks it dirty; with no expressions, a rebind only clears the flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calnotro.ir.R;

public final class ValroVioBottomSheetBinding
        extends  BmiGuideSheetBinding {
	/**
	 * Maps view ids to slots in the mapBindings array; slot 0 is the root, and slot 1, the grip,
	 * is looked up but never stored in a field.
	 */
	public static final SparseIntArray sViewsWithIds;

	public long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_grip         , 1);
		sViewsWithIds.put(R.id.iv_close        , 2);
		sViewsWithIds.put(R.id.tv_bmiGuide     , 3);
		sViewsWithIds.put(R.id.tv_bmiGuideDetail, 4);
		sViewsWithIds.put(R.id.erv_bmiRange    , 5);
	}

	public ValroVioBottomSheetBinding(DataBindingComponent component, View view) {
		this(component, view,
		       mapBindings(component, view, 6, null, sViewsWithIds));
	}

	private ValroVioBottomSheetBinding(DataBindingComponent component, View view, Object[] bindings) {
		super(component, view,
		       (EpoxyRecyclerView) bindings[5],
		       (AppCompatImageView) bindings[2],
		       (TextView) bindings[3],
		       (AppCompatTextView) bindings[4]
		);

		// markDirty below overwrites this with 1 and requests the first rebind.
		this.mDirtyFlags = -1L;
		((ConstraintLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static ValroVioBottomSheetBinding inflate(android.view.LayoutInflater inflater) {
		return new ValroVioBottomSheetBinding(DataBindingUtil.getDefaultComponent(),
		       inflater.inflate(R.layout.chart_guide_bottom_sheet, null, false));
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 1L;
		}

		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}
}

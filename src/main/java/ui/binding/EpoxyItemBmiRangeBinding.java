/*
 * Binds one BMI range list item: a tinted icon and four text views whose text and visibility come
 * from the variables showAlternate, title, iconTint and detail. Each setter stores its value, sets
 * one dirty bit under the lock, notifies the property and requests a rebind; clearDirtyFlags then
 * snapshots and zeros the bits and updates only the views whose bits were set. markDirty sets bit
 * 16, which every mask in clearDirtyFlags includes, forcing a full update.
 */
package ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding2.MultiViewBindingBase;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnotro.ir.R;

import app.ui.binding2.BindingExtensions;

public final class EpoxyItemBmiRangeBinding
        extends MultiViewBindingBase {

	public final AppCompatImageView icon;
	public final TextView noteText;
	public final TextView titleText;
	public final TextView unitText;
	public final TextView valueText;

	public long mDirtyFlags;

	// the row's variables
	public Boolean showAlternate;
	public String title;
	public Integer iconTint;
	public String detail;

	public EpoxyItemBmiRangeBinding(DataBindingComponent c, View v) {
		this(c, v, ViewDataBinding.mapBindings(c, v, 6, null, null));
	}

	private EpoxyItemBmiRangeBinding(DataBindingComponent c, View v, Object[] objects) {
		super(c, v, 0);
		this.mDirtyFlags = -1L;
		((LinearLayout) objects[0]).setTag(null);
		this.icon = (AppCompatImageView) objects[1];
		this.icon.setTag(null);
		this.titleText = (TextView) objects[2];
		this.titleText.setTag(null);
		this.valueText = (TextView) objects[3];
		this.valueText.setTag(null);
		this.unitText = (TextView) objects[4];
		this.unitText.setTag(null);
		this.noteText = (TextView) objects[5];
		this.noteText.setTag(null);
		v.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		Boolean showAlternate = (Boolean) this.showAlternate;
		String title = (String) this.title;
		Integer iconTint = (Integer) this.iconTint;
		String detail = (String) this.detail;

		// Each mask pairs one variable's bit with the full-refresh bit 16: 0x11 for showAlternate,
		// 0x12 for title, 0x14 for icon tint and 0x18 for detail.
		long visibilityFlags = 0x11L & dirtyFlags;
		boolean alternateVisible;
		boolean primaryVisible;
		if (visibilityFlags != 0L) {
			// primaryVisible is always the opposite of alternateVisible, so exactly one view of
			// each text pair is shown.
			alternateVisible = ViewDataBinding.safeUnbox(showAlternate);
			primaryVisible = ViewDataBinding.safeUnbox(!alternateVisible);
		} else {
			alternateVisible = false;
			primaryVisible = false;
		}

		long titleFlags = 0x12L & dirtyFlags;
		long detailFlags = dirtyFlags & 0x18L;

		if ((0x14L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
			icon.setImageTintList(ColorStateList.valueOf(iconTint));
		}

		// For example setTitleText alone leaves flags at 2, so 0x12 matches and both titleText and
		// valueText get the title while visibility and tint stay as they were.
		if (titleFlags != 0L) {
			TextViewBindingAdapter.setText(titleText, title);
			TextViewBindingAdapter.setText(valueText, title);
		}

		// When showAlternate is true, valueText and noteText show and titleText and unitText hide;
		// when false, the reverse.
		if (visibilityFlags != 0L) {
			BindingExtensions.setVisible(titleText, primaryVisible);
			BindingExtensions.setVisible(valueText, alternateVisible);
			BindingExtensions.setVisible(unitText, primaryVisible);
			BindingExtensions.setVisible(noteText, alternateVisible);
		}

		if (detailFlags != 0L) {
			TextViewBindingAdapter.setText(unitText, detail);
			TextViewBindingAdapter.setText(noteText, detail);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this){
			// Assigned rather than or-ed, so pending single bits are replaced, but bit 16 still
			// triggers every update they would have.
			this.mDirtyFlags = 16L;
		}

		this.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean retVal = false;
		switch(variableId){
		// Ids 18, 38, 6 and 8 select showAlternate, title, icon tint and detail; any other id
		// leaves state unchanged and returns false.
		case 18:
			this.showAlternate = ((Boolean)variable);
			synchronized(this) {
				mDirtyFlags |= 1L;
			}
			notifyPropertyChanged(18);
			requestRebind();
			return true;
		case 38:
			setTitleText((String)variable);
			return true;
		case 6:
			setIconTint((Integer)variable);
			return true;
		case 8:
			setDetailText( (String)variable);
			return true;
		}
		return retVal;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	public void setIconTint(Integer iconTint) {
		this.iconTint = iconTint;

		synchronized(this) {
			this.mDirtyFlags |= 4L;
		}

		this.notifyPropertyChanged(6);
		this.requestRebind();
	}

	public void setDetailText(String detailText) {
		this.detail = detailText;
		synchronized(this) {
			this.mDirtyFlags |= 8L;
		}

		this.notifyPropertyChanged(8);
		this.requestRebind();
	}

	public void setTitleText(String titleText) {
		this.title = titleText;
		synchronized(this) {
			this.mDirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(38);
		this.requestRebind();
	}
}

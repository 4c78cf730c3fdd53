/*
 * Abstract data binding for the guide sheet layout, holding the list, close button, title and
 * detail views that a concrete subclass takes from its inflated view. The constructor only stores
 * the four references it is given, so each subclass decides which mapped slot feeds which field.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class
BmiGuideSheetBinding
        extends ViewDataBinding
{

	public static final int NO_FLAGS;

	public final EpoxyRecyclerView recyclerView;

	public final AppCompatImageView closeButton;

	public final TextView guideTitle;

	public final AppCompatTextView guideDetail;

	static
	{
		NO_FLAGS = 0;
	}

	public
	BmiGuideSheetBinding(Object bindingComponent, View view, EpoxyRecyclerView epoxyRecyclerView, AppCompatImageView appCompatImageView,
	                            TextView textView, AppCompatTextView appCompatTextView)
	{
		super(bindingComponent, view, 0);

		this.recyclerView = epoxyRecyclerView;
		this.closeButton = appCompatImageView;
		this.guideTitle = textView;
		this.guideDetail = appCompatTextView;
	}

}

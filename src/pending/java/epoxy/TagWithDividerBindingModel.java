/*
 * Epoxy data-binding model for a tag row with an optional divider, drawn from
 * epoxy_item_tag_with_divider. It holds a tag, a selected flag, a divider flag and a click
 * listener. x binds all four in full, and y diffs against a previous model of the same class and
 * re-sends only the changed values. equals and hashCode treat tag and both flags by value but the
 * listener only by nullness, so the diff and the equality rules agree.
 */
package epoxy;

import b4.g_2;

import com.airbnb.epoxy.i_2;
import com.airbnb.epoxy.n_2;
import com.airbnb.epoxy.q_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.w_2;
import com.calnotro.ir.R;

import app.model.Tag;
import tags.TagClickListener;

public final class TagWithDividerBindingModel extends i_2 implements w_2<i_2.a_2> {
    public Tag tag;
    public Boolean isSelected;
    public TagClickListener onTagClickListener;
    public Boolean isShowDivider;

    public final void x(g_2 binding) {
        // The order is tag, isSelected, isShowDivider, then the listener. The first false return
        // from p0 throws, and everything after it stays unpassed.
        if (!binding.p0(37, this.tag)) {
            throw new IllegalStateException("The attribute tag was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.p0(22, this.isSelected)) {
            throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.p0(23, this.isShowDivider)) {
            throw new IllegalStateException("The attribute isShowDivider was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.p0(33, this.onTagClickListener)) {
            throw new IllegalStateException("The attribute onTagClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    public final void y(g_2 binding, s_2 previousModel) {
        // Any other previous model class, including TagBindingModel, gets a full bind through x.
        if (!(previousModel instanceof TagWithDividerBindingModel)) {
            x(binding);
            return;
        }
        TagWithDividerBindingModel tagWithDividerBindingModel = (TagWithDividerBindingModel) previousModel;
        Tag tag2 = this.tag;
        if (tag2 == null ? tagWithDividerBindingModel.tag != null : !tag2.equals(tagWithDividerBindingModel.tag)) {
            binding.p0(37, this.tag);
        }
        Boolean bool = this.isSelected;
        if (bool == null ? tagWithDividerBindingModel.isSelected != null : !bool.equals(tagWithDividerBindingModel.isSelected)) {
            binding.p0(22, this.isSelected);
        }
        // The divider flag is diffed like isSelected: null against null counts as unchanged, null
        // against a value counts as changed, and otherwise Boolean.equals decides.
        Boolean bool2 = this.isShowDivider;
        if (bool2 == null ? tagWithDividerBindingModel.isShowDivider != null : !bool2.equals(tagWithDividerBindingModel.isShowDivider)) {
            binding.p0(23, this.isShowDivider);
        }
        // The listener is re-sent only when it goes from null to non-null or back. A swap between
        // two non-null listeners is skipped, and p0 results are ignored on this path.
        if ((this.onTagClickListener == null) != (tagWithDividerBindingModel.onTagClickListener == null)) {
            binding.p0(33, this.onTagClickListener);
        }
    }

    public final void c(n_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TagWithDividerBindingModel) || !super.equals(obj)) {
            return false;
        }
        TagWithDividerBindingModel tagWithDividerBindingModel = (TagWithDividerBindingModel) obj;
        tagWithDividerBindingModel.getClass();
        Tag tag2 = this.tag;
        if (tag2 == null ? tagWithDividerBindingModel.tag != null : !tag2.equals(tagWithDividerBindingModel.tag)) {
            return false;
        }
        Boolean bool = this.isSelected;
        if (bool == null ? tagWithDividerBindingModel.isSelected != null : !bool.equals(tagWithDividerBindingModel.isSelected)) {
            return false;
        }
        Boolean bool2 = this.isShowDivider;
        // A null divider flag never equals Boolean.FALSE, so a model with null and one with false
        // are unequal and rebind in y.
        if (bool2 == null ? tagWithDividerBindingModel.isShowDivider != null : !bool2.equals(tagWithDividerBindingModel.isShowDivider)) {
            return false;
        }
        // Listener identity plays no part; only whether each side has one.
        if ((this.onTagClickListener == null) == (tagWithDividerBindingModel.onTagClickListener == null)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int super_hashCode = (super.hashCode() + 0) * 28629151;
        Tag tag2 = this.tag;
        int i = 0;
        int hashCode = (super_hashCode + (tag2 != null ? tag2.hashCode() : 0)) * 31;
        Boolean bool = this.isSelected;
        int hashCode2 = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
        Boolean bool2 = this.isShowDivider;
        if (bool2 != null) {
            i = bool2.hashCode();
        }
        // With h as super.hashCode(), the result is (((h * 28629151 + t) * 31 + s) * 31 + d) * 31
        // + l. Here t, s and d are the field hashes, or 0 when null, and l is 1 or 0 for the
        // listener. With everything null this reduces to h * 28629151 * 31 * 31 * 31, wrapping on
        // int overflow.
        return ((hashCode2 + i) * 31) + (this.onTagClickListener != null ? 1 : 0);
    }

    public final int k() {
        return R.layout.epoxy_item_tag_with_divider;
    }

    public final s_2 m(long j) {
        super.m(j);
        return this;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TagWithDividerBindingModel_{tag=");
        sb.append(this.tag);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", isShowDivider=");
        sb.append(this.isShowDivider);
        sb.append(", onTagClickListener=");
        sb.append(this.onTagClickListener);
        sb.append("}");
        // The superclass string is appended after the closing brace.
        sb.append(super.toString());
        return sb.toString();
    }

    public final void b(int i, Object obj) {
        // The cast to a_2 throws for any other holder type before t runs.
        a_2 holder = (a_2) obj;
        t(i, "The model was changed during the bind call.");
    }

    public final void a(Object obj, int i) {
        a_2 holder = (a_2) obj;
        t(i, "The model was changed between being added to the controller and being bound.");
    }

    public final void s(Object obj) {
        // Both overloads cast to a_2 and pass the result to super.z, so a holder of another type
        // throws ClassCastException.
        super.z((a_2) obj);
    }

    public final void s(q_2 holder) {
        super.z((a_2) holder);
    }
}

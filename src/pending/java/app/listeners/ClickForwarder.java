/*
 * Click listener that forwards each click to its owner's clickListener, read at click time, and
 * does nothing when that is null; the owner must be a PendingPurchaseItemBinding or the cast
 * fails.
 */
package app.listeners;

import android.view.View;

import app.binding.PendingPurchaseItemBinding;

public final class ClickForwarder implements android.view.View.OnClickListener {
        public final ClickSource owner;

        public ClickForwarder(ClickSource owner) {
            this.owner = owner;
        }

        @Override
        public final void onClick(android.view.View view) {
        View.OnClickListener clickListener = ((PendingPurchaseItemBinding) owner).clickListener;
        if (clickListener != null) {
            clickListener.onClick(view);
        }
  }

    public interface ClickSource {
  }
}

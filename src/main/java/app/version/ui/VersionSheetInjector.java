/*
 * Injection entry point that VersionSheetBase calls with itself on first attach.
 */
package app.version.ui;

import com.calnotro.ir.profile.version.VersionBottomSheetFragment;

public interface VersionSheetInjector {
  public void injectVersionBottomSheet(VersionBottomSheetFragment fragment);
}

/*
 * Hosts a Compose dialog (VersionDialog) inside this bottom sheet; when the dialog calls its
 * dismiss callback, the navigation controller pops one destination, closing the sheet.
 */
package com.calnotro.ir.profile.version

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import composeview.ComposeViewFactory
import app.version.ui.ShowVersionDialog as VersionDialog
import app.obrario.QuanoTixSheetBase as VersionSheetBase

class VersionBottomSheetFragment : VersionSheetBase() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeViewFactory.create(this) {
            VersionDialog(onDisMiss = { findNavController().navigateUp() })
        }
    }
}

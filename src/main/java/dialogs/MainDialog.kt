/*
 * Builds the rate-us dialog's view: a rating bar with send and dismiss buttons, wired to open the
 * store page or close.
 */
package dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import brarotra.gumballdrawstepbystepeasy.databinding.DialogRateusBinding

/**
 * Rate us: with four stars or more, send opens the app's store page; send and dismiss close it.
 */
class MainDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        val binding = DialogRateusBinding.inflate(inflater, container, false)
        binding.sendBtn.setOnClickListener {
            // A rating of 4.0 or 4.5 opens the store; 3.5 does not.
            if (binding.ratingBar.rating >= 4) {
                // The market URI carries this app's package name, so it names this app's page.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName)))
            }
            dismiss()
        }
        binding.btnDismiss.setOnClickListener { dismiss() }
        return binding.root
    }
}

package app.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import brarotra.gumballdrawstepbystepeasy.R

/**
 * Shown when the last step of a lesson is passed.
 */
class CongratsPopUp : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.congratulations)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}

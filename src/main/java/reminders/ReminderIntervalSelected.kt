/*
 * Applies a chosen reminder interval through the fragment's reminder interactor. A negative
 * interval is stored as -1. Otherwise the interval is stored directly when canSelect passes and
 * the type is REMINDER, or else only after confirmNoReminder returns true. If confirmation is
 * refused, the radio group is reset to the option whose interval is -1 and invoke returns early,
 * so y0 on a bottom-sheet parent runs only after a value was stored.
 */
package reminders

import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import settings.ReminderSettings

class ReminderIntervalSelected(
    private val interval: Int,
    private val fragment: RemindersFragment
) {

    suspend operator fun invoke() {
        when {
            interval < 0 -> fragment.reminderInteractor.selectedInterval.set(-1)
            fragment.reminderInteractor.canSelect(fragment.k0()) && fragment.reminderInteractor.reminderType.get() == ReminderSettings.ReminderType.REMINDER -> fragment.reminderInteractor.selectedInterval.set(interval)
            else -> if (fragment.reminderInteractor.confirmNoReminder(fragment.j0())) {
                fragment.reminderInteractor.selectedInterval.set(interval)
            } else {
                // Not confirmed: fall back to the "no reminder" option and keep the sheet open
                selectNoneOption()
                return
            }
        }

        (fragment.S as? DialogFragment)?.dismiss()
    }

    private fun selectNoneOption() {
        val group = fragment.viewBinding.radioGroup

        // If no option carries the interval -1, nothing is checked and the listener is left
        // untouched.
        group.children.firstOrNull { (it as? ReminderIntervalOption)?.interval?.value == -1 }
            ?.let {
                // Listener is detached so that checking the option does not report a new selection
                group.setOnCheckedChangeListener(null)
                group.check(it.id)
                group.setOnCheckedChangeListener(fragment.checkedChangeListener)
            }
    }

}

/*
 * Builds the reminders screen in code: a localized title above a radio group with one option per
 * interval the reminder interactor lists, the currently selected interval checked. The interactor
 * comes from the app container on first use. The change listener is attached only after the
 * initial check, so building the screen reports no selection. Each later check launches a
 * ReminderIntervalSelected action with the chosen interval's value in the fragment's lifecycle
 * scope.
 */
package reminders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import di.appContainer
import di.get
import interactor.ReminderInteractor
import kotlinx.coroutines.launch

/** The reminders screen: one option per interval the event offers, the chosen one checked. */
class RemindersFragment : U1.k_2(0) {
    val reminderInteractor: ReminderInteractor by lazy { appContainer().get<ViewModel>(ReminderInteractor::class.java) as ReminderInteractor }

    lateinit var viewBinding: Binding

    val checkedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        val option = group.findViewById<ReminderIntervalOption>(checkedId) ?: return@OnCheckedChangeListener
        lifecycleScope.launch { ReminderIntervalSelected(option.interval.value, this@RemindersFragment)() }
    }

    /** The screen's views: its title and the options. */
    class Binding(private val root: LinearLayout, val title: TextView, val radioGroup: RadioGroup) : ViewBinding {
        override fun getRoot(): View = root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val title = TextView(context).apply { text = appContainer().get<favorites.FavoritesStore>().localize("event.reminders.title") }
        val group = RadioGroup(context)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(group)
        }
        // Set only here, so reading viewBinding before onCreateView throws.
        viewBinding = Binding(root, title, group)
        val selected = reminderInteractor.selectedInterval.get()
        for (interval in reminderInteractor.intervals) {
            val option = ReminderIntervalOption(context, ReminderIntervalOption.Interval(interval), reminderInteractor.label(interval))
            group.addView(option)
            // Each interval is compared with the one value read above; if none equals it, no
            // option starts checked.
            if (interval == selected) group.check(option.id)
        }
        group.setOnCheckedChangeListener(checkedChangeListener)
        return root
    }
}

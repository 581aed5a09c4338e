package backnavigation

import host.FragmentHost

/** Where screens register what a back press does: the shown activity's back-press dispatcher. */
class BackPressRegistry {
    companion object {
        val dispatcher: d.z_2?
            get() = FragmentHost.current?.let { d.z_2(it.onBackPressedDispatcher) }
    }
}

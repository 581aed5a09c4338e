package com.allevan.app

import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import app.settings.CommonUtils
import binding.BindingArgs
import binding.BindingResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import translation.TranslationStore

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsTheApplicationThenShowsTheMainLayout() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertTrue(activity.application is KibaApplication)
        // The last step of KibaApplication.onCreate gives the translation store its region.
        val store = BindingResolver.resolve(CommonUtils.getApp().get(TranslationStore::class, Unit, BindingArgs())) as TranslationStore
        assertEquals("US", store.region)
        val root = activity.findViewById<LinearLayout>(activity.rootLayoutId())!!
        assertTrue(root.findViewById<FragmentContainerView>(activity.fragmentContainerId()) != null)
        assertEquals(root, activity.viewBinding.mainLayout)
    }
}

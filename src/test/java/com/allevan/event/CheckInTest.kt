/*
 * Opens the fan-scan check-in screen from the home screen's "Check in" button, against a
 * CheckInServer on port 18505 that accepts only TICKET-1. The screen is dug out of the bottom
 * sheet container's child fragments. A first scan checks the ticket in and expands the result
 * sheet. After continuing, a second scan of the same ticket shows a dialog with the refusal
 * message.
 */
package com.allevan.event

import android.widget.TextView
import checkin.CheckInServer
import com.allevan.event.EventScreens.launch
import com.allevan.event.EventScreens.tap
import com.allevan.event.EventScreens.texts
import com.allevan.event.EventScreens.waitFor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import elvetix.ElvetixFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The fan-scan check-in screen, opened by the home screen's button, against the check-in server's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class CheckInTest {
    /**
     * Started before each test and stopped after it, so port 18505 is free for the next one.
     */
    private lateinit var server: CheckInServer

    @Before
    fun startServer() {
        server = CheckInServer(18505, setOf("TICKET-1")).start()
    }

    @After
    fun stopServer() = server.stop()

    private fun open(): ElvetixFragment {
        val activity = launch()
        waitFor { "Check in" in activity.texts() }
        activity.tap("Check in")
        // The home screen's button presents the screen in a bottom sheet.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<fragment.BottomSheetContainerFragment>().single()
        // The sheet holds exactly one child, and single() fails the test if that changes.
        return sheet.childFragmentManager.fragments.single() as ElvetixFragment
    }

    @Test
    fun aScannedTicketIsCheckedInOnceAndTheSecondScanIsRefused() {
        val screen = open()
        // The code is handed to the scanner view as if the camera had read it.
        screen.binding.content.scannerView.scan("TICKET-1")
        // The expanded sheet signals the result; by then the server has recorded the check-in.
        waitFor { screen.bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED }
        assertTrue(server.isCheckedIn("TICKET-1"))

        // Continue returns the screen to scanning, so the second scan is taken.
        screen.binding.continueScanButton.performClick()
        screen.binding.content.scannerView.scan("TICKET-1")
        // The refusal comes as a dialog, so this waits until its message view is shown.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.isShown == true }
        assertEquals("This ticket is already checked in.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}

package com.allevan.interfacekit.interests.viewmodel

/** What the interests screen's user does: follow or unfollow an interest. */
sealed class InterestsAction {
    class Toggle(val id: String) : InterestsAction()
}

package core

/** Kotlin's NoWhenBranchMatchedException under the name the app's Java code throws. */
class UnmatchedBranchException : NoWhenBranchMatchedException()

package app.myid

import android.app.Activity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** Whether the member is signed in, after each sign-in the member makes from [activity]. */
fun MyIdDependencies.signInUpdates(activity: Activity): Flow<Boolean> = TODO()

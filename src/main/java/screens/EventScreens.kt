package screens

import com.allevan.event.stage.Stage

/** The event's stages. */
interface EventScreens {
    suspend fun stages(): List<Stage>
}

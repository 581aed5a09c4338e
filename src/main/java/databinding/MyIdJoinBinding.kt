/*
 * Binds the my_id_join panel's root and its sign-in and join buttons.
 */
package databinding

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.allevan.kibo.R

/** The views of layout my_id_join: the sign-in and join buttons. */
class MyIdJoinBinding(private val rootView: LinearLayout, val signInButton: Button, val joinButton: Button) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * bind throws ClassCastException if view is not a LinearLayout, and
         * IllegalArgumentException if either button id is missing below it.
         */
        @JvmStatic
        fun bind(view: View) = MyIdJoinBinding(view as LinearLayout, view.requireViewById<Button>(R.id.signInButton), view.requireViewById<Button>(R.id.joinButton))
    }
}

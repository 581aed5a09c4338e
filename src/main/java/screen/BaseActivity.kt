package screen

import androidx.appcompat.app.AppCompatActivity

/** An activity of the app, whose root view its screens attach their insets listener to. */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun rootViewId(): Int
}

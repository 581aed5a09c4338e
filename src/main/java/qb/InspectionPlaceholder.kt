package qb

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** What previews show in place of content they can't draw: a grey box of [width] by [height] dp. */
@Composable
fun InspectionPlaceholder(width: Int, height: Int) {
    Box(Modifier.size(width.dp, height.dp).background(Color.LightGray))
}

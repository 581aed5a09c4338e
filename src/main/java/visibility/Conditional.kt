package visibility

import com.allevan.core.conditions.ConditionInfo

/** Something the content shows only when its condition holds (always, without one). */
interface Conditional {
    val condition: ConditionInfo?
}

package condition

/** The base of the app's conditions. */
abstract class BaseCondition : Condition

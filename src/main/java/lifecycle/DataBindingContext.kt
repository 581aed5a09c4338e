package lifecycle

/** The screen that a view widget is bound on. */
class DataBindingContext(@JvmField val fragment: U1.k_2)

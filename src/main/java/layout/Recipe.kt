package layout

/** recipe.Recipe under the name the screens' layout data takes. */
interface Recipe<T> : recipe.Recipe<T>

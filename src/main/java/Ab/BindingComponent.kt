package Ab

/** A screen that takes what it needs from the app container. */
interface BindingComponent

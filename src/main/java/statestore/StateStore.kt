package statestore

/** The store of a screen's state, as the list view model names it. */
typealias StateStore<S, A> = store.Store<S, A>

/* Stand-in: kotlinx.coroutines.ThreadContextElement under its half-renamed name. */
package sg

typealias ThreadContextElement<S> = kotlinx.coroutines.ThreadContextElement<S>

/* Stand-in for the identity SDK's session state (the SDK is not served on Maven Central). */
package core

/** The session the SDK is checking, while it checks it. */
class SessionState

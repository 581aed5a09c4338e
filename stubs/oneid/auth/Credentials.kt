/*
 * Stand-in for the identity SDK's credentials (the SDK is not served on Maven Central): what a
 * session signs in with, its access token (null while signed out).
 */
package auth

class Credentials(val accessToken: String?)

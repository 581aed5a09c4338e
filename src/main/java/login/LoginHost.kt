package login

/** What a sign-in is asked for from: the app's screen that starts it. */
interface LoginHost

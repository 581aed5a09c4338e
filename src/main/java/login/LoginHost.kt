package login

/** What a sign-in is made with: the sign-in SDK's credentials, under the name OneIdLibraryImpl gives them. */
typealias LoginHost = auth.Credentials

package myid

/** The token exchange's view model under the name its onboarding page gives it. */
typealias TokenExchangeViewModel = app.myid.DisneySsoViewModel

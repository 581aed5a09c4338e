package di

/** The app container, under the name some screens give it. */
fun dependencyContainer(): DIContainer = appContainer()

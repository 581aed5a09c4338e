package services

/** Names one of the app's services, as the consent configuration's aspects do. */
data class ServiceIdentifier(val name: String)

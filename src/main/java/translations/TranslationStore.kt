package translations

import remote.RemoteStateInteractor

/** The remote state under the name that My ID's view model gives its dispatcher. */
class TranslationStore : RemoteStateInteractor()

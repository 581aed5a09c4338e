package com.allevan.core.content.manager

import storage.FileStorage

/**
 * The content manager's history over its file storage, as layoutdata.ServiceFactory's case 1
 * builds it. The module that binds it and its callers are not in the repository.
 */
class ConcreteContentHistory(val storage: FileStorage)

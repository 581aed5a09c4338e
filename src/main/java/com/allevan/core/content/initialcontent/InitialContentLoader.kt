package com.allevan.core.content.initialcontent

import content.ContentRepository
import settings.PreferenceStore
import storage.FileStorage

/** Installs the content that came with the app ([content]) into [storage], once. */
class InitialContentLoader(val store: PreferenceStore, val content: RunConfiguration.Content, val storage: FileStorage, val logger: ContentRepository)

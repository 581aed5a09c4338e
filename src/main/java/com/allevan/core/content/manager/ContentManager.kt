package com.allevan.core.content.manager

import app.archive.ArchiveFileFetcher
import com.allevan.core.content.initialcontent.RunConfiguration
import storage.FileStorage

/** Fetches the app's content archives ([fetcher]) for [content] and keeps them in [storage]. */
class ContentManager(val fetcher: ArchiveFileFetcher, val storage: FileStorage, val content: RunConfiguration.Content)

package content

import logging.Logger

/** The app's log under the name the container and its callers give it. */
interface ContentRepository : Logger

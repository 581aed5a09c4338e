package localstorage

import app.settings.LocalStoragePropertyDelegate

/** app.settings.LocalStoragePropertyDelegate under the name the My ID settings give it. */
class PropertyDelegate<T>(
    readerFactory: Function2<*, *, *>,
    writerFactory: Function2<*, *, *>,
    defaultValue: T?,
    mapper: Function3<*, *, *, *>,
) : LocalStoragePropertyDelegate<T>(readerFactory, writerFactory, defaultValue, mapper)

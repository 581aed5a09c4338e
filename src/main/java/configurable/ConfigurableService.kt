package configurable

/**
 * What layoutdata.ServiceFactory's last case builds, with no configuration. The module that binds
 * it and its callers are not in the repository.
 */
class ConfigurableService(val configuration: Any?)

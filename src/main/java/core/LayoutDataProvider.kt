package core

/**
 * What the layout-data module binds (layoutdata.LayoutDataModule, through factories.ProviderFactory
 * case 1). No file of the repository calls a member of it or looks it up.
 */
interface LayoutDataProvider

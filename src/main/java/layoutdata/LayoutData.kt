package layoutdata

/** The decoded data that a layout screen is built from. */
interface LayoutData {
    companion object
}

package ordering

/** The order of the timeline's stages: by name, those without a stage first. */
class KeyOrder : Comparator<String?> {
    override fun compare(a: String?, b: String?) = when {
        a == b -> 0
        a == null -> -1
        b == null -> 1
        else -> a.compareTo(b)
    }
}

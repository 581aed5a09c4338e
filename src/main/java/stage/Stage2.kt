package stage

/** A row of the event database's StageEntity table. */
data class Stage2(
    @JvmField val id: Long,
    @JvmField val stageOrder: Int?,
    @JvmField val name: String,
    @JvmField val subtitle: String?,
    @JvmField val stageDetailLink: String?,
    @JvmField val photos: List<String>,
    @JvmField val tags: List<String>,
)

package search

/** Finds a kind of the event's items for the search screen. */
interface SearchProvider {
    /** One match: its text and the route that opens it. */
    data class Result(val title: String, val route: String)

    suspend fun search(query: String): List<Result>
}

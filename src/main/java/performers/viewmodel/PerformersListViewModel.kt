package performers.viewmodel

/** The performers list's view model, under the name its flows give it. */
typealias PerformersListViewModel = performers.PerformersViewModel

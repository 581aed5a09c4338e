package detail

import network.ConnectionMonitor
import network.NetworkState
import store.KeyedStore

/** The view model of an item's detail screen: whether the device is online, and the user's saved keys of the item's kind. */
abstract class DetailViewModel<T : Any>(
    val connectionMonitor: ConnectionMonitor,
    val networkState: NetworkState,
    val savedKeys: KeyedStore<T>,
) : androidx.lifecycle.T_2()

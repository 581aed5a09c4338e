package com.allevan.interfacekit.navigation.route

/** The route navigator under the name that My ID's view model takes it by (a Kotlin typealias is not seen from Java). */
interface RouteController : RouteNavigator

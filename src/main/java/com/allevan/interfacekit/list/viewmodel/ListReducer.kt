package com.allevan.interfacekit.list.viewmodel

/** The list screens' reducer, as their item collector names it. */
typealias ListReducer<Id> = ListViewModel2<Id>

package com.allevan.core.localstorage

/** The app's encrypted local storage, whose companion CoreBindingFactory's settings case loads first. */
interface LocalStorage {
    companion object
}

package com.allevan.app.myId

import modules.Module
import registration.Registrar

/** The My ID feature's bindings. */
class MyIdModule : Module {
    override fun register(registrar: Registrar) {
    }
}

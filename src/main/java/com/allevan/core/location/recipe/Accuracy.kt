package com.allevan.core.location.recipe

/** How precisely a location recipe locates the device; its serializer writes "coarse" and "fine" (app.supplier.SingletonProvider). */
enum class Accuracy { COARSE, FINE }

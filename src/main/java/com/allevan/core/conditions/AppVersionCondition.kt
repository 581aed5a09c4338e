package com.allevan.core.conditions

/** The app-version condition that CoreBindingFactory's condition case (kind 4) builds; no module binds that case. */
class AppVersionCondition

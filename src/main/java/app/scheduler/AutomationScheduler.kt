package app.scheduler

/** What schedules the automation services' work (the binding factories' kind 1); no member is called. */
interface AutomationScheduler

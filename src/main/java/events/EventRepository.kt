package events

import features.EventFeatures

/** The event's data that its lists show: its activities. */
interface EventRepository : EventFeatures

package app.onboarding

/**
 * What makes an onboarding flow's pages in an onboarding context, looked up in the app container
 * with that context (app.widget.fullwidthimage.DeferredValueSupplier, case 1). Nothing in the
 * repository binds or uses one beyond that lookup.
 */
interface OnboardingPageFactory

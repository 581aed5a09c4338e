package onboardingdata

import recipe.Recipe

/** What an onboarding page is built with: data decoded from the content, which knows its serializer. */
typealias OnboardingData = Recipe<*>

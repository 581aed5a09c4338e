package com.allevan.thuzi.conditions

/**
 * A condition on a custom registration answer, of which app.ui.dispatch.ConstantSupplier's case 2
 * builds the serializer of the comparison methods. The condition itself is not in the repository.
 */
class CustomAnswerCondition {
    enum class Method { EQUALS, CONTAINS }
}

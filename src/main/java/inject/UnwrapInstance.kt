package inject

import binding.BindingResolver

/** BindingResolver.resolve under the name some screens give it. */
fun unwrapInstance(lookup: Any?): Any? = BindingResolver.resolve(lookup)

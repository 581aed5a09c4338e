/* Stand-in for the identity SDK's mark of fields its JSON leaves out (the SDK is not served on Maven Central). */
package annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class MarkerAnnotation

/*
 * Marker interface joining nf.b_2 and Descriptor, with no members of its own.
 */
package app.reflect.descriptors;

public interface DescriptorWithAnnotations extends nf.b_2, Descriptor {} // interface end

/*
 * Wraps a descriptor as a one-argument function. Given a type refiner, it looks up the
 * descriptor's class id and passes it to the refiner's x method.
 */
package reflect.types;

import Bf.a_2;
import Bf.h_2;

import We.l_2;

import Xe.m_2;

import dg.H_2;

public final class KotlinTypeRefinerFunction implements l_2 {
  public final nf.e_2 descriptor;

  // Only the descriptor is kept; the other arguments are not used.
  public KotlinTypeRefinerFunction(nf.e_2 descriptor, h_2 owner, H_2 type, a_2 typeAttr) {
    this.descriptor = descriptor;
  }

  @Override
  public final Object b(Object paramObject) {
    eg.f_2 kotlinTypeRefiner = (eg.f_2) paramObject;
    m_2.e(kotlinTypeRefiner, "kotlinTypeRefiner");
    Mf.b_2 classId = Tf.e_2.f(this.descriptor);
    if (classId != null) {
      kotlinTypeRefiner.x(classId);
    }
    return null;
  }
}

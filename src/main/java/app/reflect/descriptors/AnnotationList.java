/*
 * Annotation list whose contents are computed lazily. The constructor stores what storageManager.b
 * returns for the computation. isEmpty and iterator read the list through A.u_2.f with the
 * PROPERTIES[0] reference. Name lookups in l and n are delegated to the of.f_2.b_2 helpers with
 * this list.
 */
package app.reflect.descriptors;

import java.util.Iterator;
import java.util.List;

public class AnnotationList implements of.f_2 {

    /**
     * Holds a single property reference for the annotations getter; each read passes it to
     * A.u_2.f.
     */
    public static final ef.k_2<Object>[] PROPERTIES;
    static {
        PROPERTIES = new ef.k_2[] {
            Xe.H_2.a.g(new Xe.y_2(Xe.H_2.a.b(AnnotationList.class), "annotations", "getAnnotations()Ljava/util/List;"))
        } ;
    } // static block end

    public final cg.i_2 annotations;

    public AnnotationList(cg.m_2 storageManager, We.a_2<? extends List<? extends of.b_2>> computation) {

        Xe.m_2.e(storageManager, "storageManager");
        this.annotations = storageManager.b(computation);
    } // constructor end

    @Override
    public boolean isEmpty() {

        return ((List) A.u_2.f(this.annotations, PROPERTIES[0])).isEmpty();
    } // func end

    @Override
    public final of.b_2 l(Mf.c_2 fqName) {

        return of.f_2.b_2.a(this, fqName);
    } // func end

    @Override
    public final boolean n(Mf.c_2 fqName) {

        return of.f_2.b_2.b(this, fqName);
    } // func end

    @Override
    public final Iterator<of.b_2> iterator() {

        return ((List) A.u_2.f(this.annotations, PROPERTIES[0])).iterator();
    } // overriden iterator func end

} // class end

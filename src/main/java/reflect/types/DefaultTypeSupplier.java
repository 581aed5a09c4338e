/*
 * Stores its inputs at construction and does the work only when a() is called. a() derives
 * attributes in two copy steps and passes them, with the type parameter, to the d0_2 held in
 * context.d, returning that call's result.
 */
package reflect.types;

import Bf.d_2;

import Df.j;

import We.a_2;

import dg.H_2;
import dg.Z_2;
import dg.d0_2;

import nf.a0_2;
import nf.h_2;

/**
 *  Computes the type of a type parameter with the owner's default type and the raw flag applied.
 */
public final class DefaultTypeSupplier implements a_2 {
    public final d_2 context;
    public final a0_2 typeParameter;
    public final JavaTypeAttributes attributes;
    public final Z_2 typeOwner;
    public final j typeMapper;

    public DefaultTypeSupplier(d_2 context, a0_2 typeParameter, JavaTypeAttributes attributes, Z_2 typeOwner, j typeMapper) {
        this.context = context;
        this.typeParameter = typeParameter;
        this.attributes = attributes;
        this.typeOwner = typeOwner;
        this.typeMapper = typeMapper;
    }

    @Override
    public final Object a() {
        d0_2 mapper = context.d;

        a0_2 typeParameter = this.typeParameter;

        JavaTypeAttributes attr = attributes;
        h_2 classifier = typeOwner.r();
        // defaultType stays null when typeOwner.r() returns null.
        H_2 defaultType = classifier != null ? classifier.w() : null;
        // Mask 31 leaves only bit 32 clear, so defaultType is the only field replaced.
        attr = JavaTypeAttributes.copy(attr,null, false,null, defaultType, 31);
        // Mask 59 leaves only bit 4 clear, so isRaw becomes typeMapper.v(). Starting from the
        // previous result keeps the defaultType set one step earlier.
        attr = JavaTypeAttributes.copy(attr, null, typeMapper.v(), null,
                null, 59);

        return mapper.b(typeParameter, attr);
    }


}

/*
 * Supplies the data binding mapper chain, returning a list with a single new base-adapters mapper
 * from the data binding library on each call.
 */
package com.allevan.kibo;

import I1.a_2;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
    static {
        new SparseIntArray(0);
    }

    @Override // I1.a_2
    public final List<a_2> a() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}

/*
 * Turns collection data into per-cell layout entries and groups resolved widgets by cell index.
 * groupWidgetsByCell keeps the first layout for each index and sorts the layouts by ascending
 * index. It resolves each cell's widget list through WidgetCollectionViewMapper and drops any cell
 * that resolves to nothing.
 */
package com.allevan.interfacekit.widgets.ui.widgetcollection.integration;

import Ke.x_2;

import Xe.m_2;

import xc.NetworkState;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public final class WidgetCollectionLayouts {
    public static final WidgetCollectionCellLayoutData toLayoutData(WidgetCollectionData data) {
        m_2.e(data, "<this>");
        return new WidgetCollectionCellLayoutData(data.a, data.b);
    }

    public static final LinkedHashMap<Integer, List<WidgetCollectionView.c_2>> groupWidgetsByCell(List<WidgetCollectionCellLayoutData> list, NetworkState widgetResolver) {
        m_2.e(list, "<this>");
        m_2.e(widgetResolver, "widgetResolver");
        LinkedHashMap<Integer, List<WidgetCollectionView.c_2>> linkedHashMap = new LinkedHashMap<>();
        // Keep only the first layout for each cell index
        HashSet<Integer> seenCells = new HashSet<>();
        ArrayList<WidgetCollectionCellLayoutData> distinctLayouts = new ArrayList<>();
        for (WidgetCollectionCellLayoutData layoutData : list) {
            if (seenCells.add(layoutData.a)) {
                distinctLayouts.add(layoutData);
            }
        }
        // Sorting after de-duplication, together with LinkedHashMap's insertion order, makes the
        // map iterate by ascending index: input cells 2, 0, 2 become 2, 0 and then 0, 2.
        for (Object sortedLayout : (Iterable) x_2.k0(distinctLayouts, new Comparator<WidgetCollectionCellLayoutData>() {
            @Override // java.util.Comparator
            public final int compare(WidgetCollectionCellLayoutData a, WidgetCollectionCellLayoutData b) {
                return Me.d_2.c(Integer.valueOf(a.a), Integer.valueOf(b.a));
            }
        })) {
            WidgetCollectionCellLayoutData widgetCollectionCellLayoutData = (WidgetCollectionCellLayoutData) sortedLayout;
            ArrayList<WidgetCollectionView.c_2> resolveWidgets = WidgetCollectionViewMapper.resolveWidgets(widgetCollectionCellLayoutData.b.b, widgetResolver);
            // Cells whose widgets were empty or all failed are left out, so the map can have fewer
            // keys than distinct cells.
            if (!resolveWidgets.isEmpty()) {
                linkedHashMap.put(Integer.valueOf(widgetCollectionCellLayoutData.a), resolveWidgets);
            }
        }
        return linkedHashMap;
    }
}

/*
 * Maps widget configuration entries to view entries, resolving each entry's content through the
 * given NetworkState's d method; the output keeps the input order.
 */
package com.allevan.interfacekit.widgets.ui.widgetcollection.integration;

import Xe.m_2;

import app.settings.CommonUtils;

import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration;

import xc.NetworkState;

import java.util.ArrayList;
import java.util.List;

public final class WidgetCollectionViewMapper {
    public static final ArrayList<WidgetCollectionView.c_2> resolveWidgets(List<WidgetCollectionConfiguration.Instance.WidgetInfo> list, NetworkState networkState) {
        m_2.e(list, "<this>");
        m_2.e(networkState, "widgetResolver");
        List<WidgetCollectionConfiguration.Instance.WidgetInfo> list2 = list;
        ArrayList<WidgetCollectionView.c_2> arrayList = new ArrayList<>();
        for (WidgetCollectionConfiguration.Instance.WidgetInfo widget : list2) {
            WidgetCollectionView.c_2 entry = null;
            try {
                entry = new WidgetCollectionView.c_2(widget.x, networkState.d(widget), widget.z);
            } catch (Throwable th) {
                // A widget whose construction or resolution throws is logged with its description
                // and skipped, so one bad entry never drops the others.
                Jg.a_2.x(CommonUtils.getApp().i(), "Problem parsing widget " + widget, th, new Object[0], 2);
            }
            if (entry != null) {
                arrayList.add(entry);
            }
        }
        return arrayList;
    }
}

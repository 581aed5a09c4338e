/*
 * Defines the geo map feature, which decodes its JSON parameters into GeoMapData with the Json
 * instance from the app container. It builds redirection hashes and turns the data into a
 * GeoMapFragment. createLayoutData gathers feature info, optional search, the hash and camera
 * settings into GeoMapLayoutData, converting stored coordinate pairs into LatLng values. The
 * static and instance keys are the same object, so every instance reports one key.
 */
package com.allevan.maps.geomap;

import A2.c_2;

import E6.s_2;

import Je.E_2;

import Ke.r_2;

import U1.k_2;

import Xe.H_2;
import Xe.m_2;

import app.settings.CommonUtils;

import bd.d_2;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.allevan.interfacekit.navigation.feature.info.FeatureInfo;
import com.allevan.interfacekit.navigation.feature.info.FeatureKey;
import com.allevan.interfacekit.navigation.layout.RedirectionHash;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.json.JsonElement;

import zb.e_2;

public final class GeoMapFeature extends e_2 {
    public static final GeoMapFeatureCompanion Companion = new GeoMapFeatureCompanion();
    public static final FeatureKey featureKey2 = new FeatureKey("Maps.GeoMap", 1);
    public final FeatureKey featureKey = GeoMapFeature.featureKey2;

    public static RedirectionHash buildRedirectionHash(GeoMapData params) {
        m_2.e(params, "params");
        // A null z is replaced by an empty string before c_2.b combines it with D.a.
        return new RedirectionHash(featureKey2, c_2.b(params.D.screenName, params.z == null ? "" : params.z));
    }

    @Override // zb.e_2
    public final FeatureKey getFeatureKey() {
        return this.featureKey;
    }

    @Override // zb.e_2
    public final Object decodeParams(JsonElement jsonElement) {
        m_2.e(jsonElement, "params");
        R8.a_2.a_3 companion = R8.a_2.Companion;
        le.c_2 container = CommonUtils.getApp();
        // The container lookup receives an empty parameter list, so the Json instance depends only
        // on its type.
        Object[] args = new Object[0];
        E_2 unit = E_2.a;
        // Resolve the Json instance from the container
        Ig.b_2 json = (Ig.b_2) Ab.c_2.p(container.g(H_2.a.b(Ig.b_2.class), unit, new je.a_2(Arrays.copyOf(args, 0))));
        Object decoded;
        try {
            decoded = json.d(GeoMapData.Companion.serializer(), jsonElement);
        } catch (Dg.m_2 e) {
            // Decoding failures are logged with the companion's class name and the error message,
            // then rethrown so the caller still sees the failure.
            Jg.a_2.k(CommonUtils.getApp().i(), s_2.d("JsonElement decoding of ", companion.getClass(), " went wrong: ", e.getMessage()),
                    null, new Object[0], 6);
            throw e;
        }
        return (GeoMapData) decoded;
    }

    @Override // zb.e_2
    public final k_2 createLayoutData(Object obj) throws NoSuchMethodException {
        GeoMapData data = (GeoMapData) obj;
        m_2.e(data, "params");
        FeatureInfo info = new FeatureInfo(featureKey2, R8.a_2.b_2.a(data));
        // Search is present only when C_2 is set.
        GeoMapLayoutData.Search search = data.C_2 != null ? new GeoMapLayoutData.Search(data.C_2.a) : null;
        RedirectionHash hash = buildRedirectionHash(data);
        GeoMapData.Camera camera = data.F;
        // Coordinates are stored as [longitude, latitude]
        Iterable<List<Double>> boundsCoordinates = (Iterable) camera.c;
        ArrayList<LatLng> boundsPoints = new ArrayList<>(r_2.v(boundsCoordinates, 10));
        for (List<Double> coordinate : boundsCoordinates) {
            // Each pair is swapped into LatLng(latitude, longitude), so [10.0, 50.0] becomes
            // LatLng(50.0, 10.0); a pair with fewer than two elements throws
            // IndexOutOfBoundsException.
            boundsPoints.add(new LatLng(coordinate.get(1).doubleValue(), coordinate.get(0).doubleValue()));
        }
        LatLngBounds bounds = d_2.a(boundsPoints);
        // The initial camera target applies the same swap to camera.b.a, and the bounds computed
        // from all points are passed as the camera's last argument.
        return new geomap.GeoMapFragment(new GeoMapLayoutData(data.x, search, data.z, data.A_3, data.B, data.y, info, data.D, hash, data.E, new GeoMapLayoutData.Camera(camera.a, new GeoMapLayoutData.Camera.Initial(new LatLng(camera.b.a.get(1).doubleValue(), camera.b.a.get(0).doubleValue()), camera.b.b, camera.b.c), bounds)));
    }

    @Override // zb.e_2
    public final RedirectionHash createRedirectionHash(Object obj) {
        return buildRedirectionHash((GeoMapData) obj);
    }

    public static final class GeoMapFeatureCompanion {
    }
}

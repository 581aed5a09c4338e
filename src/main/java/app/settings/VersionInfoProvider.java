/*
 * Formats device details as "manufacturer model (vOS api LEVEL)". For example, manufacturer M,
 * model X, OS 14 and API 34 give "M X (v14 api 34)".
 */
package app.settings;

import device.DeviceInfo;

public final class VersionInfoProvider implements We.a_2 {
    public final AppInfo host;

    public VersionInfoProvider(AppInfo host) {
        this.host = host;
    }

    @Override
    public final Object a() {
        DeviceInfo deviceInfo = this.host.deviceInfo;
        return deviceInfo.getManufacturer() + " " + deviceInfo.getModel() + " (v" + deviceInfo.getOsVersion() + " api " + deviceInfo.getApiLevel() + ")";
    }
}

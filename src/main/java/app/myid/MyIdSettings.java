/*
 * Settings category "myId" that exposes two locally stored properties, swid and membershipInfo.
 * Each property gets a PropertyDelegate built from a reader factory, a writer factory and a
 * merger; getMembershipInfo resolves the matching delegate against its KProperty entry.
 */
package app.myid;

import kotlin.jvm.internal.Intrinsics;

import Xe.H_2;
import Xe.y_2;

import app.settings.InstallationStorage;
import app.settings.LocalStorageProperty;
import localstorage.PropertyDelegate;
import localstorage.SettingsCategory;

import kotlin.reflect.KProperty;

import com.allevan.app.myId.entity.MembershipInfo;

import references.PropertyReferences;

public final class MyIdSettings extends SettingsCategory {

    /**
     * Order matters: index 0 describes swid and index 1 describes membershipInfo, which
     * getMembershipInfo reads.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{H_2.a.g(new y_2(MyIdSettings.class, "swid", "getSwid$app_release()Lcom/allevan/core/localstorage/LocalStorageProperty;", 0)), PropertyReferences.create(MyIdSettings.class, "membershipInfo", "getMembershipInfo$app_release()Lcom/allevan/core/localstorage/LocalStorageProperty;", 0, H_2.a)};

    public final PropertyDelegate swidDelegate;

    public final PropertyDelegate membershipInfoDelegate;

    public MyIdSettings(InstallationStorage parent) {
        super("myId", parent);
        // Runs after the super call, so a null parent reaches the superclass constructor before
        // this check throws.
        Intrinsics.checkNotNullParameter(parent, "parent");
        ReplaceMerger replaceMerger = ReplaceMerger.INSTANCE;
        // The reader comes from SwidFactory (null default), the writer from SwidSetterFactory.
        this.swidDelegate = new PropertyDelegate(new SwidFactory(), SwidSetterFactory.INSTANCE, null, replaceMerger);
        MembershipMerger membershipMerger = MembershipMerger.INSTANCE;
        // Same layout as the swid delegate, but with MembershipInfo-typed reader and writer.
        this.membershipInfoDelegate = new PropertyDelegate(new MembershipInfoFactory(), MembershipInfoSetterFactory.INSTANCE, null, membershipMerger);
    }

    public final String getSwid() {
        return (String) this.swidDelegate.getValue(this, delegatedProperties[0]).get();
    }

    public final void setSwid(String swid) {
        this.swidDelegate.getValue(this, delegatedProperties[0]).set(swid);
    }

    public final LocalStorageProperty<MembershipInfo> getMembershipInfo() {
        return this.membershipInfoDelegate.getValue(this, delegatedProperties[1]);
    }
}

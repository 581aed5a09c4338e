/*
 * Holds the five collaborators, each non-null, that the MyId code depends on, checking every one
 * at construction. All fields are final, so the set is fixed once built.
 */
package app.myid;

import kotlin.jvm.internal.Intrinsics;

import app.membership.api.MembershipService;
import app.settings.AppConfig;
import app.core.CoreConfiguration2;

import content.ContentRepository;

public final class MyIdDependencies {

    public final MembershipService disneyAPI;

    public final AppConfig localStorage;

    public final OneIdLibrary oneIDLibrary;

    public final CoreConfiguration2 coreConfiguration;

    public final ContentRepository logging;

    public MyIdDependencies(MembershipService disneyAPI, AppConfig localStorage, OneIdLibrary oneIDLibrary, CoreConfiguration2 coreConfiguration, ContentRepository logging) {
        // Every argument is checked before any field is assigned, so a null input throws and
        // leaves no partly built object.
        Intrinsics.checkNotNullParameter(disneyAPI, "disneyAPI");
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        Intrinsics.checkNotNullParameter(oneIDLibrary, "oneIDLibrary");
        Intrinsics.checkNotNullParameter(coreConfiguration, "coreConfiguration");
        Intrinsics.checkNotNullParameter(logging, "logging");
        this.disneyAPI = disneyAPI;
        this.localStorage = localStorage;
        this.oneIDLibrary = oneIDLibrary;
        this.coreConfiguration = coreConfiguration;
        this.logging = logging;
    }
}

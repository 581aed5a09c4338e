/*
 * Opens the route links that the content writes as text: a Route in JSON whose {{name}}
 * placeholders take the values of the given arguments as they are (a string value comes quoted).
 */
package com.allevan.interfacekit.navigation.route;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Map;

public interface Router {
    void navigate(String route, Fragment origin, Map<String, String> arguments);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void navigate(Router router, String route, Fragment origin) {
            router.navigate(route, origin, Collections.emptyMap());
        }
    }
}

/*
 * Contract for the ID service operations: clearing, logging in with credentials, observing the
 * session, refreshing and reading the profile.
 */
package app.myid;

import com.evtetec.id.android.Profile;

import r4.o_2;

import auth.Credentials;

import kotlinx.coroutines.flow.Flow;

public interface OneIdLibrary {
    void clear();

    Flow login(Credentials credentials);

    Flow observeSession();

    void refresh();

    /**
     * May throw o_2 instead of returning a profile.
     */
    Profile getProfile() throws o_2;
}

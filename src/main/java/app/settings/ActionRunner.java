/*
 * Runs one of several unrelated actions on target, chosen by kind: 0 returns the app's version
 * name, and 1 picks the email login state from the stored emails. 2 and 3 build lazy values for a
 * map fragment and a review controller. Any other kind triggers a back press on a fragment. The
 * target must have the type that its kind expects, or the cast fails with ClassCastException.
 */
package app.settings;

import android.content.Context;
import android.content.pm.PackageManager;

import app.actions.EmailLoginFragment;
import app.schedule.ReviewController;
import binding.BindingResolver;
import geomap.GeoMapFragment;
import fragment.BaseFragment;

import java.util.Map;

public final class ActionRunner implements We.a_2 {
    public final int kind;
    public final Object target;

    public ActionRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Context context = ((AppInfo) this.target).context;
                try {
                    // Looks up this app's own package. String.valueOf turns a null versionName
                    // into the text "null".
                    return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    // The checked NameNotFoundException is rethrown unchanged through sneakyThrow,
                    // because a() cannot declare it.
                    throw sneakyThrow(e);
                }
            case 1:
                EmailLoginFragment.Companion companion = EmailLoginFragment.Companion;
                EmailLoginFragment fragment = (EmailLoginFragment) this.target;
                Map<String, String> emails = BindingResolver.getValue(((AppConfig) fragment.appConfig.getValue()).userStorage).getEmail2().get();
                TicketingProvider provider = TicketingProvider.THUZI;
                // The state depends only on whether a "showclix" entry exists: with no such entry
                // the fragment asks for an email, otherwise it shows the sent state.
                if (emails.get("showclix") == null) {
                    fragment.setState(EmailLoginFragment.State.ENTER_EMAIL);
                } else {
                    fragment.setState(EmailLoginFragment.State.EMAIL_SENT);
                }
                return Je.E_2.a;
            case 2:
                return GeoMapFragment.createLazyValue((GeoMapFragment) this.target);
            case 3:
                return ReviewController.createLazyValue((ReviewController) this.target);
            default:
                ((BaseFragment) this.target).j0().onBackPressed();
                return Je.E_2.a;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original checked exception propagates as is.
        // The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}

/*
 * View callbacks for contacts: the loading state, the relation list, unread and total counts, and
 * login data, plus a static helper that fills in setLoading's argument.
 */
package app.view;

import app.base.view.MvpView;
import com.quanetia.m.contacts.RespListRelationVO;
import com.quanetia.m.login.LoginVO;

import org.jetbrains.annotations.NotNull;

public interface ContactsView extends MvpView {

    void setLoading(boolean isLoading);

    void success(@NotNull RespListRelationVO listRelationVO);

    void showUnread(int unread);

    void showCount(int count);

    void showLogin(@NotNull LoginVO voLogin);

    final class DefaultImpls {
        // Bridge for the default argument of setLoading: bit 0 of mask means "use false".
        public static void setLoading(ContactsView view, boolean isLoading, int mask, Object handler) {
            // A non-null handler is rejected with UnsupportedOperationException before the view is
            // touched.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: successForContactsCount");
            } else {
                // Example: mask 1 calls view.setLoading(false) whatever isLoading held; mask 0
                // passes isLoading through unchanged.
                if ((mask & 1) != 0) {
                    isLoading = false;
                }

                view.setLoading(isLoading);
            }
        }
    }
}

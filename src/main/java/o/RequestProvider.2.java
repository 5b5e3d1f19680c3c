/*
 * Interface giving access to selection, headers, permissions, key events and a Context.
 */
package o;

import android.content.Context;

interface RequestProvider {
    Selection getSelection();

    Headers getHeaders();

    Permissions getPermissions();

    Context getContext();

    KeyEvents getKeyEvents();
}

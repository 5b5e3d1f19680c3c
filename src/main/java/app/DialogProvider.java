package app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogProvider extends DialogFragmentBase {
    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        // Each call builds a new dialog from the fragment's context and theme.
        return new SimpleDialog(getDialogContext(), getDialogTheme());
    }
}

/*
 * On click, opens SetupLinkActivity from the setup screen and brings an existing instance to the
 * front instead of creating a new one.
 */
package o;

import android.content.Intent;
import android.view.View;

class SetupLinesClickListener implements View.OnClickListener {
    final SetupActivity owner;

    SetupLinesClickListener(SetupActivity setup) {
        this.owner = setup;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.owner, SetupLinkActivity.class);
        intent.addFlags(131072);
        this.owner.startActivity(intent);
    }
}

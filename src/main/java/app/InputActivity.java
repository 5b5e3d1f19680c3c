package app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;

import o.BaseActivity;

/**
 * The form screen that the pieces InputActivity$1 ... $15 belong to, written from them: a text field, a selection, a
 * list whose rows are checked, and a next button, under the framed header. The field is filled through dialogs only:
 * touching it opens the write dialog; once the play-services client has answered (connected or not), the form goes on:
 * touching the field opens the choice dialog of the checked rows, and next is enabled. The pieces name no rows or
 * selections: the list and the selection start empty. The pieces name no Api for the client either: it uses the
 * location Api, as the app's other clients do (PumpActivity, GeofenceManager).
 */
public class InputActivity extends BaseActivity {
    EditText editText;
    ListView listView;
    SparseBooleanArray checkedPositions = new SparseBooleanArray();
    /** With it set, the field is written instead of chosen; nothing sets it. */
    boolean alternateMode;
    private GoogleApiClient client;
    private Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input);
        editText = (EditText) findViewById(R.id.input_text);
        listView = (ListView) findViewById(R.id.input_list);
        Spinner selection = (Spinner) findViewById(R.id.input_selection);
        nextButton = (Button) findViewById(R.id.input_next);
        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.input_list_item, R.id.item_text, new ArrayList<String>()));
        selection.setAdapter(new ArrayAdapter<String>(this, R.layout.input_selection_item, R.id.selection_text, new ArrayList<String>()));
        editText.setOnTouchListener(new InputActivity$1(this));
        listView.setOnItemClickListener(new InputActivity$6(this));
        selection.setOnItemSelectedListener(new InputActivity$9(this));
        nextButton.setOnClickListener(new InputActivity$15(this));
        client = new GoogleApiClient.Builder(this).addApi(LocationServices.API)
                .addConnectionCallbacks(new InputActivity$10(this))
                .addOnConnectionFailedListener(new InputActivity$7(this)).build();
    }

    @Override
    protected void onStart() {
        super.onStart();
        client.connect();
    }

    @Override
    protected void onStop() {
        client.disconnect();
        super.onStop();
    }

    static GoogleApiClient getClient(InputActivity activity) {
        return activity.client;
    }

    /** The client has answered: the field now offers the choice dialog, and the form may go on. */
    void proceed() {
        editText.setOnTouchListener(new InputActivity$14(this));
        nextButton.setEnabled(true);
    }

    void runAlternateAction() {
        showDialog(R.id.DIALOG_WRITE);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (id == R.id.DIALOG_WRITE) {
            final EditText field = new EditText(this);
            field.setText(editText.getText());
            builder.setView(field).setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.ok, (dialog, which) -> editText.setText(field.getText()));
        } else if (id == R.id.DIALOG_CHOICE) {
            List<String> checked = new ArrayList<>();
            for (int i = 0; i < listView.getCount(); i++) {
                if (checkedPositions.get(i)) {
                    checked.add(String.valueOf(listView.getItemAtPosition(i)));
                }
            }
            final String[] choices = checked.toArray(new String[0]);
            builder.setItems(choices, (dialog, which) -> editText.setText(choices[which]));
        } else {
            return super.onCreateDialog(id);
        }
        // Made again at each showing, from the text and the checked rows of that moment.
        return builder.setOnDismissListener(dialog -> removeDialog(id)).create();
    }

    /** Loads the chosen selection into the field. */
    class BackgroundTask extends AsyncTask<Void, Void, String> {
        private final String selection;

        BackgroundTask(String selection) {
            this.selection = selection;
        }

        @Override
        protected String doInBackground(Void... params) {
            return selection;
        }

        @Override
        protected void onPostExecute(String result) {
            editText.setText(result);
        }
    }
}

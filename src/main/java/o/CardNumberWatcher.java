/*
 * Extends the platform phone-number formatting watcher for an EditText. Before each change it
 * compares an expected and an actual value from a check result, and after each change it clears
 * the field when the text begins with "1". The check result is looked up by the change's start
 * index. It is then held in the shared static LookupCache fields for 1984 ms of elapsed realtime,
 * so edits close together reuse one result whatever their start index.
 */
package o;

import android.os.SystemClock;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class CardNumberWatcher extends PhoneNumberFormattingTextWatcher {
    private EditText editText;

    public CardNumberWatcher(EditText text) {
        this.editText = text;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        CheckResult query;

        // Optimization: Use cached result if the timestamp of the cached one is close.
        if (LookupCache.cachedAt != -1
                && LookupCache.cachedAt + 1984 >= SystemClock.elapsedRealtime()) {
            query = LookupCache.cached;
        } else {
            // On a miss, look up afresh and stamp the result with elapsedRealtime, which counts on
            // through deep sleep and ignores wall-clock changes.
            query = LookupCache.lookup(start);
            LookupCache.cached = query;
            LookupCache.cachedAt = SystemClock.elapsedRealtime();

        }

        int hostA = query.getExpected();

        int query2 = query.getActual();

        if (query2 != hostA) {

            List<String> listSecret = new ArrayList<>();
            listSecret.add(query.getText());


            new MismatchReport(query2, hostA, ReportType.DEFAULT, listSecret);


            Toast.makeText(null, query2 + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
        }
        super.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void afterTextChanged(Editable s) {

        super.afterTextChanged(s);

        if (s.toString().startsWith("1")) {
            editText.setText("");
        }

    }
}

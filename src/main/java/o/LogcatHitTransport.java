/*
 * Writes each hit to the Android log instead of sending it over a network. send sorts the hit's
 * entries with EntryComparator, joins their non-empty string forms with commas and prints one
 * line. getUri reports a fixed local URI built once in the static initializer.
 */
package o;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class LogcatHitTransport
    implements HitTransport
{

    /**
     * Priority 4 is Log.INFO, so lines appear at info level under this tag.
     */
    private final android.util.LogPrinter logger = new android.util.LogPrinter(4, "GA/LogCatTransport");

    public LogcatHitTransport()
    {
    }

    @Override
    public final android.net.Uri getUri()
    {
        return URI;
    }

    @Override
    public final void send(HitData data)
    {
        // Sorting a new list leaves the order of the entries inside data untouched.
        ArrayList arraylist = new ArrayList(data.getEntries());
        Collections.sort(arraylist, new EntryComparator(this));
        StringBuilder stringbuilder = new StringBuilder();
        String s;
        HitEntry entry;
        for(Iterator iterator = arraylist.iterator(); iterator.hasNext();)
        {
            entry = (HitEntry)iterator.next();
            s = entry.toString();
            // Skipping empty strings before the separator check means entries "a", "" and "b"
            // print as "a, b" with no doubled comma.
            if(TextUtils.isEmpty(s))
                continue;
            if(stringbuilder.length() != 0)
                stringbuilder.append(", ");
            stringbuilder.append(s);
        }

        logger.println(stringbuilder.toString());
    }

    private static final android.net.Uri URI;

    static 
    {
        android.net.Uri.Builder builder = new android.net.Uri.Builder();
        builder.scheme("uri");
        builder.authority("local");
        URI = builder.build();
    }
}

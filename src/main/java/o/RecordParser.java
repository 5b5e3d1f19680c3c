/*
 * Splits a byte array into consecutive Record objects once, in the constructor, and returns that
 * same list from getRecords.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class RecordParser {
    private byte[] data;
    private List<Record> records;

    public RecordParser(byte[] data) {
        this.data = data;
        this.records = this.parseRecords();
    }

    private List<Record> parseRecords() {
        ArrayList<Record> list = new ArrayList<>();
        int offset = 0;
        Record record;
        do {
            // Parsing ends at the first null Record or when the offset reaches the array end; at
            // least one call is made, even for empty data.
            record = Record.write(this.data, offset);
            if(record != null) {
                // each record takes its reported length plus one byte
                offset = offset + record.read() + 1;
                list.add(record);
            }
        } while(record != null && offset < this.data.length);

        return list;
    }

    public List<Record> getRecords() {
        return this.records;
    }
}

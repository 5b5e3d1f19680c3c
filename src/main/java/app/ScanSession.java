package app;

import java.io.Serializable;

/** The member card screen's session: its data, whose value the card's code carries. */
public class ScanSession implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    /** The session's data. */
    public static class Data implements Serializable {
        private String value;

        public String getValue() {
            return value;
        }
    }
}

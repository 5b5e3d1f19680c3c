/*
 * Declares a source that reports its Kind and can be fetched. Kind ties each constant to a short
 * text tag.
 */
package o;

public interface ChallengeSource {

    Kind getKind();

    void fetch();

    enum Kind {
        CHALLENGE("appc"),
        SID("sid"),
        VID("vid"),
        BAKE("bake");

        private String text;

        Kind(String text) {
            this.text = text;
        }

        /**
         * Case-insensitive match, so "SID" and "sid" both give SID. Unknown text, including null,
         * reaches the throw.
         */
        public static Kind fromText(String text) {
            for(Kind k: Kind.values()) {
                if(k.text.equalsIgnoreCase(text)) {
                    return k;
                }
            }

            throw new IllegalArgumentException("No constant with text " + text + " found");
        }
    }
}

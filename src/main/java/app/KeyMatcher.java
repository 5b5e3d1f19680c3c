/*
 * Tests whether an entry's key is the stored key; the bnn callback casts its input to Entry and
 * delegates.
 */
package app;

import o.bnn;

class KeyMatcher implements bnn {
    final Owner duration;
    final Key date;

    KeyMatcher(Owner duration, Key date) {
        this.duration = duration;
        this.date = date;
    }

    @Override
    public java.lang.Object RemoteActionCompatParcelizer(java.lang.Object input) {
        return matches((Entry) input);
    }

    public Boolean matches(Entry entry) {
        // Compares references, so an equal but distinct key object gives false.
        return entry.key == date;
    }
}

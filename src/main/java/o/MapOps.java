/*
 * Adapts LiteMapField to MapFieldHandler: each Object argument is cast to LiteMapField, or to
 * MapEntryInfo for entry data. The operations then delegate to LiteMapField's mutability, copy and
 * merge methods.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class MapOps implements MapFieldHandler {
    @Override
    public final Map<?, ?> asMap(java.lang.Object obj) {
        return (LiteMapField) obj;
    }

    @Override
    public final EntryMetadata<?, ?> entryMetadata(java.lang.Object obj) {
        MapEntryInfo info = (MapEntryInfo) obj;
        throw new NoSuchMethodError();
    }

    @Override
    public final Map<?, ?> asMutableMap(java.lang.Object obj) {
        return (LiteMapField) obj;
    }

    @Override
    public final boolean isImmutable(java.lang.Object obj) {
        return !((LiteMapField) obj).isMutable();
    }

    @Override
    public final java.lang.Object toImmutable(java.lang.Object obj) {
        ((LiteMapField) obj).makeImmutable();
        // Freezes the map in place and hands back the same object.
        return obj;
    }

    @Override
    public final java.lang.Object newMapField(java.lang.Object obj) {
        // Ignores its argument; each call returns a new mutable copy of the empty map.
        return LiteMapField.empty().mutableCopy();
    }

    @Override
    public final java.lang.Object merge(java.lang.Object obj, java.lang.Object obj2) {
        LiteMapField readOnly = (LiteMapField) obj;
        LiteMapField from = (LiteMapField) obj2;
        // If the source is empty, the target is returned as is, even when it is immutable.
        // Otherwise an immutable target is copied first, so entries are never merged into a frozen
        // map. The caller must use the returned object, which may differ from obj.
        if (!from.isEmpty()) {
            if (!readOnly.isMutable()) {
                readOnly = readOnly.mutableCopy();
            }
            readOnly.mergeFrom(from);
        }
        return readOnly;
    }

    @Override
    public final int serializedSize(int i, java.lang.Object obj, java.lang.Object obj2) {
        LiteMapField readOnly = (LiteMapField) obj;
        MapEntryInfo info = (MapEntryInfo) obj2;
        if (readOnly.isEmpty()) {
            return 0;
        }
        Iterator iterator = readOnly.entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            next.getKey();
            next.getValue();
            throw new NoSuchMethodError();
        }
        return 0;
    }
}

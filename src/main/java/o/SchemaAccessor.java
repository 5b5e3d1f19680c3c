/*
 * Declares, for extension descriptor type T, what a schema must do with a message's extension
 * fields: merge them from a MessageReader while unknown fields pass through an
 * UnknownFieldHandler, size and write map entries, read and write single fields, get mutable and
 * builder field sets, and make them immutable. It holds no state and implements nothing, so
 * subclasses supply all behavior.
 */
package o;

import java.util.Map;

abstract class SchemaAccessor<T extends ExtensionDescriptor<T>> {
  abstract <UT, UB> UB mergeFrom(
      MessageReader inputReader,
      java.lang.Object message,
      ExtensionLookup extensionRegistry,
      ExtensionFields<T> extensions,
      UB unknownFields,
      UnknownFieldHandler<UT, UB> unknownFieldSchema);

  abstract int getSerializedSize(Map.Entry<?, ?> entry);

  abstract boolean hasExtension(ProtoMessage message);

  abstract ExtensionFields<T> getMutableBuilder(java.lang.Object message);

  abstract ExtensionFields<T> toBuilder(java.lang.Object extensions);

  abstract java.lang.Object readField(
      ExtensionLookup registry, ProtoMessage defaultInstance, int position);

  abstract void writeField(FieldData field, java.lang.Object fieldName, ExtensionLookup mutableExtension,
      ExtensionFields<T> extension);

  abstract void makeImmutable(java.lang.Object extensions);

  abstract void writeEntry(EntryWriter writer, Map.Entry<?, ?> e);

  abstract void mergeField(
      MessageReader mapEntry,
      java.lang.Object extension,
      ExtensionLookup extensionRegistry,
      ExtensionFields<T> extensions);
}

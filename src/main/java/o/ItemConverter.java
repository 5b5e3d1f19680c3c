/*
 * A pipeline over wrapped items that converts a source item into a converted item.
 */
package o;

public interface ItemConverter<T> extends Pipeline<ItemWrapper<T>> {
   ConvertedItem convert(final SourceItem source);
}

/*
 * Declares a marker type for Field.Schema.Binding that has no members of its own.
 */
package o;

final class SchemaBinding implements Marker<Field.Schema.Binding>
{
}

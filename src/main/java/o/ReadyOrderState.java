/*
 * A final subclass of OrderState that declares no members of its own.
 */
package o;

final class ReadyOrderState extends OrderState
{
}

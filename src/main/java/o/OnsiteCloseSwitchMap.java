/*
 * Maps BaseService.Command ordinals to switch case numbers: ONSITE gives 1, CLOSE gives 2 and any
 * other command 0.
 */
package o;

public final class OnsiteCloseSwitchMap {
  public static final int[] $SwitchMap$o$BaseService$Command = new int[BaseService.Command.values().length];

  static {
    $SwitchMap$o$BaseService$Command[BaseService.Command.ONSITE.ordinal()] = 1;
    $SwitchMap$o$BaseService$Command[BaseService.Command.CLOSE.ordinal()] = 2;
  }
}

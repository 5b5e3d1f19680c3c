package o;

/** A result that an AnimationListener schedules and hands its listeners; no caller reads a member of it. */
public class AnimationResult<T> {
}
